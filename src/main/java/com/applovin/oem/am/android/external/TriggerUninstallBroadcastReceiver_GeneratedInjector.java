/*
 * Hilt interface that declares the single method for injecting dependencies into a
 * TriggerUninstallBroadcastReceiver.
 */
package com.applovin.oem.am.android.external;

public interface TriggerUninstallBroadcastReceiver_GeneratedInjector {
  void injectTriggerUninstallBroadcastReceiver(TriggerUninstallBroadcastReceiver triggerUninstallBroadcastReceiver);
}
