/*
 * Base receiver that injects NativeOpenAppBroadcastReceiver on its first broadcast, using the Hilt
 * component obtained from the context handed to onReceive. A volatile flag checked outside and
 * inside a lock keeps the injector to a single run.
 */
package com.applovin.oem.am.android.external;

import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;


abstract class Hilt_NativeOpenAppBroadcastReceiver extends PublicBroadcastReceiverBase {
    private final boolean onReceiveBytecodeInjectionMarker = false;
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public void inject(Context context) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    ((NativeOpenAppBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectNativeOpenAppBroadcastReceiver((NativeOpenAppBroadcastReceiver) this);
                    // Set after injection succeeds; an exception from the injector leaves it false
                    // so the next broadcast repeats the attempt.
                    this.injected = true;
                }
            }
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }
}
