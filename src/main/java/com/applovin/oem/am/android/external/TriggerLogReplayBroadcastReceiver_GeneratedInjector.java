/*
 * Lets Hilt inject dependencies into a TriggerLogReplayBroadcastReceiver instance.
 */
package com.applovin.oem.am.android.external;

public interface TriggerLogReplayBroadcastReceiver_GeneratedInjector {
    void injectTriggerLogReplayBroadcastReceiver(TriggerLogReplayBroadcastReceiver triggerLogReplayBroadcastReceiver);
}
