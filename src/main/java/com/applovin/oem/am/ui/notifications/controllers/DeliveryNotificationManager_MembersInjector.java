/*
 * Sets the five public dependency fields of an already-constructed DeliveryNotificationManager.
 * injectMembers pulls one value from each stored Provider and hands it to the matching static
 * inject method, which is a plain field assignment. The factory calls the same static methods
 * directly, so both paths fill the fields identically.
 */
package com.applovin.oem.am.ui.notifications.controllers;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.FrequencyCapManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager;
import com.applovin.oem.am.tracking.Tracking;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeliveryNotificationManager_MembersInjector implements MembersInjector<DeliveryNotificationManager> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FrequencyCapManager> frequencyCapManagerProvider;

  private final Provider<LanguageStringManager> stringManagerProvider;

  private final Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Only stores the providers; values are fetched later, once per injectMembers call.
   */
  public DeliveryNotificationManager_MembersInjector(Provider<Logger> loggerProvider,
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
  public void injectMembers(DeliveryNotificationManager instance) {
    // Always sets all five fields, in the same order as the factory's get(); a second call
    // overwrites them with fresh provider values.
    injectLogger(instance, loggerProvider.get());
    injectFrequencyCapManager(instance, frequencyCapManagerProvider.get());
    injectStringManager(instance, stringManagerProvider.get());
    injectActiveDeliveryTrackerManager(instance, activeDeliveryTrackerManagerProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, taking the same five providers as the
   * constructor.
   */
  public static MembersInjector<DeliveryNotificationManager> create(
      Provider<Logger> loggerProvider,
      Provider<FrequencyCapManager> frequencyCapManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider,
      Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider,
      Provider<Tracking> trackingProvider) {
    return new DeliveryNotificationManager_MembersInjector(loggerProvider, frequencyCapManagerProvider, stringManagerProvider, activeDeliveryTrackerManagerProvider, trackingProvider);
  }

  /**
   * The assignment is direct, which is why the target fields are public; a null value is stored
   * as-is.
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
