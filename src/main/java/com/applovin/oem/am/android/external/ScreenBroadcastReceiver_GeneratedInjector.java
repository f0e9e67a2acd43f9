/*
 * Lets Hilt inject dependencies into a ScreenBroadcastReceiver instance.
 */
package com.applovin.oem.am.android.external;

public interface ScreenBroadcastReceiver_GeneratedInjector {
    void injectScreenBroadcastReceiver(ScreenBroadcastReceiver screenBroadcastReceiver);
}
