/*
 * Fills the public logger, context and download service fields of an existing
 * AppLovinRandomIdManager. The static inject methods assign one field each and are shared with
 * AppLovinRandomIdManager_Factory. injectMembers reads each of the three providers once per call
 * and assigns in the order logger, context, service.
 */
package com.applovin.oem.am.services.random_id;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DownloadManagerService;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class AppLovinRandomIdManager_MembersInjector implements MembersInjector<AppLovinRandomIdManager> {
    private final Provider<Context> contextProvider;
    private final Provider<DownloadManagerService> downloadManagerServiceProvider;
    private final Provider<Logger> loggerProvider;

    /**
     * The parameter order is logger, context, service, matching the factory's constructor and
     * create.
     */
    public AppLovinRandomIdManager_MembersInjector(Provider<Logger> loggerProvider, Provider<Context> contextProvider, Provider<DownloadManagerService> downloadManagerServiceProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.downloadManagerServiceProvider = downloadManagerServiceProvider;
    }

    public static MembersInjector<AppLovinRandomIdManager> create(Provider<Logger> loggerProvider, Provider<Context> contextProvider, Provider<DownloadManagerService> downloadManagerServiceProvider) {
        return new AppLovinRandomIdManager_MembersInjector(loggerProvider, contextProvider, downloadManagerServiceProvider);
    }

    /**
     * Plain field assignment: a null value is stored as is and only fails when the manager later
     * uses it.
     */
    public static void injectContext(AppLovinRandomIdManager instance, Context context) {
        instance.context = context;
    }

    public static void injectDownloadManagerService(AppLovinRandomIdManager instance, DownloadManagerService downloadManagerService) {
        instance.downloadManagerService = downloadManagerService;
    }

    public static void injectLogger(AppLovinRandomIdManager instance, Logger logger) {
        instance.logger = logger;
    }

    /**
     * Each call asks the providers again, so whether managers share a logger, context or service
     * depends on how those providers are scoped.
     */
    public void injectMembers(AppLovinRandomIdManager instance) {
        injectLogger(instance, this.loggerProvider.get());
        injectContext(instance, this.contextProvider.get());
        injectDownloadManagerService(instance, this.downloadManagerServiceProvider.get());
    }
}
