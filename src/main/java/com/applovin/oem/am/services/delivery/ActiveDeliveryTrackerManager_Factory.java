/*
 * Builds ActiveDeliveryTrackerManager instances for javax.inject. get() calls the no-argument
 * constructor, pulls one value from each of five providers, and assigns each value through the
 * members injector's static setters. Every get() call constructs a new manager; whether the
 * trackers it receives are shared depends on what the supplied providers return. create is a
 * static shorthand for the constructor.
 */
package com.applovin.oem.am.services.delivery;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.features.silent_install.SilentInstallDeliveryTracker;
import com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryTracker;
import com.applovin.oem.am.services.update.ActiveUpdateDeliveryTracker;

import javax.inject.Provider;

public final class ActiveDeliveryTrackerManager_Factory implements Provider<ActiveDeliveryTrackerManager> {
  private final Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider;

  private final Provider<SilentPreloadDeliveryTracker> silentPreloadDeliveryTrackerProvider;

  private final Provider<SilentInstallDeliveryTracker> silentInstallDeliveryTrackerProvider;

  private final Provider<ActiveUpdateDeliveryTracker> updateDeliveryTrackerProvider;

  private final Provider<Logger> loggerProvider;

  public ActiveDeliveryTrackerManager_Factory(
      Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider,
      Provider<SilentPreloadDeliveryTracker> silentPreloadDeliveryTrackerProvider,
      Provider<SilentInstallDeliveryTracker> silentInstallDeliveryTrackerProvider,
      Provider<ActiveUpdateDeliveryTracker> updateDeliveryTrackerProvider,
      Provider<Logger> loggerProvider) {
    this.activeDeliveryTrackerProvider = activeDeliveryTrackerProvider;
    this.silentPreloadDeliveryTrackerProvider = silentPreloadDeliveryTrackerProvider;
    this.silentInstallDeliveryTrackerProvider = silentInstallDeliveryTrackerProvider;
    this.updateDeliveryTrackerProvider = updateDeliveryTrackerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ActiveDeliveryTrackerManager get() {
    // newInstance leaves every field null, so the manager becomes usable only after the five
    // assignments below. If one is skipped, any manager method that reads that field throws
    // NullPointerException. For example, isActive dereferences activeDeliveryTracker first.
    ActiveDeliveryTrackerManager instance = newInstance();
    // Each setter writes a distinct field, so the order of these five calls does not change the
    // result. Each provider is read exactly once per get().
    ActiveDeliveryTrackerManager_MembersInjector.injectActiveDeliveryTracker(instance, activeDeliveryTrackerProvider.get());
    ActiveDeliveryTrackerManager_MembersInjector.injectSilentPreloadDeliveryTracker(instance, silentPreloadDeliveryTrackerProvider.get());
    ActiveDeliveryTrackerManager_MembersInjector.injectSilentInstallDeliveryTracker(instance, silentInstallDeliveryTrackerProvider.get());
    ActiveDeliveryTrackerManager_MembersInjector.injectUpdateDeliveryTracker(instance, updateDeliveryTrackerProvider.get());
    ActiveDeliveryTrackerManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; the providers are stored and are first read when get() runs.
   */
  public static ActiveDeliveryTrackerManager_Factory create(
      Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider,
      Provider<SilentPreloadDeliveryTracker> silentPreloadDeliveryTrackerProvider,
      Provider<SilentInstallDeliveryTracker> silentInstallDeliveryTrackerProvider,
      Provider<ActiveUpdateDeliveryTracker> updateDeliveryTrackerProvider,
      Provider<Logger> loggerProvider) {
    return new ActiveDeliveryTrackerManager_Factory(activeDeliveryTrackerProvider, silentPreloadDeliveryTrackerProvider, silentInstallDeliveryTrackerProvider, updateDeliveryTrackerProvider, loggerProvider);
  }

  /**
   * Returns a manager with all five fields unset; callers must inject them before use, as get()
   * does.
   */
  public static ActiveDeliveryTrackerManager newInstance() {
    return new ActiveDeliveryTrackerManager();
  }
}
