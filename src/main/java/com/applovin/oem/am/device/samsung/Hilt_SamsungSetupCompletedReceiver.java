/*
 * Serves as the base for SamsungSetupCompletedReceiver, injecting its fields from the component
 * tied to the Context of the first broadcast received.
 */
package com.applovin.oem.am.device.samsung;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;


abstract class Hilt_SamsungSetupCompletedReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();
    private final boolean onReceiveBytecodeInjectionMarker = false;

    public void inject(Context context) {
        if (this.injected) {
            return;
        }
        // A volatile fast check followed by a locked recheck makes concurrent broadcasts inject
        // only once. The flag is set only after injection succeeds, so a failed attempt is tried
        // again on the next broadcast.
        synchronized (this.injectedLock) {
            if (!this.injected) {
                ((SamsungSetupCompletedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectSamsungSetupCompletedReceiver((SamsungSetupCompletedReceiver) this);
                this.injected = true;
            }
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    public Hilt_SamsungSetupCompletedReceiver() {
    }
}
