/*
 * Receives the app hub clean-up broadcast and asks the shared context's clean-up manager to
 * schedule its timed run. The shared context is created from the application if it does not exist
 * yet.
 */
package com.applovin.oem.discovery.broadcast;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.applovin.oem.discovery.DiscoveryContext;

public class TriggerCleanupBroadcast extends BroadcastReceiver {

  private static final String ACTION = "com.applovin.array.apphub.intent.action.CLEAN_UP";

  @Override
  public void onReceive(Context context, Intent intent) {
    // Any other action is ignored, and no context is created for it.
    if (intent.getAction().equals(ACTION)) {
      DiscoveryContext.getInstance((Application) context.getApplicationContext())
          .getCleanupManager()
          .scheduleTimeOn();
    }
  }
}
