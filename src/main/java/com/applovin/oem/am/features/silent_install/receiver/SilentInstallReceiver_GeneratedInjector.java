package com.applovin.oem.am.features.silent_install.receiver;

/**
 * Hilt_SilentInstallReceiver casts the object returned by BroadcastReceiverComponentManager.generatedComponent(context) to this type, so that
 * object must implement it.
 */
public interface SilentInstallReceiver_GeneratedInjector {
  void injectSilentInstallReceiver(SilentInstallReceiver silentInstallReceiver);
}
