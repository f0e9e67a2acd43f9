/*
 * Fills the five injected public fields of an already constructed ActiveDeliveryTrackerManager. An
 * instance built with create keeps five providers. On injectMembers it asks each provider for one
 * value and passes that value to the matching static setter. The same static setters are also
 * called directly by the manager's factory. Each setter is a plain field assignment, so a second
 * call replaces the earlier value.
 */
package com.applovin.oem.am.services.delivery;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.features.silent_install.SilentInstallDeliveryTracker;
import com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryTracker;
import com.applovin.oem.am.services.update.ActiveUpdateDeliveryTracker;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActiveDeliveryTrackerManager_MembersInjector implements MembersInjector<ActiveDeliveryTrackerManager> {
  private final Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider;

  private final Provider<SilentPreloadDeliveryTracker> silentPreloadDeliveryTrackerProvider;

  private final Provider<SilentInstallDeliveryTracker> silentInstallDeliveryTrackerProvider;

  private final Provider<ActiveUpdateDeliveryTracker> updateDeliveryTrackerProvider;

  private final Provider<Logger> loggerProvider;

  public ActiveDeliveryTrackerManager_MembersInjector(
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

  public static MembersInjector<ActiveDeliveryTrackerManager> create(
      Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider,
      Provider<SilentPreloadDeliveryTracker> silentPreloadDeliveryTrackerProvider,
      Provider<SilentInstallDeliveryTracker> silentInstallDeliveryTrackerProvider,
      Provider<ActiveUpdateDeliveryTracker> updateDeliveryTrackerProvider,
      Provider<Logger> loggerProvider) {
    return new ActiveDeliveryTrackerManager_MembersInjector(activeDeliveryTrackerProvider, silentPreloadDeliveryTrackerProvider, silentInstallDeliveryTrackerProvider, updateDeliveryTrackerProvider, loggerProvider);
  }

  /**
   * Each call reads every provider again, so a provider that returns new objects gives each
   * injected manager its own trackers. The order has no effect because each setter writes a
   * separate field.
   */
  @Override
  public void injectMembers(ActiveDeliveryTrackerManager instance) {
    injectActiveDeliveryTracker(instance, activeDeliveryTrackerProvider.get());
    injectSilentPreloadDeliveryTracker(instance, silentPreloadDeliveryTrackerProvider.get());
    injectSilentInstallDeliveryTracker(instance, silentInstallDeliveryTrackerProvider.get());
    injectUpdateDeliveryTracker(instance, updateDeliveryTrackerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * A null argument is stored as is and fails only later, when the manager dereferences it. For
   * example, loadDelivery calls activeDeliveryTracker.loadDelivery before any other tracker.
   */
  public static void injectActiveDeliveryTracker(ActiveDeliveryTrackerManager instance,
      ActiveDeliveryTracker activeDeliveryTracker) {
    instance.activeDeliveryTracker = activeDeliveryTracker;
  }

  public static void injectSilentPreloadDeliveryTracker(ActiveDeliveryTrackerManager instance,
      SilentPreloadDeliveryTracker silentPreloadDeliveryTracker) {
    instance.silentPreloadDeliveryTracker = silentPreloadDeliveryTracker;
  }

  /**
   * Fills the tracker that loadDelivery consults second, after the common tracker returns null.
   */
  public static void injectSilentInstallDeliveryTracker(ActiveDeliveryTrackerManager instance,
      SilentInstallDeliveryTracker silentInstallDeliveryTracker) {
    instance.silentInstallDeliveryTracker = silentInstallDeliveryTracker;
  }

  /**
   * The manager field is named updateDeliveryTracker but typed ActiveUpdateDeliveryTracker.
   * loadDelivery consults it last, and isActive asks it third.
   */
  public static void injectUpdateDeliveryTracker(ActiveDeliveryTrackerManager instance,
      ActiveUpdateDeliveryTracker updateDeliveryTracker) {
    instance.updateDeliveryTracker = updateDeliveryTracker;
  }

  /**
   * The manager reads logger only in loadDelivery, after all four lookups. Without it, that method
   * would throw after finishing its lookups.
   */
  public static void injectLogger(ActiveDeliveryTrackerManager instance, Logger logger) {
    instance.logger = logger;
  }
}
