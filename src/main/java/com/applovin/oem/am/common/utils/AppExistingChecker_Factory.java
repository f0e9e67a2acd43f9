/*
 * Provider that builds a new AppExistingChecker on every get call. It calls the no-argument
 * constructor, then sets the logger, context and installedApplicationsLoader fields through
 * AppExistingChecker_MembersInjector. Each of the three providers is asked once per call, and no
 * instance is cached between calls.
 */
package com.applovin.oem.am.common.utils;

import android.content.Context;

import com.applovin.array.common.logger.Logger;

import javax.inject.Provider;

public final class AppExistingChecker_Factory implements Provider<AppExistingChecker> {
    private final Provider<Logger> loggerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider;

    public AppExistingChecker_Factory(Provider<Logger> loggerProvider, Provider<Context> contextProvider,
            Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.installedApplicationsLoaderProvider = installedApplicationsLoaderProvider;
    }

    /**
     * Only stores the three providers; none is asked for a value until get.
     */
    public static AppExistingChecker_Factory create(Provider<Logger> loggerProvider,
            Provider<Context> contextProvider,
            Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
        return new AppExistingChecker_Factory(loggerProvider, contextProvider,
                installedApplicationsLoaderProvider);
    }

    public static AppExistingChecker newInstance() {
        return new AppExistingChecker();
    }

    @Override
    public AppExistingChecker get() {
        // The fields are null between construction and the three inject calls, and the instance is
        // returned only after all three are set.
        AppExistingChecker instance = newInstance();
        AppExistingChecker_MembersInjector.injectLogger(instance, loggerProvider.get());
        AppExistingChecker_MembersInjector.injectContext(instance, contextProvider.get());
        AppExistingChecker_MembersInjector.injectInstalledApplicationsLoader(instance,
                installedApplicationsLoaderProvider.get());
        return instance;
    }
}
