package com.applovin.oem.am.ui.notifications;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.device.tmobile.TMobileNotificationManager;
import com.applovin.oem.am.ui.notifications.controllers.DeliveryNotificationManager;

import r9.a_2;

import t8.b_2;

/**
 * Fills the receiver's three public fields from their providers.
 */
public final class DeliveryNotificationBroadcastReceiver_MembersInjector implements b_2<DeliveryNotificationBroadcastReceiver> {
  private final a_2<Logger> loggerProvider;

  private final a_2<DeliveryNotificationManager> deliveryNotificationManagerProvider;

  private final a_2<TMobileNotificationManager> tMobileNotificationManagerProvider;

  public DeliveryNotificationBroadcastReceiver_MembersInjector(
      a_2<Logger> loggerProvider,
      a_2<DeliveryNotificationManager> deliveryNotificationManagerProvider,
      a_2<TMobileNotificationManager> tMobileNotificationManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.deliveryNotificationManagerProvider = deliveryNotificationManagerProvider;
    this.tMobileNotificationManagerProvider = tMobileNotificationManagerProvider;
  }

  public static b_2<DeliveryNotificationBroadcastReceiver> create(
      a_2<Logger> loggerProvider,
      a_2<DeliveryNotificationManager> deliveryNotificationManagerProvider,
      a_2<TMobileNotificationManager> tMobileNotificationManagerProvider) {
    return new DeliveryNotificationBroadcastReceiver_MembersInjector(loggerProvider, deliveryNotificationManagerProvider, tMobileNotificationManagerProvider);
  }

  @Override
  public void injectMembers(DeliveryNotificationBroadcastReceiver instance) {
    // Each provider's get() is called exactly once per injection, in the order logger,
    // deliveryNotificationManager, tMobileNotificationManager.
    injectLogger(instance, loggerProvider.get());
    injectDeliveryNotificationManager(instance, deliveryNotificationManagerProvider.get());
    injectTMobileNotificationManager(instance, tMobileNotificationManagerProvider.get());
  }

  /**
   * These static setters assign a single field and can be used without going through a full
   * injectMembers call.
   */
  public static void injectLogger(DeliveryNotificationBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectDeliveryNotificationManager(
      DeliveryNotificationBroadcastReceiver instance,
      DeliveryNotificationManager deliveryNotificationManager) {
    instance.deliveryNotificationManager = deliveryNotificationManager;
  }

  public static void injectTMobileNotificationManager(
      DeliveryNotificationBroadcastReceiver instance,
      TMobileNotificationManager tMobileNotificationManager) {
    instance.tMobileNotificationManager = tMobileNotificationManager;
  }
}
