/*
 * Provides AppLovinRandomIdManager objects for injection. Each get() creates a fresh instance with
 * the no-argument constructor, then sets its logger, context and download service from the three
 * providers through the static setters of AppLovinRandomIdManager_MembersInjector. Nothing is
 * cached, so every get() yields a separate manager with its own executor, queue and retry state.
 */
package com.applovin.oem.am.services.random_id;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DownloadManagerService;
import javax.inject.Provider;


public final class AppLovinRandomIdManager_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<DownloadManagerService> downloadManagerServiceProvider;
    private final Provider<Logger> loggerProvider;

    public AppLovinRandomIdManager_Factory(Provider<Logger> loggerProvider, Provider<Context> contextProvider, Provider<DownloadManagerService> downloadManagerServiceProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.downloadManagerServiceProvider = downloadManagerServiceProvider;
    }

    public static AppLovinRandomIdManager_Factory create(Provider<Logger> loggerProvider, Provider<Context> contextProvider, Provider<DownloadManagerService> downloadManagerServiceProvider) {
        return new AppLovinRandomIdManager_Factory(loggerProvider, contextProvider, downloadManagerServiceProvider);
    }

    /**
     * The fields stay null until injected, and the manager's methods use all three.
     */
    public static AppLovinRandomIdManager newInstance() {
        return new AppLovinRandomIdManager();
    }

    @Override
    public AppLovinRandomIdManager get() {
        AppLovinRandomIdManager instance = newInstance();
        AppLovinRandomIdManager_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        AppLovinRandomIdManager_MembersInjector.injectContext(instance, this.contextProvider.get());
        AppLovinRandomIdManager_MembersInjector.injectDownloadManagerService(instance, this.downloadManagerServiceProvider.get());
        return instance;
    }
}
