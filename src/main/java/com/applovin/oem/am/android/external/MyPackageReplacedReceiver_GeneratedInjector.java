/*
 * Declares the hook a Hilt component uses to inject a MyPackageReplacedReceiver.
 */
package com.applovin.oem.am.android.external;

public interface MyPackageReplacedReceiver_GeneratedInjector {
  void injectMyPackageReplacedReceiver(MyPackageReplacedReceiver broadcastReceiver);
}
