/*
 * Field injector for GroupedNeedOpenAppsDataProvider. It holds one Provider per dependency, and
 * injectMembers assigns context, DAO, download service and logger in that order by writing the
 * public fields directly. The provider factory also calls the static inject methods on their own.
 * Renaming a field or changing its visibility in the data provider therefore needs matching
 * changes in both places.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class GroupedNeedOpenAppsDataProvider_MembersInjector implements MembersInjector<GroupedNeedOpenAppsDataProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  private final Provider<DownloadManagerService> downloadManagerServiceProvider;

  private final Provider<Logger> loggerProvider;

  public GroupedNeedOpenAppsDataProvider_MembersInjector(Provider<Context> contextProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<DownloadManagerService> downloadManagerServiceProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
    this.downloadManagerServiceProvider = downloadManagerServiceProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The providers are stored, not resolved, so values are fetched only when injectMembers runs.
   */
  public static MembersInjector<GroupedNeedOpenAppsDataProvider> create(
      Provider<Context> contextProvider, Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<DownloadManagerService> downloadManagerServiceProvider,
      Provider<Logger> loggerProvider) {
    return new GroupedNeedOpenAppsDataProvider_MembersInjector(contextProvider, appDeliveryInfoDaoProvider, downloadManagerServiceProvider, loggerProvider);
  }

  @Override
  public void injectMembers(GroupedNeedOpenAppsDataProvider instance) {
    // Every injectMembers call asks each provider again, so injecting the same instance twice can
    // replace its fields with different objects when a provider is unscoped.
    injectContext(instance, contextProvider.get());
    injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    injectDownloadManagerService(instance, downloadManagerServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * These setters are plain assignments with no null check: passing null leaves the field null,
   * and the data provider fails with a NullPointerException on first use.
   */
  public static void injectContext(GroupedNeedOpenAppsDataProvider instance, Context context) {
    instance.context = context;
  }

  public static void injectAppDeliveryInfoDao(GroupedNeedOpenAppsDataProvider instance,
      AppDeliveryInfoDao appDeliveryInfoDao) {
    instance.appDeliveryInfoDao = appDeliveryInfoDao;
  }

  public static void injectDownloadManagerService(GroupedNeedOpenAppsDataProvider instance,
      DownloadManagerService downloadManagerService) {
    instance.downloadManagerService = downloadManagerService;
  }

  public static void injectLogger(GroupedNeedOpenAppsDataProvider instance, Logger logger) {
    instance.logger = logger;
  }
}
