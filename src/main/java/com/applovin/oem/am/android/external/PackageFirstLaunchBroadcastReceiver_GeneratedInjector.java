/*
 * Declares the hook a Hilt component uses to inject a PackageFirstLaunchBroadcastReceiver.
 */
package com.applovin.oem.am.android.external;

public interface PackageFirstLaunchBroadcastReceiver_GeneratedInjector {
  void injectPackageFirstLaunchBroadcastReceiver(
      PackageFirstLaunchBroadcastReceiver broadcastReceiver);
}
