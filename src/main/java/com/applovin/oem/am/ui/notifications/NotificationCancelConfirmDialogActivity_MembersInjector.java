package com.applovin.oem.am.ui.notifications;

import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.tracking.Tracking;

import r9.a_2;

import t8.b_2;

/**
 * Fills the activity's configManager, stringManager and tracking fields from their providers.
 */
public final class NotificationCancelConfirmDialogActivity_MembersInjector implements b_2<NotificationCancelConfirmDialogActivity> {
  private final a_2<ControlConfigManager> configManagerProvider;

  private final a_2<LanguageStringManager> stringManagerProvider;

  private final a_2<Tracking> trackingProvider;

  public NotificationCancelConfirmDialogActivity_MembersInjector(
      a_2<ControlConfigManager> configManagerProvider,
      a_2<LanguageStringManager> stringManagerProvider, a_2<Tracking> trackingProvider) {
    this.configManagerProvider = configManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  public static b_2<NotificationCancelConfirmDialogActivity> create(
      a_2<ControlConfigManager> configManagerProvider,
      a_2<LanguageStringManager> stringManagerProvider, a_2<Tracking> trackingProvider) {
    return new NotificationCancelConfirmDialogActivity_MembersInjector(configManagerProvider, stringManagerProvider, trackingProvider);
  }

  @Override
  public void injectMembers(NotificationCancelConfirmDialogActivity instance) {
    // Each provider's get() is called exactly once per injection, and the fields are assigned in
    // this order.
    injectConfigManager(instance, configManagerProvider.get());
    injectStringManager(instance, stringManagerProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  public static void injectConfigManager(NotificationCancelConfirmDialogActivity instance,
      ControlConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectStringManager(NotificationCancelConfirmDialogActivity instance,
      LanguageStringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectTracking(NotificationCancelConfirmDialogActivity instance,
      Tracking tracking) {
    instance.tracking = tracking;
  }
}
