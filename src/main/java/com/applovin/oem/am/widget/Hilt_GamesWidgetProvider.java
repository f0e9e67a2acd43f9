/*
 * Base class for the games widget provider that fills the subclass's dependency fields on its
 * first broadcast. AppWidgetProvider then dispatches that broadcast to its callbacks.
 */
package com.applovin.oem.am.widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

abstract class Hilt_GamesWidgetProvider extends AppWidgetProvider {
  /**
   * Volatile so the unlocked check in inject sees a true written by another thread.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  public Hilt_GamesWidgetProvider() {}

  public void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          // Injects lazily on the first broadcast, guarded by double-checked locking
          ((GamesWidgetProvider_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectGamesWidgetProvider((GamesWidgetProvider)this);
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Must run before super.onReceive, because that dispatches to callbacks that read the injected
    // fields.
    inject(context);
    super.onReceive(context, intent);
  }
}
