/*
 * Handles the clean-up time-on broadcast. It obtains or creates the shared context, logs every
 * intent it receives, and asks the clean-up manager to schedule its timed run.
 */
package com.applovin.oem.discovery.cleanup;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.applovin.oem.discovery.DiscoveryContext;

public class CleanupBroadcastReceiver extends BroadcastReceiver {
  public static final String ACTION = "com.applovin.discovery.intent.action.CLEAN_UP_TIME_ON";

  @Override
  public void onReceive(Context context, Intent intent) {
    DiscoveryContext discoveryContext =
        DiscoveryContext.getInstance((Application) context.getApplicationContext());
    discoveryContext.getLogger()
        .d(getClass().getSimpleName() + " : onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
    // The context is built and the intent logged even for other actions; only a matching action
    // leads to scheduling.
    if (intent.getAction().equals(ACTION)) {
      discoveryContext.getCleanupManager().scheduleTimeOn();
    }
  }
}
