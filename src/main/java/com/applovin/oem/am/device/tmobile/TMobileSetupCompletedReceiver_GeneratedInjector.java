/*
 * Declares the call through which the injection component fills the fields of a
 * TMobileSetupCompletedReceiver.
 */
package com.applovin.oem.am.device.tmobile;

public interface TMobileSetupCompletedReceiver_GeneratedInjector {
  void injectTMobileSetupCompletedReceiver(TMobileSetupCompletedReceiver tMobileSetupCompletedReceiver);
}
