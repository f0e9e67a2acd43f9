/*
 * Hilt component entry point that field-injects a BootBroadcastReceiver.
 */
package com.applovin.oem.am.android.external;

public interface BootBroadcastReceiver_GeneratedInjector {
  void injectBootBroadcastReceiver(BootBroadcastReceiver bootBroadcastReceiver);
}
