/*
 * Fills the six injectable fields of an InstallService from Dagger providers. The constructor or
 * the static create factory captures one Provider per dependency, and injectMembers later calls
 * get on each provider in a fixed order and passes the result to the matching static inject
 * method, which assigns the service's public field. The static inject methods can also be called
 * on their own to set a single field. Each provider is queried again on every injectMembers call,
 * so whether instances are shared between services depends on how each provider is scoped.
 */
package com.applovin.oem.am.android;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;
import com.applovin.oem.am.tracking.PreinstallTracking;
import com.applovin.oem.am.tracking.Tracking;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds providers rather than instances, so no dependency is created until injectMembers runs.
 */
public final class InstallService_MembersInjector implements MembersInjector<InstallService> {
  private final Provider<Logger> loggerProvider;

  private final Provider<DeliveryCoordinator> deliveryCoordinatorProvider;

  private final Provider<PreinstallTracking> preinstallTrackingProvider;

  private final Provider<LanguageStringManager> stringManagerProvider;

  private final Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider;

  private final Provider<Tracking> trackingProvider;

  public InstallService_MembersInjector(Provider<Logger> loggerProvider,
      Provider<DeliveryCoordinator> deliveryCoordinatorProvider,
      Provider<PreinstallTracking> preinstallTrackingProvider,
      Provider<LanguageStringManager> stringManagerProvider,
      Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider,
      Provider<Tracking> trackingProvider) {
    this.loggerProvider = loggerProvider;
    this.deliveryCoordinatorProvider = deliveryCoordinatorProvider;
    this.preinstallTrackingProvider = preinstallTrackingProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.appDeliveryLifecycleBroadcasterProvider = appDeliveryLifecycleBroadcasterProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Static factory equivalent to the constructor; it builds a new injector on every call.
   */
  public static MembersInjector<InstallService> create(Provider<Logger> loggerProvider,
      Provider<DeliveryCoordinator> deliveryCoordinatorProvider,
      Provider<PreinstallTracking> preinstallTrackingProvider,
      Provider<LanguageStringManager> stringManagerProvider,
      Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider,
      Provider<Tracking> trackingProvider) {
    return new InstallService_MembersInjector(loggerProvider, deliveryCoordinatorProvider, preinstallTrackingProvider, stringManagerProvider, appDeliveryLifecycleBroadcasterProvider, trackingProvider);
  }

  /**
   * Resolves and assigns in the order logger, delivery coordinator, preinstall tracking, string
   * manager, lifecycle broadcaster, tracking; if one provider's get throws, the fields before it
   * are already set and the ones after it stay unassigned.
   */
  @Override
  public void injectMembers(InstallService instance) {
    injectLogger(instance, loggerProvider.get());
    injectDeliveryCoordinator(instance, deliveryCoordinatorProvider.get());
    injectPreinstallTracking(instance, preinstallTrackingProvider.get());
    injectStringManager(instance, stringManagerProvider.get());
    injectAppDeliveryLifecycleBroadcaster(instance, appDeliveryLifecycleBroadcasterProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the service's logger null.
   */
  public static void injectLogger(InstallService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectDeliveryCoordinator(InstallService instance,
      DeliveryCoordinator deliveryCoordinator) {
    instance.deliveryCoordinator = deliveryCoordinator;
  }

  public static void injectPreinstallTracking(InstallService instance,
      PreinstallTracking preinstallTracking) {
    instance.preinstallTracking = preinstallTracking;
  }

  public static void injectStringManager(InstallService instance,
      LanguageStringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectAppDeliveryLifecycleBroadcaster(InstallService instance,
      AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster) {
    instance.appDeliveryLifecycleBroadcaster = appDeliveryLifecycleBroadcaster;
  }

  public static void injectTracking(InstallService instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
