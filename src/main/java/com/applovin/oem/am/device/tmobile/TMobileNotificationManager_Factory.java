/*
 * Builds TMobileNotificationManager objects for dependency injection in two steps. The no-argument
 * constructor creates the object first. Then one value is taken from each of six Providers and
 * written into the matching field through the static setters of
 * TMobileNotificationManager_MembersInjector. Each get() call asks every provider again, so
 * whether collaborators are shared or fresh depends on how those providers are bound.
 */
package com.applovin.oem.am.device.tmobile;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.FrequencyCapManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager;
import com.applovin.oem.am.tracking.Tracking;

import javax.inject.Provider;

public final class TMobileNotificationManager_Factory implements Provider<TMobileNotificationManager> {
  /**
   * One provider per injected field of the manager; none of them is called until get() runs.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<FrequencyCapManager> frequencyCapManagerProvider;

  private final Provider<LanguageStringManager> stringManagerProvider;

  private final Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ControlConfigManager> configManagerProvider;

  public TMobileNotificationManager_Factory(Provider<Logger> loggerProvider,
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
  public TMobileNotificationManager get() {
    // The object exists before any field is set, so it is only ready for use after all six inject
    // calls below have run; a reference used in between would see unset fields.
    TMobileNotificationManager instance = newInstance();
    TMobileNotificationManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    TMobileNotificationManager_MembersInjector.injectFrequencyCapManager(instance, frequencyCapManagerProvider.get());
    TMobileNotificationManager_MembersInjector.injectStringManager(instance, stringManagerProvider.get());
    TMobileNotificationManager_MembersInjector.injectActiveDeliveryTrackerManager(instance, activeDeliveryTrackerManagerProvider.get());
    TMobileNotificationManager_MembersInjector.injectTracking(instance, trackingProvider.get());
    TMobileNotificationManager_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the six providers and fetches
   * nothing from them yet.
   */
  public static TMobileNotificationManager_Factory create(
      Provider<Logger> loggerProvider,
      Provider<FrequencyCapManager> frequencyCapManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider,
      Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider,
      Provider<Tracking> trackingProvider,
      Provider<ControlConfigManager> configManagerProvider) {
    return new TMobileNotificationManager_Factory(loggerProvider, frequencyCapManagerProvider, stringManagerProvider, activeDeliveryTrackerManagerProvider, trackingProvider, configManagerProvider);
  }

  /**
   * Returns a bare manager with all six dependency fields unset; a caller using this directly must
   * set them, for example with the MembersInjector setters.
   */
  public static TMobileNotificationManager newInstance() {
    return new TMobileNotificationManager();
  }
}
