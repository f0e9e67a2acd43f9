/*
 * Builds a FutureExecutor with its no-argument constructor and then sets its executor field from
 * the supplied provider, so each get call returns a new instance.
 */
package com.applovin.oem.am.widget.db;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class FutureExecutor_Factory implements Provider<FutureExecutor> {
    private final Provider<Executor> commonCachedExecutorProvider;

    public FutureExecutor_Factory(Provider<Executor> commonCachedExecutorProvider) {
        this.commonCachedExecutorProvider = commonCachedExecutorProvider;
    }

    public static FutureExecutor_Factory create(Provider<Executor> commonCachedExecutorProvider) {
        return new FutureExecutor_Factory(commonCachedExecutorProvider);
    }

    public static FutureExecutor newInstance() {
        return new FutureExecutor();
    }

    @Override
    public FutureExecutor get() {
        FutureExecutor instance = newInstance();
        // The provider is consulted on every get, so whether instances share one executor depends
        // on how that provider is scoped.
        FutureExecutor_MembersInjector.injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
        return instance;
    }
}
