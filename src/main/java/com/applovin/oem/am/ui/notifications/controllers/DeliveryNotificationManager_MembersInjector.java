package com.applovin.oem.am.ui.notifications.controllers;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.FrequencyCapManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager;
import com.applovin.oem.am.tracking.Tracking;

/**
 * Fills the dependency fields of an already constructed DeliveryNotificationManager, one setter
 * per field.
 */
public final class DeliveryNotificationManager_MembersInjector implements t8.b_2<DeliveryNotificationManager> {
  private final r9.a_2<Logger> loggerProvider;

  private final r9.a_2<FrequencyCapManager> frequencyCapManagerProvider;

  private final r9.a_2<LanguageStringManager> stringManagerProvider;

  private final r9.a_2<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider;

  private final r9.a_2<Tracking> trackingProvider;

  public DeliveryNotificationManager_MembersInjector(r9.a_2<Logger> loggerProvider,
      r9.a_2<FrequencyCapManager> frequencyCapManagerProvider,
      r9.a_2<LanguageStringManager> stringManagerProvider,
      r9.a_2<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider,
      r9.a_2<Tracking> trackingProvider) {
    this.loggerProvider = loggerProvider;
    this.frequencyCapManagerProvider = frequencyCapManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.activeDeliveryTrackerManagerProvider = activeDeliveryTrackerManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * All five fields must be set before updateNotification or cancelNotification runs. Each one is
   * dereferenced there, and none has a fallback.
   */
  @Override
  public void injectMembers(DeliveryNotificationManager instance) {
    injectLogger(instance, loggerProvider.get());
    injectFrequencyCapManager(instance, frequencyCapManagerProvider.get());
    injectStringManager(instance, stringManagerProvider.get());
    injectActiveDeliveryTrackerManager(instance, activeDeliveryTrackerManagerProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  public static t8.b_2<DeliveryNotificationManager> create(
      r9.a_2<Logger> loggerProvider,
      r9.a_2<FrequencyCapManager> frequencyCapManagerProvider,
      r9.a_2<LanguageStringManager> stringManagerProvider,
      r9.a_2<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider,
      r9.a_2<Tracking> trackingProvider) {
    return new DeliveryNotificationManager_MembersInjector(loggerProvider, frequencyCapManagerProvider, stringManagerProvider, activeDeliveryTrackerManagerProvider, trackingProvider);
  }

  /**
   * These writes come from another class, which is why the manager's fields cannot be private or
   * final.
   */
  public static void injectLogger(DeliveryNotificationManager instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectFrequencyCapManager(DeliveryNotificationManager instance,
      FrequencyCapManager frequencyCapManager) {
    instance.frequencyCapManager = frequencyCapManager;
  }

  public static void injectStringManager(DeliveryNotificationManager instance,
      LanguageStringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectActiveDeliveryTrackerManager(DeliveryNotificationManager instance,
      ActiveDeliveryTrackerManager activeDeliveryTrackerManager) {
    instance.activeDeliveryTrackerManager = activeDeliveryTrackerManager;
  }

  public static void injectTracking(DeliveryNotificationManager instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
