/*
 * Implements the assisted factory by forwarding each create(context, params) call to
 * ScheduleSelfUpdateWorker_Factory. That factory fills in the injected dependencies.
 */
package com.applovin.oem.am.services.update.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ScheduleSelfUpdateWorker_AssistedFactory_Impl
    implements ScheduleSelfUpdateWorker_AssistedFactory {
        private final ScheduleSelfUpdateWorker_Factory delegateFactory;

    public ScheduleSelfUpdateWorker_AssistedFactory_Impl(
        ScheduleSelfUpdateWorker_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ScheduleSelfUpdateWorker create(Context appContext,
                                           WorkerParameters params) {
        return delegateFactory.get(appContext, params);
    }

    /**
     * Wraps one new implementation in a dagger InstanceFactory, so every get() on the returned
     * Provider yields that same factory object.
     */
    public static Provider<ScheduleSelfUpdateWorker_AssistedFactory> create(
        ScheduleSelfUpdateWorker_Factory delegateFactory) {
        return InstanceFactory.create(
            new ScheduleSelfUpdateWorker_AssistedFactory_Impl(delegateFactory));
    }
}
