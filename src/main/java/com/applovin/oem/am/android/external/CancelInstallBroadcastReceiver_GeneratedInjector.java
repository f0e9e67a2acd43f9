/*
 * Hilt entry point that injects the fields of a CancelInstallBroadcastReceiver.
 */
package com.applovin.oem.am.android.external;

public interface CancelInstallBroadcastReceiver_GeneratedInjector {
  void injectCancelInstallBroadcastReceiver(CancelInstallBroadcastReceiver cancelInstallBroadcastReceiver);
}
