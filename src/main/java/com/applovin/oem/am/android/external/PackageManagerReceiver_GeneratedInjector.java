/*
 * Declares the hook a Hilt component uses to inject a PackageManagerReceiver.
 */
package com.applovin.oem.am.android.external;

public interface PackageManagerReceiver_GeneratedInjector {
  void injectPackageManagerReceiver(PackageManagerReceiver broadcastReceiver);
}
