/*
 * Base receiver that injects the subclass's fields when onReceive is first called. A volatile flag
 * is checked once without the lock and again inside it, so injection happens only once per
 * receiver object, even across threads.
 */
package com.applovin.oem.am.features.silent_install.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;


abstract class Hilt_SilentInstallReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();
  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_SilentInstallReceiver() {
    onReceiveBytecodeInjectionMarker = false;
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((SilentInstallReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSilentInstallReceiver((SilentInstallReceiver) this);
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }
}
