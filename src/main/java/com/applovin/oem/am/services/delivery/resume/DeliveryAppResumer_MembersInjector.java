/*
 * Fills the eleven dependency fields of a DeliveryAppResumer from Dagger providers: a logger, a
 * delivery-info DAO, the active and silent-preload trackers and coordinators, a lifecycle
 * broadcaster, tracking, the control config manager, an executor and a Context. The instance is
 * built elsewhere and passed in. injectMembers then takes one value from each provider and hands
 * it to a matching static setter that writes the field directly. The static setters can also be
 * called alone to set one field without any provider, which is why each is public and takes the
 * target as its first argument.
 */
package com.applovin.oem.am.services.delivery.resume;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;
import com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryCoordinator;
import com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryTracker;
import com.applovin.oem.am.tracking.Tracking;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeliveryAppResumer_MembersInjector implements MembersInjector<DeliveryAppResumer> {
  /**
   * The providers are held rather than their values, so each dependency is fetched only when
   * injectMembers runs. Whether repeated runs yield the same object depends on the scope of the
   * provider's binding.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  private final Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider;

  private final Provider<SilentPreloadDeliveryTracker> silentPreloadDeliveryTrackerProvider;

  private final Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider;

  private final Provider<DeliveryCoordinator> deliveryCoordinatorProvider;

  private final Provider<SilentPreloadDeliveryCoordinator> silentPreloadDeliveryCoordinatorProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ControlConfigManager> controlConfigManagerProvider;

  private final Provider<Executor> commonCachedExecutorProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector never creates a
   * dependency. A null provider fails only later, when injectMembers calls get on it.
   */
  public DeliveryAppResumer_MembersInjector(Provider<Logger> loggerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider,
      Provider<SilentPreloadDeliveryTracker> silentPreloadDeliveryTrackerProvider,
      Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider,
      Provider<DeliveryCoordinator> deliveryCoordinatorProvider,
      Provider<SilentPreloadDeliveryCoordinator> silentPreloadDeliveryCoordinatorProvider,
      Provider<Tracking> trackingProvider, Provider<ControlConfigManager> controlConfigManagerProvider,
      Provider<Executor> commonCachedExecutorProvider, Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
    this.activeDeliveryTrackerProvider = activeDeliveryTrackerProvider;
    this.silentPreloadDeliveryTrackerProvider = silentPreloadDeliveryTrackerProvider;
    this.appDeliveryLifecycleBroadcasterProvider = appDeliveryLifecycleBroadcasterProvider;
    this.deliveryCoordinatorProvider = deliveryCoordinatorProvider;
    this.silentPreloadDeliveryCoordinatorProvider = silentPreloadDeliveryCoordinatorProvider;
    this.trackingProvider = trackingProvider;
    this.controlConfigManagerProvider = controlConfigManagerProvider;
    this.commonCachedExecutorProvider = commonCachedExecutorProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Forwards its eleven providers, in the same order, to the constructor and returns the new
   * injector typed as the MembersInjector interface.
   */
  public static MembersInjector<DeliveryAppResumer> create(Provider<Logger> loggerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider,
      Provider<SilentPreloadDeliveryTracker> silentPreloadDeliveryTrackerProvider,
      Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider,
      Provider<DeliveryCoordinator> deliveryCoordinatorProvider,
      Provider<SilentPreloadDeliveryCoordinator> silentPreloadDeliveryCoordinatorProvider,
      Provider<Tracking> trackingProvider, Provider<ControlConfigManager> controlConfigManagerProvider,
      Provider<Executor> commonCachedExecutorProvider, Provider<Context> contextProvider) {
    return new DeliveryAppResumer_MembersInjector(loggerProvider, appDeliveryInfoDaoProvider, activeDeliveryTrackerProvider, silentPreloadDeliveryTrackerProvider, appDeliveryLifecycleBroadcasterProvider, deliveryCoordinatorProvider, silentPreloadDeliveryCoordinatorProvider, trackingProvider, controlConfigManagerProvider, commonCachedExecutorProvider, contextProvider);
  }

  /**
   * Each static inject method assigns one field with no checks, so a null argument leaves that
   * field null and a null instance throws NullPointerException. The target fields must be visible
   * from this package for these writes to compile.
   */
  public static void injectActiveDeliveryTracker(DeliveryAppResumer instance,
      ActiveDeliveryTracker activeDeliveryTracker) {
    instance.activeDeliveryTracker = activeDeliveryTracker;
  }

  public static void injectAppDeliveryInfoDao(DeliveryAppResumer instance,
      AppDeliveryInfoDao appDeliveryInfoDao) {
    instance.appDeliveryInfoDao = appDeliveryInfoDao;
  }

  public static void injectAppDeliveryLifecycleBroadcaster(DeliveryAppResumer instance,
      AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster) {
    instance.appDeliveryLifecycleBroadcaster = appDeliveryLifecycleBroadcaster;
  }

  /**
   * The executor stored here is whatever the Executor provider yields; this injector neither
   * starts nor shuts it down.
   */
  public static void injectCommonCachedExecutor(DeliveryAppResumer instance,
      Executor commonCachedExecutor) {
    instance.commonCachedExecutor = commonCachedExecutor;
  }

  /**
   * The Context is assigned exactly as provided; which Context it is depends on the binding that
   * supplies it.
   */
  public static void injectContext(DeliveryAppResumer instance, Context context) {
    instance.context = context;
  }

  public static void injectControlConfigManager(DeliveryAppResumer instance,
      ControlConfigManager controlConfigManager) {
    instance.controlConfigManager = controlConfigManager;
  }

  public static void injectDeliveryCoordinator(DeliveryAppResumer instance,
      DeliveryCoordinator deliveryCoordinator) {
    instance.deliveryCoordinator = deliveryCoordinator;
  }

  public static void injectLogger(DeliveryAppResumer instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectSilentPreloadDeliveryCoordinator(DeliveryAppResumer instance,
      SilentPreloadDeliveryCoordinator silentPreloadDeliveryCoordinator) {
    instance.silentPreloadDeliveryCoordinator = silentPreloadDeliveryCoordinator;
  }

  public static void injectSilentPreloadDeliveryTracker(DeliveryAppResumer instance,
      SilentPreloadDeliveryTracker silentPreloadDeliveryTracker) {
    instance.silentPreloadDeliveryTracker = silentPreloadDeliveryTracker;
  }

  public static void injectTracking(DeliveryAppResumer instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * Calls every provider once, in field order, and writes each result at once. If a provider
   * throws partway through, the fields before it are already set and those after it stay unset.
   * For example, a failure in trackingProvider.get() leaves the logger through the silent-preload
   * coordinator assigned, while tracking, the config manager, the executor and the context stay
   * untouched.
   */
  @Override
  public void injectMembers(DeliveryAppResumer instance) {
    injectLogger(instance, loggerProvider.get());
    injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    injectActiveDeliveryTracker(instance, activeDeliveryTrackerProvider.get());
    injectSilentPreloadDeliveryTracker(instance, silentPreloadDeliveryTrackerProvider.get());
    injectAppDeliveryLifecycleBroadcaster(instance, appDeliveryLifecycleBroadcasterProvider.get());
    injectDeliveryCoordinator(instance, deliveryCoordinatorProvider.get());
    injectSilentPreloadDeliveryCoordinator(instance, silentPreloadDeliveryCoordinatorProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectControlConfigManager(instance, controlConfigManagerProvider.get());
    injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
    injectContext(instance, contextProvider.get());
  }
}
