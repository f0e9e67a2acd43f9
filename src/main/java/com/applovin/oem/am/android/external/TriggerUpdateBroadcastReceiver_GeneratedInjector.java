/*
 * Hilt interface that declares the single method for injecting dependencies into a
 * TriggerUpdateBroadcastReceiver.
 */
package com.applovin.oem.am.android.external;

public interface TriggerUpdateBroadcastReceiver_GeneratedInjector {
  void injectTriggerUpdateBroadcastReceiver(TriggerUpdateBroadcastReceiver triggerUpdateBroadcastReceiver);
}
