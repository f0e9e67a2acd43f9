package com.applovin.oem.am.widget.db;

import java.util.concurrent.Executor;

import t8.b_2;

/**
 * Sets the executor on an already built FutureExecutor. The provider's get() is called on every
 * injection.
 */
public final class FutureExecutor_MembersInjector implements b_2<FutureExecutor> {
    private final r9.a_2<Executor> commonCachedExecutorProvider;

    public FutureExecutor_MembersInjector(r9.a_2<Executor> commonCachedExecutorProvider) {
        this.commonCachedExecutorProvider = commonCachedExecutorProvider;
    }

    public static b_2<FutureExecutor> create(r9.a_2<Executor> commonCachedExecutorProvider) {
        return new FutureExecutor_MembersInjector(commonCachedExecutorProvider);
    }

    @Override
    public void injectMembers(FutureExecutor instance) {
        injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
    }

    /**
     * Static so the factory can reuse it. It overwrites any executor already set.
     */
    public static void injectCommonCachedExecutor(FutureExecutor instance, Executor commonCachedExecutor) {
        instance.commonCachedExecutor = commonCachedExecutor;
    }
}
