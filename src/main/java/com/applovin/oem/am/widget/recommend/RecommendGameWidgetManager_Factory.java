/*
 * Builds RecommendGameWidgetManager objects for dependency injection. newInstance calls the
 * no-argument constructor, and get then fills six fields through the static setters of
 * RecommendGameWidgetManager_MembersInjector. Each call to get asks every provider for a value
 * again, so whether managers share collaborators depends on how those providers are scoped.
 */
package com.applovin.oem.am.widget.recommend;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.utils.HttpURLConnectionDownloader;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import com.applovin.oem.am.tracking.Tracking;
import javax.inject.Provider;


/**
 * Declared against the raw Provider type. Callers holding this class directly still see the
 * covariant RecommendGameWidgetManager return of get.
 */
public final class RecommendGameWidgetManager_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<RecommendGameWidgetRepository> gameRepositoryProvider;
    private final Provider<HttpURLConnectionDownloader> httpURLConnectionDownloaderProvider;
    private final Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<Tracking> trackingProvider;

    public RecommendGameWidgetManager_Factory(Provider<RecommendGameWidgetRepository> gameRepositoryProvider, Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<Tracking> trackingProvider, Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider, Provider<HttpURLConnectionDownloader> httpURLConnectionDownloaderProvider) {
        this.gameRepositoryProvider = gameRepositoryProvider;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.trackingProvider = trackingProvider;
        this.installedApplicationsLoaderProvider = installedApplicationsLoaderProvider;
        this.httpURLConnectionDownloaderProvider = httpURLConnectionDownloaderProvider;
    }

    /**
     * Static twin of the constructor. Arguments keep the same order: repository, context, logger,
     * tracking, installed-apps loader, downloader.
     */
    public static RecommendGameWidgetManager_Factory create(Provider<RecommendGameWidgetRepository> gameRepositoryProvider, Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<Tracking> trackingProvider, Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider, Provider<HttpURLConnectionDownloader> httpURLConnectionDownloaderProvider) {
        return new RecommendGameWidgetManager_Factory(gameRepositoryProvider, contextProvider, loggerProvider, trackingProvider, installedApplicationsLoaderProvider, httpURLConnectionDownloaderProvider);
    }

    /**
     * Returns a manager with none of the six fields set. Any caller must inject them before use,
     * as get does.
     */
    public static RecommendGameWidgetManager newInstance() {
        return new RecommendGameWidgetManager();
    }

    @Override
    public RecommendGameWidgetManager get() {
        // The fields are written only after construction, so the manager's constructor cannot rely
        // on any injected value.
        RecommendGameWidgetManager newInstance = newInstance();
        // Providers are queried in a fixed order: repository, context, logger, tracking, loader,
        // downloader. If one throws, the partly filled instance is never returned.
        RecommendGameWidgetManager_MembersInjector.injectGameRepository(newInstance, this.gameRepositoryProvider.get());
        RecommendGameWidgetManager_MembersInjector.injectContext(newInstance, this.contextProvider.get());
        RecommendGameWidgetManager_MembersInjector.injectLogger(newInstance, this.loggerProvider.get());
        RecommendGameWidgetManager_MembersInjector.injectTracking(newInstance, this.trackingProvider.get());
        RecommendGameWidgetManager_MembersInjector.injectInstalledApplicationsLoader(newInstance, this.installedApplicationsLoaderProvider.get());
        RecommendGameWidgetManager_MembersInjector.injectHttpURLConnectionDownloader(newInstance, this.httpURLConnectionDownloaderProvider.get());
        return newInstance;
    }
}
