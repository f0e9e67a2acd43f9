package com.applovin.oem.am.services.random_id;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DownloadManagerService;

import r9.a_2;

/**
 * Builds a new AppLovinRandomIdManager on every get call; this factory caches nothing.
 */
public final class AppLovinRandomIdManager_Factory implements a_2 {
    private final a_2<Context> contextProvider;
    private final a_2<DownloadManagerService> downloadManagerServiceProvider;
    private final a_2<Logger> loggerProvider;

    public AppLovinRandomIdManager_Factory(a_2<Logger> loggerProvider, a_2<Context> contextProvider, a_2<DownloadManagerService> downloadManagerServiceProvider) {
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.downloadManagerServiceProvider = downloadManagerServiceProvider;
    }

    public static AppLovinRandomIdManager_Factory create(a_2<Logger> loggerProvider, a_2<Context> contextProvider, a_2<DownloadManagerService> downloadManagerServiceProvider) {
        return new AppLovinRandomIdManager_Factory(loggerProvider, contextProvider, downloadManagerServiceProvider);
    }

    public static AppLovinRandomIdManager newInstance() {
        return new AppLovinRandomIdManager();
    }

    @Override
    public AppLovinRandomIdManager get() {
        // The manager's logger, context and service stay null until injected, so all three are set
        // before the instance is returned. Each value is read from its provider at the time of the
        // call.
        AppLovinRandomIdManager instance = newInstance();
        AppLovinRandomIdManager_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        AppLovinRandomIdManager_MembersInjector.injectContext(instance, this.contextProvider.get());
        AppLovinRandomIdManager_MembersInjector.injectDownloadManagerService(instance, this.downloadManagerServiceProvider.get());
        return instance;
    }
}
