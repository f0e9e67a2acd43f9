/*
 * Lets Hilt inject dependencies into a PollStatusBroadcastReceiver instance.
 */
package com.applovin.oem.am.android.external;

public interface PollStatusBroadcastReceiver_GeneratedInjector {
    void injectPollStatusBroadcastReceiver(PollStatusBroadcastReceiver pollStatusBroadcastReceiver);
}
