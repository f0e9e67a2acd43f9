/*
 * Injects the dependencies of the TMobileSetupCompletedReceiver subclass the first time onReceive
 * runs, using the injector that BroadcastReceiverComponentManager returns for the receiving
 * Context; later broadcasts skip injection because of the injected flag.
 */
package com.applovin.oem.am.device.tmobile;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

abstract class Hilt_TMobileSetupCompletedReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();
    private final boolean onReceiveBytecodeInjectionMarker;

    public Hilt_TMobileSetupCompletedReceiver() {
        onReceiveBytecodeInjectionMarker = false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject(context);
    }

    public void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                // Checked again under the lock so that two broadcasts that both passed the
                // unlocked check inject only once; injected is volatile, so the unlocked read sees
                // the write made here.
                if (!injected) {
                    TMobileSetupCompletedReceiver_GeneratedInjector injector = (TMobileSetupCompletedReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context);
                    injector.injectTMobileSetupCompletedReceiver((TMobileSetupCompletedReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
