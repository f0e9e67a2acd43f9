/*
 * Implements the worker's assisted factory by delegating each creation to the worker factory,
 * which adds the logger from its provider.
 */
package com.applovin.oem.am.features.open_app_reminder.tmobile;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TMobileOpenReminderWorker_AssistedFactory_Impl implements TMobileOpenReminderWorker_AssistedFactory {
    private final TMobileOpenReminderWorker_Factory delegateFactory;

    public TMobileOpenReminderWorker_AssistedFactory_Impl(TMobileOpenReminderWorker_Factory tMobileOpenReminderWorker_Factory) {
        this.delegateFactory = tMobileOpenReminderWorker_Factory;
    }

    /**
     * Wraps a single implementation in InstanceFactory, so every get() on the returned provider
     * yields that same object.
     */
    public static Provider<TMobileOpenReminderWorker_AssistedFactory> create(TMobileOpenReminderWorker_Factory tMobileOpenReminderWorker_Factory) {
        return InstanceFactory.create(new TMobileOpenReminderWorker_AssistedFactory_Impl(tMobileOpenReminderWorker_Factory));
    }

    @Override
    public TMobileOpenReminderWorker create(Context context, WorkerParameters workerParameters) {
        // Each call builds a new worker from the given context and parameters.
        return this.delegateFactory.get(context, workerParameters);
    }
}
