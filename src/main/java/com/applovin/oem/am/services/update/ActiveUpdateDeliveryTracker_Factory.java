/*
 * Supplies ActiveUpdateDeliveryTracker instances to the Dagger graph. get() builds a bare tracker
 * through newInstance() and then sets its inherited logger and delivery DAO through the parent
 * class's member injector. It asks each provider for a value on every call. create() only wraps
 * the two providers.
 */
package com.applovin.oem.am.services.update;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker_MembersInjector;

import javax.inject.Provider;

public final class ActiveUpdateDeliveryTracker_Factory implements Provider {
  private final Provider<Logger> loggerProvider;

  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  public ActiveUpdateDeliveryTracker_Factory(Provider<Logger> loggerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
    this.loggerProvider = loggerProvider;
    this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
  }

  @Override
  public ActiveUpdateDeliveryTracker get() {
    // Construction comes before injection, so the inherited fields stay unset between these steps;
    // anyone who calls newInstance() directly must inject them afterwards.
    ActiveUpdateDeliveryTracker instance = newInstance();
    ActiveDeliveryTracker_MembersInjector.injectLogger(instance, loggerProvider.get());
    ActiveDeliveryTracker_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    return instance;
  }

  public static ActiveUpdateDeliveryTracker_Factory create(Provider<Logger> loggerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
    return new ActiveUpdateDeliveryTracker_Factory(loggerProvider, appDeliveryInfoDaoProvider);
  }

  /**
   * Returns a tracker with no dependencies set; get() is the path that also fills them.
   */
  public static ActiveUpdateDeliveryTracker newInstance() {
    return new ActiveUpdateDeliveryTracker();
  }
}
