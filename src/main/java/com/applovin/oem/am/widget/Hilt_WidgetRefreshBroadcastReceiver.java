/*
 * Base class for the widget refresh receiver whose onReceive only performs a one-time injection of
 * the subclass's fields through the component looked up from the context; it does not call the
 * base class's onReceive. Subclasses call super.onReceive first so their fields are set before
 * use.
 */
package com.applovin.oem.am.widget;

import android.content.Context;
import android.content.Intent;

import com.applovin.oem.am.android.external.PublicBroadcastReceiverBase;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

abstract class Hilt_WidgetRefreshBroadcastReceiver extends PublicBroadcastReceiverBase {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  private final boolean onReceiveBytecodeInjectionMarker;

  public Hilt_WidgetRefreshBroadcastReceiver() {
    onReceiveBytecodeInjectionMarker = false;
  }

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          // Injects lazily on the first broadcast, guarded by double-checked locking
          ((WidgetRefreshBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectWidgetRefreshBroadcastReceiver((WidgetRefreshBroadcastReceiver)this);
          injected = true;
        }
      }
    }
  }
  @Override
  public void onReceive(Context context, Intent intent) {
    // Later broadcasts skip the injection, since the injected flag stays true for the object's
    // lifetime.
    inject(context);
  }
}
