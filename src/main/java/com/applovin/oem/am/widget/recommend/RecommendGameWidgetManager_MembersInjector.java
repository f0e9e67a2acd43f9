/*
 * Fills the six injected fields of an existing RecommendGameWidgetManager. Each static inject
 * method writes exactly one field directly, and RecommendGameWidgetManager_Factory reuses these
 * methods. injectMembers instead pulls one value from each stored provider and applies them in
 * turn, which suits managers created outside the factory. All writes are plain field assignments,
 * so the manager's fields must stay reachable from this package.
 */
package com.applovin.oem.am.widget.recommend;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.utils.HttpURLConnectionDownloader;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import com.applovin.oem.am.tracking.Tracking;
import dagger.MembersInjector;
import javax.inject.Provider;



/**
 * Holds one provider per injected field. Values are not fetched when the injector is built, only
 * when injectMembers runs.
 */
public final class RecommendGameWidgetManager_MembersInjector implements MembersInjector<RecommendGameWidgetManager> {
    private final Provider<Context> contextProvider;
    private final Provider<RecommendGameWidgetRepository> gameRepositoryProvider;
    private final Provider<HttpURLConnectionDownloader> httpURLConnectionDownloaderProvider;
    private final Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<Tracking> trackingProvider;

    public RecommendGameWidgetManager_MembersInjector(Provider<RecommendGameWidgetRepository> gameRepositoryProvider, Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<Tracking> trackingProvider, Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider, Provider<HttpURLConnectionDownloader> httpURLConnectionDownloaderProvider) {
        this.gameRepositoryProvider = gameRepositoryProvider;
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.trackingProvider = trackingProvider;
        this.installedApplicationsLoaderProvider = installedApplicationsLoaderProvider;
        this.httpURLConnectionDownloaderProvider = httpURLConnectionDownloaderProvider;
    }

    /**
     * Static twin of the constructor, typed as the MembersInjector interface. The argument order
     * matches the constructor.
     */
    public static MembersInjector<RecommendGameWidgetManager> create(Provider<RecommendGameWidgetRepository> gameRepositoryProvider, Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<Tracking> trackingProvider, Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider, Provider<HttpURLConnectionDownloader> httpURLConnectionDownloaderProvider) {
        return new RecommendGameWidgetManager_MembersInjector(gameRepositoryProvider, contextProvider, loggerProvider, trackingProvider, installedApplicationsLoaderProvider, httpURLConnectionDownloaderProvider);
    }

    /**
     * A plain assignment with no null check, so a null argument is stored as is and any later use
     * of the field sees it.
     */
    public static void injectContext(RecommendGameWidgetManager recommendGameWidgetManager, Context context) {
        recommendGameWidgetManager.context = context;
    }

    /**
     * Overwrites any repository already set. The manager reads whatever value is current when it
     * next uses the field.
     */
    public static void injectGameRepository(RecommendGameWidgetManager recommendGameWidgetManager, RecommendGameWidgetRepository recommendGameWidgetRepository) {
        recommendGameWidgetManager.gameRepository = recommendGameWidgetRepository;
    }

    /**
     * The same direct write applies to the downloader, with no validation or copying.
     */
    public static void injectHttpURLConnectionDownloader(RecommendGameWidgetManager recommendGameWidgetManager, HttpURLConnectionDownloader httpURLConnectionDownloader) {
        recommendGameWidgetManager.httpURLConnectionDownloader = httpURLConnectionDownloader;
    }

    /**
     * The same direct write applies to the installed-apps loader.
     */
    public static void injectInstalledApplicationsLoader(RecommendGameWidgetManager recommendGameWidgetManager, InstalledApplicationsLoader installedApplicationsLoader) {
        recommendGameWidgetManager.installedApplicationsLoader = installedApplicationsLoader;
    }

    /**
     * The same direct write applies to the logger.
     */
    public static void injectLogger(RecommendGameWidgetManager recommendGameWidgetManager, Logger logger) {
        recommendGameWidgetManager.logger = logger;
    }

    /**
     * The same direct write applies to the tracking object.
     */
    public static void injectTracking(RecommendGameWidgetManager recommendGameWidgetManager, Tracking tracking) {
        recommendGameWidgetManager.tracking = tracking;
    }

    /**
     * Calls each provider once per invocation. Calling it again replaces all six fields with fresh
     * provider results, and a provider that throws leaves the fields before it already updated.
     */
    public void injectMembers(RecommendGameWidgetManager recommendGameWidgetManager) {
        injectGameRepository(recommendGameWidgetManager, this.gameRepositoryProvider.get());
        injectContext(recommendGameWidgetManager, this.contextProvider.get());
        injectLogger(recommendGameWidgetManager, this.loggerProvider.get());
        injectTracking(recommendGameWidgetManager, this.trackingProvider.get());
        injectInstalledApplicationsLoader(recommendGameWidgetManager, this.installedApplicationsLoaderProvider.get());
        injectHttpURLConnectionDownloader(recommendGameWidgetManager, this.httpURLConnectionDownloaderProvider.get());
    }
}
