/*
 * Provider that builds DeliveryNotificationManager. get() constructs a bare instance via
 * newInstance() and then sets its five public fields through the static inject methods of
 * DeliveryNotificationManager_MembersInjector. Each value is fetched from the matching Provider at
 * the moment get() runs.
 */
package com.applovin.oem.am.ui.notifications.controllers;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.FrequencyCapManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager;
import com.applovin.oem.am.tracking.Tracking;
import javax.inject.Provider;

public final class DeliveryNotificationManager_Factory implements Provider<DeliveryNotificationManager> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FrequencyCapManager> frequencyCapManagerProvider;

  private final Provider<LanguageStringManager> stringManagerProvider;

  private final Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Only stores the five providers; nothing is fetched from them until get() is called.
   */
  public DeliveryNotificationManager_Factory(Provider<Logger> loggerProvider,
      Provider<FrequencyCapManager> frequencyCapManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider,
      Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider,
      Provider<Tracking> trackingProvider) {
    this.loggerProvider = loggerProvider;
    this.frequencyCapManagerProvider = frequencyCapManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.activeDeliveryTrackerManagerProvider = activeDeliveryTrackerManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public DeliveryNotificationManager get() {
    // Every call returns a new manager with its own empty activeNotifications map; any sharing of
    // instances must come from how this factory is scoped.
    DeliveryNotificationManager instance = newInstance();
    // Each provider is queried once per get() call, in this order: logger, frequencyCapManager,
    // stringManager, activeDeliveryTrackerManager, tracking.
    DeliveryNotificationManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    DeliveryNotificationManager_MembersInjector.injectFrequencyCapManager(instance, frequencyCapManagerProvider.get());
    DeliveryNotificationManager_MembersInjector.injectStringManager(instance, stringManagerProvider.get());
    DeliveryNotificationManager_MembersInjector.injectActiveDeliveryTrackerManager(instance, activeDeliveryTrackerManagerProvider.get());
    DeliveryNotificationManager_MembersInjector.injectTracking(instance, trackingProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor, taking the same five providers.
   */
  public static DeliveryNotificationManager_Factory create(
      Provider<Logger> loggerProvider,
      Provider<FrequencyCapManager> frequencyCapManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider,
      Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider,
      Provider<Tracking> trackingProvider) {
    return new DeliveryNotificationManager_Factory(loggerProvider, frequencyCapManagerProvider, stringManagerProvider, activeDeliveryTrackerManagerProvider, trackingProvider);
  }

  /**
   * The returned instance has all five fields null and must be injected before updateNotification
   * or cancelNotification runs.
   */
  public static DeliveryNotificationManager newInstance() {
    return new DeliveryNotificationManager();
  }
}
