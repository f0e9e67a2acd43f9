/*
 * Base receiver whose onReceive injects the receiver's dependencies through Hilt's broadcast
 * receiver component. A subclass that overrides onReceive must call super.onReceive before it uses
 * any injected field.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import android.content.Context;
import android.content.Intent;

import com.applovin.oem.am.android.external.PublicBroadcastReceiverBase;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;


abstract class Hilt_GroupedOpenAppsBroadcastReceiver extends PublicBroadcastReceiverBase {
  /**
   * Double-checked with a volatile flag. Injection happens at most once even when broadcasts
   * arrive on several threads, and later calls skip the lock.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  private final boolean onReceiveBytecodeInjectionMarker = false;

  @Override
  public void onReceive(Context context, Intent intent) { inject(context); }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((GroupedOpenAppsBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectGroupedOpenAppsBroadcastReceiver((GroupedOpenAppsBroadcastReceiver) this);
          injected = true;
        }
      }
    }
  }
}
