/*
 * Implements the assisted factory by passing the run-time Context and WorkerParameters to
 * ScheduleAppUpdateWorker_Factory, which fills in the injected dependencies. create() wraps one
 * implementation in an InstanceFactory, so every lookup through that provider returns the same
 * factory object.
 */
package com.applovin.oem.am.services.update.workers;

import android.content.Context;

import androidx.work.WorkerParameters;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;


public final class ScheduleAppUpdateWorker_AssistedFactory_Impl implements ScheduleAppUpdateWorker_AssistedFactory {
    private final ScheduleAppUpdateWorker_Factory delegateFactory;

    public ScheduleAppUpdateWorker_AssistedFactory_Impl(ScheduleAppUpdateWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    public static Provider<ScheduleAppUpdateWorker_AssistedFactory> create(ScheduleAppUpdateWorker_Factory delegateFactory) {
        return InstanceFactory.create(new ScheduleAppUpdateWorker_AssistedFactory_Impl(delegateFactory));
    }

    @Override
    public ScheduleAppUpdateWorker create(Context context, WorkerParameters p2) {
        return this.delegateFactory.get(context, p2);
    }
}
