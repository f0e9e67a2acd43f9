/*
 * Base receiver that injects the subclass's dependencies on its first broadcast. Double-checked
 * locking makes injection run once per instance even when onReceive is entered from several
 * threads.
 */
package com.applovin.oem.am.ui.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;


abstract class Hilt_DeliveryNotificationBroadcastReceiver extends BroadcastReceiver {
  private final boolean onReceiveBytecodeInjectionMarker = false;

  /**
   * Declared volatile so the unlocked first check sees the true value written inside the lock.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        // The second check inside the lock stops a thread that waited on the lock from injecting a
        // second time.
        if (!injected) {
          ((DeliveryNotificationBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectDeliveryNotificationBroadcastReceiver((DeliveryNotificationBroadcastReceiver) this);
          injected = true;
        }
      }
    }
  }
}
