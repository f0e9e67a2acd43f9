/*
 * Fills the executor field of an existing FutureExecutor, either from a held provider through
 * injectMembers or directly through the static helper, which the factory also calls.
 */
package com.applovin.oem.am.widget.db;

import java.util.concurrent.Executor;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class FutureExecutor_MembersInjector implements MembersInjector<FutureExecutor> {
    private final Provider<Executor> commonCachedExecutorProvider;

    public FutureExecutor_MembersInjector(Provider<Executor> commonCachedExecutorProvider) {
        this.commonCachedExecutorProvider = commonCachedExecutorProvider;
    }

    public static MembersInjector<FutureExecutor> create(Provider<Executor> commonCachedExecutorProvider) {
        return new FutureExecutor_MembersInjector(commonCachedExecutorProvider);
    }

    @Override
    public void injectMembers(FutureExecutor instance) {
        injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
    }

    /**
     * Writes the public field directly with no null check, so a null executor is stored as given
     * and is what getExecutor later returns.
     */
    public static void injectCommonCachedExecutor(FutureExecutor instance, Executor commonCachedExecutor) {
        instance.commonCachedExecutor = commonCachedExecutor;
    }
}
