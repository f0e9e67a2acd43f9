/*
 * Lets Hilt inject dependencies into a TriggerInstallBroadcastReceiver instance.
 */
package com.applovin.oem.am.android.external;

public interface TriggerInstallBroadcastReceiver_GeneratedInjector {
    void injectTriggerInstallBroadcastReceiver(TriggerInstallBroadcastReceiver triggerInstallBroadcastReceiver);
}
