/*
 * Injects the three public fields of a PollStatusService from Dagger providers. The constructor or
 * create stores the providers, and injectMembers pulls one instance from each in the order logger,
 * broadcaster, DAO, assigning it through the matching static method.
 */
package com.applovin.oem.am.android;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PollStatusService_MembersInjector implements MembersInjector<PollStatusService> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider;

  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  public PollStatusService_MembersInjector(Provider<Logger> loggerProvider,
      Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
    this.loggerProvider = loggerProvider;
    this.appDeliveryLifecycleBroadcasterProvider = appDeliveryLifecycleBroadcasterProvider;
    this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
  }

  /**
   * Same as calling the constructor; a new injector is built on every call.
   */
  public static MembersInjector<PollStatusService> create(Provider<Logger> loggerProvider,
      Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
    return new PollStatusService_MembersInjector(loggerProvider, appDeliveryLifecycleBroadcasterProvider, appDeliveryInfoDaoProvider);
  }

  /**
   * Every call queries the providers again, so injecting twice may replace fields with new
   * instances unless the providers are scoped; if a get throws, the fields after it stay
   * unassigned.
   */
  @Override
  public void injectMembers(PollStatusService instance) {
    injectLogger(instance, loggerProvider.get());
    injectAppDeliveryLifecycleBroadcaster(instance, appDeliveryLifecycleBroadcasterProvider.get());
    injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
  }

  /**
   * Direct assignment with no null check; each static setter can be used alone to set just one
   * field.
   */
  public static void injectLogger(PollStatusService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAppDeliveryLifecycleBroadcaster(PollStatusService instance,
      AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster) {
    instance.appDeliveryLifecycleBroadcaster = appDeliveryLifecycleBroadcaster;
  }

  /**
   * The DAO set here is the one onStartCommand queries for the batch rows.
   */
  public static void injectAppDeliveryInfoDao(PollStatusService instance,
      AppDeliveryInfoDao appDeliveryInfoDao) {
    instance.appDeliveryInfoDao = appDeliveryInfoDao;
  }
}
