package com.applovin.oem.am.services.update;

import android.content.Context;
import android.content.Intent;

import com.applovin.oem.am.android.external.PublicBroadcastReceiverBase;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt base class that injects the members of ScheduleUpdateBroadcastReceiver on receive.
 */
abstract class Hilt_ScheduleUpdateBroadcastReceiver extends PublicBroadcastReceiverBase{
/**
 * Volatile plus the lock means the first onReceive injects once and later calls skip the lock.
 */
private volatile boolean injected = false;
private final Object injectedLock = new Object();
private final boolean onReceiveBytecodeInjectionMarker;

public Hilt_ScheduleUpdateBroadcastReceiver() {
        onReceiveBytecodeInjectionMarker = false;
        }

@Override
public void onReceive(Context context, Intent intent) {
        // Subclasses must call this before touching injected fields in their own onReceive.
        inject(context);
        }

        public void inject(Context context) {
        if (!injected) {
        synchronized (injectedLock) {
        if (!injected) {
        // This is a known unsafe cast, but is safe in the only correct use case:
        // ScheduleUpdateBroadcastReceiver is a direct subclass
        ((ScheduleUpdateBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
        .injectScheduleUpdateBroadcastReceiver(((ScheduleUpdateBroadcastReceiver) this));
        // Set only after injection succeeds, so a failed injection is retried on the next receive.
        injected = true;
        }
        }
        }
        }
        }
