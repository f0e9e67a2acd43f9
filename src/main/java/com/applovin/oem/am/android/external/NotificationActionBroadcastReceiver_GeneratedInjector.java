/*
 * Declares the hook a Hilt component uses to inject a NotificationActionBroadcastReceiver.
 */
package com.applovin.oem.am.android.external;

public interface NotificationActionBroadcastReceiver_GeneratedInjector {
  void injectNotificationActionBroadcastReceiver(
      NotificationActionBroadcastReceiver broadcastReceiver);
}
