package com.applovin.oem.am.notification.reminder.grouped;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;

import r9.a_2;

/**
 * Each get() builds the provider with no arguments and then sets its four public fields.
 */
public final class GroupedNeedOpenAppsDataProvider_Factory implements a_2<GroupedNeedOpenAppsDataProvider> {
  private final a_2<Context> contextProvider;

  private final a_2<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  private final a_2<DownloadManagerService> downloadManagerServiceProvider;

  private final a_2<Logger> loggerProvider;

  public GroupedNeedOpenAppsDataProvider_Factory(a_2<Context> contextProvider,
      a_2<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      a_2<DownloadManagerService> downloadManagerServiceProvider,
      a_2<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
    this.downloadManagerServiceProvider = downloadManagerServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GroupedNeedOpenAppsDataProvider get() {
    // A new instance every call, with a fresh value pulled from each provider before it is
    // returned.
    GroupedNeedOpenAppsDataProvider instance = newInstance();
    GroupedNeedOpenAppsDataProvider_MembersInjector.injectContext(instance, contextProvider.get());
    GroupedNeedOpenAppsDataProvider_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    GroupedNeedOpenAppsDataProvider_MembersInjector.injectDownloadManagerService(instance, downloadManagerServiceProvider.get());
    GroupedNeedOpenAppsDataProvider_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static GroupedNeedOpenAppsDataProvider_Factory create(a_2<Context> contextProvider,
      a_2<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      a_2<DownloadManagerService> downloadManagerServiceProvider,
      a_2<Logger> loggerProvider) {
    return new GroupedNeedOpenAppsDataProvider_Factory(contextProvider, appDeliveryInfoDaoProvider, downloadManagerServiceProvider, loggerProvider);
  }

  /**
   * Returns an instance with every field null; it must be injected before use.
   */
  public static GroupedNeedOpenAppsDataProvider newInstance() {
    return new GroupedNeedOpenAppsDataProvider();
  }
}
