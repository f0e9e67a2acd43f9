package com.applovin.oem.am.widget.db;

import java.util.concurrent.Executor;

/**
 * Each get() builds a new FutureExecutor, so instances are shared only if the caller keeps one.
 */
public final class FutureExecutor_Factory implements r9.a_2<FutureExecutor> {
    private final r9.a_2<Executor> commonCachedExecutorProvider;

    public FutureExecutor_Factory(r9.a_2<Executor> commonCachedExecutorProvider) {
        this.commonCachedExecutorProvider = commonCachedExecutorProvider;
    }

    public static FutureExecutor_Factory create(r9.a_2<Executor> commonCachedExecutorProvider) {
        return new FutureExecutor_Factory(commonCachedExecutorProvider);
    }

    /**
     * The instance has no executor yet; inject it before calling exec.
     */
    public static FutureExecutor newInstance() {
        return new FutureExecutor();
    }

    @Override
    public FutureExecutor get() {
        FutureExecutor instance = newInstance();
        FutureExecutor_MembersInjector.injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
        return instance;
    }
}
