/*
 * Dagger members injector that sets the three injected fields of
 * DeliveryNotificationBroadcastReceiver from providers. create and the constructor only store the
 * providers. injectMembers takes one value from each provider and writes it through the static
 * setters. Each setter can also be called alone to set a single field.
 */
package com.applovin.oem.am.ui.notifications;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.device.tmobile.TMobileNotificationManager;
import com.applovin.oem.am.ui.notifications.controllers.DeliveryNotificationManager;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class DeliveryNotificationBroadcastReceiver_MembersInjector implements MembersInjector<DeliveryNotificationBroadcastReceiver> {
  /**
   * The providers are only stored here; values are fetched on each injectMembers call, not when
   * the injector is built.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<DeliveryNotificationManager> deliveryNotificationManagerProvider;

  private final Provider<TMobileNotificationManager> tMobileNotificationManagerProvider;

  public DeliveryNotificationBroadcastReceiver_MembersInjector(
      Provider<Logger> loggerProvider,
      Provider<DeliveryNotificationManager> deliveryNotificationManagerProvider,
      Provider<TMobileNotificationManager> tMobileNotificationManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.deliveryNotificationManagerProvider = deliveryNotificationManagerProvider;
    this.tMobileNotificationManagerProvider = tMobileNotificationManagerProvider;
  }

  /**
   * Static factory that is equivalent to calling the constructor with the same three providers.
   */
  public static MembersInjector<DeliveryNotificationBroadcastReceiver> create(
      Provider<Logger> loggerProvider,
      Provider<DeliveryNotificationManager> deliveryNotificationManagerProvider,
      Provider<TMobileNotificationManager> tMobileNotificationManagerProvider) {
    return new DeliveryNotificationBroadcastReceiver_MembersInjector(loggerProvider, deliveryNotificationManagerProvider, tMobileNotificationManagerProvider);
  }

  @Override
  public void injectMembers(DeliveryNotificationBroadcastReceiver instance) {
    // Fields are set in the order logger, delivery manager, then the second notification manager,
    // with one get per provider on each call.
    injectLogger(instance, loggerProvider.get());
    injectDeliveryNotificationManager(instance, deliveryNotificationManagerProvider.get());
    injectTMobileNotificationManager(instance, tMobileNotificationManagerProvider.get());
  }

  /**
   * The static setters assign the public field directly without a null check, so passing null
   * clears the field.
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
