/*
 * Dagger Provider for GroupedNeedOpenAppsDataProvider. Each get() creates a new instance through
 * the no-arg constructor. It then fills the four public fields in turn with fresh values from the
 * stored providers, using the members injector's static setters, and hands the object out only
 * after all four are set. create builds the factory, and newInstance returns a bare, uninjected
 * instance.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import javax.inject.Provider;


public final class GroupedNeedOpenAppsDataProvider_Factory implements Provider<GroupedNeedOpenAppsDataProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  private final Provider<DownloadManagerService> downloadManagerServiceProvider;

  private final Provider<Logger> loggerProvider;

  public GroupedNeedOpenAppsDataProvider_Factory(Provider<Context> contextProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<DownloadManagerService> downloadManagerServiceProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
    this.downloadManagerServiceProvider = downloadManagerServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GroupedNeedOpenAppsDataProvider get() {
    // newInstance leaves every field null, and the instance methods of the data provider
    // dereference the DAO, context, service or logger. A caller using it directly must therefore
    // inject all four before any such call.
    GroupedNeedOpenAppsDataProvider instance = newInstance();
    GroupedNeedOpenAppsDataProvider_MembersInjector.injectContext(instance, contextProvider.get());
    GroupedNeedOpenAppsDataProvider_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    GroupedNeedOpenAppsDataProvider_MembersInjector.injectDownloadManagerService(instance, downloadManagerServiceProvider.get());
    GroupedNeedOpenAppsDataProvider_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  public static GroupedNeedOpenAppsDataProvider_Factory create(Provider<Context> contextProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<DownloadManagerService> downloadManagerServiceProvider,
      Provider<Logger> loggerProvider) {
    return new GroupedNeedOpenAppsDataProvider_Factory(contextProvider, appDeliveryInfoDaoProvider, downloadManagerServiceProvider, loggerProvider);
  }

  public static GroupedNeedOpenAppsDataProvider newInstance() {
    return new GroupedNeedOpenAppsDataProvider();
  }
}
