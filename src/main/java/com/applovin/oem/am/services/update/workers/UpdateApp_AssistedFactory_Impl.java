/*
 * Implements the assisted factory by passing each create(context, params) call to
 * UpdateApp_Factory.get(), which adds the injected dependencies.
 */
package com.applovin.oem.am.services.update.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpdateApp_AssistedFactory_Impl
        implements UpdateApp_AssistedFactory {
    private final UpdateApp_Factory delegateFactory;

    public UpdateApp_AssistedFactory_Impl(
            UpdateApp_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public UpdateApp create(Context appContext,
                            WorkerParameters params) {
        return delegateFactory.get(appContext, params);
    }

    /**
     * Wraps one new implementation in a dagger InstanceFactory, whose Provider returns that same
     * object on every get().
     */
    public static Provider<UpdateApp_AssistedFactory> create(
            UpdateApp_Factory delegateFactory) {
        return InstanceFactory.create(
                new UpdateApp_AssistedFactory_Impl(delegateFactory));
    }
}
