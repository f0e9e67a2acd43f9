/*
 * Hilt entry point that injects the fields of a LocalChangeBroadcastReceiver.
 */
package com.applovin.oem.am.android.external;

public interface LocalChangeBroadcastReceiver_GeneratedInjector {
  void injectLocalChangeBroadcastReceiver(LocalChangeBroadcastReceiver localChangeBroadcastReceiver);
}
