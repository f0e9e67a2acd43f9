/*
 * Builds a Downloader on each get call by pulling the five dependencies from their Providers and
 * delegating to DownloaderModule.provideDownloader. Nothing is cached here, and every module
 * branch constructs with new, so each get creates a new Downloader. The providers are queried in a
 * fixed order: context, logger, existence checker, config manager, tracking.
 */
package com.applovin.oem.am.services.delivery.downloader;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.utils.AppExistingChecker;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.tracking.Tracking;

import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class DownloaderModule_ProvideDownloaderFactory implements Provider {
    private final Provider<AppExistingChecker> appExistingCheckerProvider;
    private final Provider<ControlConfigManager> controlConfigManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<Tracking> trackingProvider;

    public DownloaderModule_ProvideDownloaderFactory(Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<AppExistingChecker> appExistingCheckerProvider, Provider<ControlConfigManager> controlConfigManagerProvider, Provider<Tracking> trackingProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.appExistingCheckerProvider = appExistingCheckerProvider;
        this.controlConfigManagerProvider = controlConfigManagerProvider;
        this.trackingProvider = trackingProvider;
    }

    /**
     * Only stores the providers and calls none of them, so dependencies are resolved when get
     * runs, not at creation.
     */
    public static DownloaderModule_ProvideDownloaderFactory create(Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<AppExistingChecker> appExistingCheckerProvider, Provider<ControlConfigManager> controlConfigManagerProvider, Provider<Tracking> trackingProvider) {
        return new DownloaderModule_ProvideDownloaderFactory(contextProvider, loggerProvider, appExistingCheckerProvider, controlConfigManagerProvider, trackingProvider);
    }

    /**
     * Used by get and usable without a factory instance. checkNotNullFromProvides runs on every result before it is
     * returned.
     */
    public static Downloader provideDownloader(Context context, Logger logger, AppExistingChecker appExistingChecker, ControlConfigManager controlConfigManager, Tracking tracking) {
        Downloader downloader = DownloaderModule.provideDownloader(context, logger, appExistingChecker, controlConfigManager, tracking);
        // A null result raises an exception here instead of reaching the injection site.
        Preconditions.checkNotNullFromProvides(downloader);
        return downloader;
    }

    @Override
    public Downloader get() {
        // Every provider's get is called on each invocation, so a provider that creates objects
        // yields fresh dependencies for each Downloader.
        return provideDownloader(this.contextProvider.get(), this.loggerProvider.get(), this.appExistingCheckerProvider.get(), this.controlConfigManagerProvider.get(), this.trackingProvider.get());
    }
}
