/*
 * Implements the assisted factory by passing create(context, params) to
 * TmobileScheduleRetryDownloadWork_Factory.get. That call adds the five injected collaborators and
 * returns a new worker.
 */
package com.applovin.oem.am.device.tmobile;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TmobileScheduleRetryDownloadWork_AssistedFactory_Impl implements TmobileScheduleRetryDownloadWork_AssistedFactory {
    private final TmobileScheduleRetryDownloadWork_Factory delegateFactory;

    public TmobileScheduleRetryDownloadWork_AssistedFactory_Impl(
            TmobileScheduleRetryDownloadWork_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public TmobileScheduleRetryDownloadWork create(Context context, WorkerParameters params) {
        return delegateFactory.get(context, params);
    }

    /**
     * Wraps one new Impl in InstanceFactory, so the returned Provider hands out that same factory
     * object on every get().
     */
    public static Provider<TmobileScheduleRetryDownloadWork_AssistedFactory> create(
            TmobileScheduleRetryDownloadWork_Factory delegateFactory) {
        return InstanceFactory.create(new TmobileScheduleRetryDownloadWork_AssistedFactory_Impl(delegateFactory));
    }
}
