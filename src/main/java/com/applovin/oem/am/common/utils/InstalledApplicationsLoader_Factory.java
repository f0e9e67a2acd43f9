/*
 * Provides InstalledApplicationsLoader instances. get constructs a loader with the no-argument
 * constructor, then assigns the logger and then the context through
 * InstalledApplicationsLoader_MembersInjector. Each call yields a separate loader filled with
 * values taken freshly from the providers.
 */
package com.applovin.oem.am.common.utils;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import javax.inject.Provider;


public final class InstalledApplicationsLoader_Factory implements Provider<InstalledApplicationsLoader> {
    private final Provider<Context> contextProvider;
    private final Provider<Logger> loggerProvider;

    /**
     * Takes the logger provider first, matching create.
     */
    public InstalledApplicationsLoader_Factory(Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
    }

    public static InstalledApplicationsLoader_Factory create(Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
        return new InstalledApplicationsLoader_Factory(loggerProvider, contextProvider);
    }

    public static InstalledApplicationsLoader newInstance() {
        return new InstalledApplicationsLoader();
    }

    @Override
    public InstalledApplicationsLoader get() {
        // The plain constructor leaves both fields null. The two injections below must run before
        // the loader is used.
        InstalledApplicationsLoader newInstance = newInstance();
        InstalledApplicationsLoader_MembersInjector.injectLogger(newInstance, this.loggerProvider.get());
        InstalledApplicationsLoader_MembersInjector.injectContext(newInstance, this.contextProvider.get());
        return newInstance;
    }
}
