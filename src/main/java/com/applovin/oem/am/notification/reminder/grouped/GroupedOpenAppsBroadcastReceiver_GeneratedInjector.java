/*
 * Injection hook that Hilt calls to fill the receiver's public dependency fields.
 */
package com.applovin.oem.am.notification.reminder.grouped;

public interface GroupedOpenAppsBroadcastReceiver_GeneratedInjector {
  void injectGroupedOpenAppsBroadcastReceiver(
      GroupedOpenAppsBroadcastReceiver groupedOpenAppsBroadcastReceiver);
}
