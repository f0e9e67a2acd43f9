/*
 * Declares the hook a Hilt component uses to inject a NativeOpenAppBroadcastReceiver.
 */
package com.applovin.oem.am.android.external;

public interface NativeOpenAppBroadcastReceiver_GeneratedInjector {
  void injectNativeOpenAppBroadcastReceiver(NativeOpenAppBroadcastReceiver broadcastReceiver);
}
