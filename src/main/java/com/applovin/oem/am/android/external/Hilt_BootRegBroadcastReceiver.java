/*
 * Base receiver for BootRegBroadcastReceiver that runs Hilt field injection on the first
 * broadcast, using the context passed to onReceive to reach the component. Later broadcasts skip
 * injection because of the volatile flag.
 */
package com.applovin.oem.am.android.external;

import android.content.Context;
import android.content.Intent;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;


abstract class Hilt_BootRegBroadcastReceiver extends PublicBroadcastReceiverBase {
    private final boolean onReceiveBytecodeInjectionMarker = false;
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public void inject(Context context) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    ((BootRegBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBootRegBroadcastReceiver((BootRegBroadcastReceiver) this);
                    this.injected = true;
                }
            }
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Injection is the only work done here; a subclass calls super.onReceive before using its
        // injected fields.
        inject(context);
    }
}
