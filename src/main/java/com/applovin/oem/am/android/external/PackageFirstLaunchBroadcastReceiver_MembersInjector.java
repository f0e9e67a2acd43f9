/*
 * Fills the three injected fields of a PackageFirstLaunchBroadcastReceiver from providers. Unlike
 * the injectors for receivers built on PublicBroadcastReceiverBase, injectMembers has no
 * base-class step. It calls injectTracking, injectLogger and injectAppDeliveryInfoDao in that
 * order, each with a fresh get() from the matching provider, and each static method simply assigns
 * the receiver's field.
 */
package com.applovin.oem.am.android.external;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.tracking.Tracking;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PackageFirstLaunchBroadcastReceiver_MembersInjector implements MembersInjector<PackageFirstLaunchBroadcastReceiver> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  public PackageFirstLaunchBroadcastReceiver_MembersInjector(Provider<Tracking> trackingProvider,
      Provider<Logger> loggerProvider, Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
    this.trackingProvider = trackingProvider;
    this.loggerProvider = loggerProvider;
    this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
  }

  public static MembersInjector<PackageFirstLaunchBroadcastReceiver> create(
      Provider<Tracking> trackingProvider, Provider<Logger> loggerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
    return new PackageFirstLaunchBroadcastReceiver_MembersInjector(trackingProvider, loggerProvider, appDeliveryInfoDaoProvider);
  }

  /**
   * Every call draws new values from the providers, so injecting the same receiver twice
   * overwrites all three fields.
   */
  @Override
  public void injectMembers(PackageFirstLaunchBroadcastReceiver instance) {
    injectTracking(instance, trackingProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
  }

  public static void injectTracking(PackageFirstLaunchBroadcastReceiver instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectLogger(PackageFirstLaunchBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Can be called on its own to set only the DAO field of an existing receiver.
   */
  public static void injectAppDeliveryInfoDao(PackageFirstLaunchBroadcastReceiver instance,
      AppDeliveryInfoDao appDeliveryInfoDao) {
    instance.appDeliveryInfoDao = appDeliveryInfoDao;
  }
}
