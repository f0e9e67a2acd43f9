/*
 * Declares the method the Hilt component implements to fill the receiver's injected fields.
 */
package com.applovin.oem.am.ui.notifications;

public interface DeliveryNotificationBroadcastReceiver_GeneratedInjector {
  void injectDeliveryNotificationBroadcastReceiver(
      DeliveryNotificationBroadcastReceiver deliveryNotificationBroadcastReceiver);
}
