/*
 * Entry point through which the generated component injects the receiver's fields.
 */
package com.applovin.oem.am.device.samsung;

public interface SamsungSetupCompletedReceiver_GeneratedInjector {
  void injectSamsungSetupCompletedReceiver(SamsungSetupCompletedReceiver samsungSetupCompletedReceiver);
}
