/*
 * Assigns the logger and context fields of an already constructed InstalledApplicationsLoader from
 * providers. injectMembers takes one value from each provider and passes it to the static inject
 * methods. InstalledApplicationsLoader_Factory also calls those methods directly.
 */
package com.applovin.oem.am.common.utils;

import android.content.Context;

import com.applovin.array.common.logger.Logger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InstalledApplicationsLoader_MembersInjector implements MembersInjector<InstalledApplicationsLoader> {
    private final Provider<Context> contextProvider;
    private final Provider<Logger> loggerProvider;

    public InstalledApplicationsLoader_MembersInjector(Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<InstalledApplicationsLoader> create(Provider<Logger> loggerProvider, Provider<Context> contextProvider) {
        return new InstalledApplicationsLoader_MembersInjector(loggerProvider, contextProvider);
    }

    /**
     * This is a plain field write. Passing null leaves the loader unusable, since every instance
     * method reads context.
     */
    public static void injectContext(InstalledApplicationsLoader installedApplicationsLoader, Context context) {
        installedApplicationsLoader.context = context;
    }

    public static void injectLogger(InstalledApplicationsLoader installedApplicationsLoader, Logger logger) {
        installedApplicationsLoader.logger = logger;
    }

    /**
     * The logger is injected before the context. If the logger provider throws, the context stays
     * unset.
     */
    public void injectMembers(InstalledApplicationsLoader installedApplicationsLoader) {
        injectLogger(installedApplicationsLoader, this.loggerProvider.get());
        injectContext(installedApplicationsLoader, this.contextProvider.get());
    }
}
