/*
 * Sets the logger and AppDeliveryInfoDao fields of an existing ActiveDeliveryTracker. This happens
 * either through injectMembers, which reads each of its two providers once, or through the static
 * setters that the tracker's factory calls directly.
 */
package com.applovin.oem.am.services.delivery;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActiveDeliveryTracker_MembersInjector implements MembersInjector<ActiveDeliveryTracker> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  public ActiveDeliveryTracker_MembersInjector(Provider<Logger> loggerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
    this.loggerProvider = loggerProvider;
    this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
  }

  public static MembersInjector<ActiveDeliveryTracker> create(Provider<Logger> loggerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
    return new ActiveDeliveryTracker_MembersInjector(loggerProvider, appDeliveryInfoDaoProvider);
  }

  /**
   * isDelivering, dequeueDeliveryIfNeeded and trackDelivery call logger inside the tracker's lock,
   * so an unset logger makes them throw. loadDelivery, isActive and getActiveDeliveryList do not
   * touch it.
   */
  @Override
  public void injectMembers(ActiveDeliveryTracker instance) {
    injectLogger(instance, loggerProvider.get());
    injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
  }

  public static void injectLogger(ActiveDeliveryTracker instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * The DAO is used only by trackDelivery, for the upsert before a new delivery enters the map.
   * Duplicate package names return before reaching it.
   */
  public static void injectAppDeliveryInfoDao(ActiveDeliveryTracker instance,
      AppDeliveryInfoDao appDeliveryInfoDao) {
    instance.appDeliveryInfoDao = appDeliveryInfoDao;
  }
}
