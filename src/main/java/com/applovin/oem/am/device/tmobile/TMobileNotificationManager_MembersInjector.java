/*
 * Fills the six dependency fields of a TMobileNotificationManager that already exists.
 * injectMembers takes one value from each stored Provider and passes it to a static setter, which
 * assigns the field directly; the fields must therefore be reachable from this package.
 * TMobileNotificationManager_Factory.get uses the same static setters. Both paths set the fields
 * in the same order: logger, frequency cap manager, string manager, active delivery tracker
 * manager, tracking and config manager.
 */
package com.applovin.oem.am.device.tmobile;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.FrequencyCapManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager;
import com.applovin.oem.am.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TMobileNotificationManager_MembersInjector implements MembersInjector<TMobileNotificationManager> {
  /**
   * Stored at construction and read on every injectMembers call; the constructor itself calls none
   * of them.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<FrequencyCapManager> frequencyCapManagerProvider;

  private final Provider<LanguageStringManager> stringManagerProvider;

  private final Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ControlConfigManager> configManagerProvider;

  public TMobileNotificationManager_MembersInjector(Provider<Logger> loggerProvider,
      Provider<FrequencyCapManager> frequencyCapManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider,
      Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider,
      Provider<Tracking> trackingProvider, Provider<ControlConfigManager> configManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.frequencyCapManagerProvider = frequencyCapManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.activeDeliveryTrackerManagerProvider = activeDeliveryTrackerManagerProvider;
    this.trackingProvider = trackingProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public void injectMembers(TMobileNotificationManager instance) {
    // Each provider is asked once per call, so calling injectMembers twice on the same instance
    // overwrites all six fields with whatever the providers return the second time.
    injectLogger(instance, loggerProvider.get());
    injectFrequencyCapManager(instance, frequencyCapManagerProvider.get());
    injectStringManager(instance, stringManagerProvider.get());
    injectActiveDeliveryTrackerManager(instance, activeDeliveryTrackerManagerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  /**
   * Returns the instance through the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<TMobileNotificationManager> create(
      Provider<Logger> loggerProvider,
      Provider<FrequencyCapManager> frequencyCapManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider,
      Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider,
      Provider<Tracking> trackingProvider,
      Provider<ControlConfigManager> configManagerProvider) {
    return new TMobileNotificationManager_MembersInjector(loggerProvider, frequencyCapManagerProvider, stringManagerProvider, activeDeliveryTrackerManagerProvider, trackingProvider, configManagerProvider);
  }

  /**
   * A plain assignment with no null check: if the provider returns null, the field stays null. The
   * five setters below follow the same pattern.
   */
  public static void injectLogger(TMobileNotificationManager instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectFrequencyCapManager(TMobileNotificationManager instance,
      FrequencyCapManager frequencyCapManager) {
    instance.frequencyCapManager = frequencyCapManager;
  }

  public static void injectStringManager(TMobileNotificationManager instance,
      LanguageStringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectActiveDeliveryTrackerManager(TMobileNotificationManager instance,
      ActiveDeliveryTrackerManager activeDeliveryTrackerManager) {
    instance.activeDeliveryTrackerManager = activeDeliveryTrackerManager;
  }

  public static void injectTracking(TMobileNotificationManager instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectConfigManager(TMobileNotificationManager instance,
      ControlConfigManager configManager) {
    instance.configManager = configManager;
  }
}
