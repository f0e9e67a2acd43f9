/*
 * Builds DeliveryAppResumer instances for dependency injection. The constructor stores one
 * Provider per dependency, and get creates a bare object with the no-argument constructor, then
 * fills its fields through DeliveryAppResumer_MembersInjector. Each get call creates a new
 * DeliveryAppResumer and asks every provider for a value again, so whether dependencies are shared
 * between instances depends on those providers. The create method and the constructor take the
 * same eleven providers in the same order. newInstance on its own returns an object whose injected
 * fields are still unset.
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

public final class DeliveryAppResumer_Factory implements Provider<DeliveryAppResumer> {
  /**
   * Providers are read only inside get, never in the constructor, so a value is requested each
   * time an instance is built.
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
   * Stores the providers without calling them; the argument order matches create, which forwards
   * to this constructor.
   */
  public DeliveryAppResumer_Factory(Provider<Logger> loggerProvider,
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

  @Override
  public DeliveryAppResumer get() {
    // Fields are filled after construction, so the object has null dependencies until the last
    // inject call returns. downloadManager is not among them; startResumeDelivery sets it later.
    DeliveryAppResumer instance = newInstance();
    DeliveryAppResumer_MembersInjector.injectLogger(instance, loggerProvider.get());
    DeliveryAppResumer_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    DeliveryAppResumer_MembersInjector.injectActiveDeliveryTracker(instance, activeDeliveryTrackerProvider.get());
    DeliveryAppResumer_MembersInjector.injectSilentPreloadDeliveryTracker(instance, silentPreloadDeliveryTrackerProvider.get());
    DeliveryAppResumer_MembersInjector.injectAppDeliveryLifecycleBroadcaster(instance, appDeliveryLifecycleBroadcasterProvider.get());
    DeliveryAppResumer_MembersInjector.injectDeliveryCoordinator(instance, deliveryCoordinatorProvider.get());
    DeliveryAppResumer_MembersInjector.injectSilentPreloadDeliveryCoordinator(instance, silentPreloadDeliveryCoordinatorProvider.get());
    DeliveryAppResumer_MembersInjector.injectTracking(instance, trackingProvider.get());
    DeliveryAppResumer_MembersInjector.injectControlConfigManager(instance, controlConfigManagerProvider.get());
    DeliveryAppResumer_MembersInjector.injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
    // Context is injected last; the resumer reads it only when checkResumeDelivery,
    // startResumeDelivery's caller or resumeInstallService runs, not at construction.
    DeliveryAppResumer_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, passing the providers through unchanged and
   * in the same order.
   */
  public static DeliveryAppResumer_Factory create(Provider<Logger> loggerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider,
      Provider<SilentPreloadDeliveryTracker> silentPreloadDeliveryTrackerProvider,
      Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider,
      Provider<DeliveryCoordinator> deliveryCoordinatorProvider,
      Provider<SilentPreloadDeliveryCoordinator> silentPreloadDeliveryCoordinatorProvider,
      Provider<Tracking> trackingProvider, Provider<ControlConfigManager> controlConfigManagerProvider,
      Provider<Executor> commonCachedExecutorProvider, Provider<Context> contextProvider) {
    return new DeliveryAppResumer_Factory(loggerProvider, appDeliveryInfoDaoProvider, activeDeliveryTrackerProvider, silentPreloadDeliveryTrackerProvider, appDeliveryLifecycleBroadcasterProvider, deliveryCoordinatorProvider, silentPreloadDeliveryCoordinatorProvider, trackingProvider, controlConfigManagerProvider, commonCachedExecutorProvider, contextProvider);
  }

  /**
   * Returns an instance with no dependencies set; callers must inject every field, as get does,
   * before using it.
   */
  public static DeliveryAppResumer newInstance() {
    return new DeliveryAppResumer();
  }
}
