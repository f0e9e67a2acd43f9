/*
 * Base receiver that injects a SilentPreloadReceiver's fields the first time onReceive runs, using
 * the component reached through the given Context. Subclasses must call super.onReceive before
 * reading any injected field.
 */
package com.applovin.oem.am.services.silent_preload.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;


abstract class Hilt_SilentPreloadReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;

    private final Object injectedLock = new Object();

    private final boolean onReceiveBytecodeInjectionMarker;

    public Hilt_SilentPreloadReceiver() {
        onReceiveBytecodeInjectionMarker = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    public void inject(Context context) {
        // Double-checked locking: the volatile flag skips the lock once it is set, and the second
        // check inside the lock stops two concurrent calls from both injecting.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((SilentPreloadReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSilentPreloadReceiver((SilentPreloadReceiver) this);
                    // Set only after injection returns, so if injection throws, the flag stays
                    // false and the next call retries.
                    injected = true;
                }
            }
        }
    }
}
