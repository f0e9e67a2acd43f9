/*
 * Fills the three injected fields of an existing AppExistingChecker. The static inject methods
 * each write one public field from a ready value and are also called by
 * AppExistingChecker_Factory. injectMembers instead asks each held provider for a value, in
 * logger, context, loader order.
 */
package com.applovin.oem.am.common.utils;

import android.content.Context;

import com.applovin.array.common.logger.Logger;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AppExistingChecker_MembersInjector implements MembersInjector<AppExistingChecker> {
    private final Provider<Logger> loggerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider;

    public AppExistingChecker_MembersInjector(Provider<Logger> loggerProvider,
            Provider<Context> contextProvider,
            Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.installedApplicationsLoaderProvider = installedApplicationsLoaderProvider;
    }

    public static MembersInjector<AppExistingChecker> create(Provider<Logger> loggerProvider,
            Provider<Context> contextProvider,
            Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
        return new AppExistingChecker_MembersInjector(loggerProvider, contextProvider,
                installedApplicationsLoaderProvider);
    }

    /**
     * Writes the field directly with no checks; a null argument sets it to null.
     */
    public static void injectLogger(AppExistingChecker instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectContext(AppExistingChecker instance, Context context) {
        instance.context = context;
    }

    public static void injectInstalledApplicationsLoader(AppExistingChecker instance,
            InstalledApplicationsLoader installedApplicationsLoader) {
        instance.installedApplicationsLoader = installedApplicationsLoader;
    }

    /**
     * Each call fetches fresh values from the providers and overwrites all three fields with them,
     * even on an instance that was already filled.
     */
    @Override
    public void injectMembers(AppExistingChecker instance) {
        injectLogger(instance, loggerProvider.get());
        injectContext(instance, contextProvider.get());
        injectInstalledApplicationsLoader(instance, installedApplicationsLoaderProvider.get());
    }
}
