/*
 * Hilt component entry point that field-injects a BootRegBroadcastReceiver.
 */
package com.applovin.oem.am.android.external;

public interface BootRegBroadcastReceiver_GeneratedInjector {
  void injectBootRegBroadcastReceiver(BootRegBroadcastReceiver bootRegBroadcastReceiver);
}
