package com.applovin.oem.am.android.external;

/**
 * Hilt_LazyBootBroadcastReceiver casts to this type to fill the receiver's injected fields.
 */
public interface LazyBootBroadcastReceiver_GeneratedInjector {
  void injectLazyBootBroadcastReceiver(LazyBootBroadcastReceiver lazyBootBroadcastReceiver);
}
