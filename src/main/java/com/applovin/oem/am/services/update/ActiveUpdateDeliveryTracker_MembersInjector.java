/*
 * Injects the inherited logger and AppDeliveryInfoDao fields into an ActiveUpdateDeliveryTracker
 * that already exists. It has no setters of its own: injectMembers hands each field to
 * ActiveDeliveryTracker_MembersInjector, the same way the factory does after construction.
 */
package com.applovin.oem.am.services.update;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveUpdateDeliveryTracker_MembersInjector implements MembersInjector<ActiveUpdateDeliveryTracker> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  public ActiveUpdateDeliveryTracker_MembersInjector(Provider<Logger> loggerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
    this.loggerProvider = loggerProvider;
    this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
  }

  public static MembersInjector<ActiveUpdateDeliveryTracker> create(
      Provider<Logger> loggerProvider, Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
    return new ActiveUpdateDeliveryTracker_MembersInjector(loggerProvider, appDeliveryInfoDaoProvider);
  }

  @Override
  public void injectMembers(ActiveUpdateDeliveryTracker instance) {
    // Both providers are queried on every injection, so whether trackers share a logger or DAO
    // depends on how those providers are scoped.
    ActiveDeliveryTracker_MembersInjector.injectLogger(instance, loggerProvider.get());
    ActiveDeliveryTracker_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
  }
}
