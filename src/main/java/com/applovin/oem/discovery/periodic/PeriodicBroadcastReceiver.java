/*
 * When the periodic alarm fires, this receiver logs the broadcast. If the action matches ACTION,
 * it tells the shared PeriodicManager that a recommendation is due.
 */
package com.applovin.oem.discovery.periodic;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.applovin.oem.discovery.DiscoveryContext;

public class PeriodicBroadcastReceiver extends BroadcastReceiver {
    /**
     * PeriodicManager sets this action on the alarm's intent, so only that broadcast reaches
     * periodicTimeOn.
     */
    public static final String ACTION = "com.applovin.discovery.intent.action.PERIODIC_TIME_ON";

    @Override
    public void onReceive(Context context, Intent intent) {
        DiscoveryContext.getInstance((Application) context.getApplicationContext()).getLogger().d(this.getClass().getSimpleName() + " : onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
        // Broadcasts with any other action are only logged.
        if (!intent.getAction().equals(ACTION)) {
            return;
        }
        DiscoveryContext.getInstance((Application) context.getApplicationContext()).getPeriodicManager().periodicTimeOn();
    }
}
