/*
 * Builds ActiveDeliveryTracker instances. get() constructs the tracker with no arguments, then
 * sets its logger and its AppDeliveryInfoDao from the two providers. Every get() call constructs a
 * new tracker with its own empty map of active deliveries.
 */
package com.applovin.oem.am.services.delivery;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;

import javax.inject.Provider;

public final class ActiveDeliveryTracker_Factory implements Provider<ActiveDeliveryTracker> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  public ActiveDeliveryTracker_Factory(Provider<Logger> loggerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
    this.loggerProvider = loggerProvider;
    this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
  }

  @Override
  public ActiveDeliveryTracker get() {
    // Both fields must be set before trackDelivery runs, because it logs through logger and
    // upserts through appDeliveryInfoDao before storing the delivery.
    ActiveDeliveryTracker instance = newInstance();
    ActiveDeliveryTracker_MembersInjector.injectLogger(instance, loggerProvider.get());
    ActiveDeliveryTracker_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    return instance;
  }

  public static ActiveDeliveryTracker_Factory create(Provider<Logger> loggerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
    return new ActiveDeliveryTracker_Factory(loggerProvider, appDeliveryInfoDaoProvider);
  }

  /**
   * The returned tracker has a null logger and DAO until they are injected.
   */
  public static ActiveDeliveryTracker newInstance() {
    return new ActiveDeliveryTracker();
  }
}
