/*
 * Dependency-injection factory for AndroidDownloadManagerDownloader: it holds a Context provider
 * and a Logger provider, and get() reads a fresh value from each and passes them to newInstance,
 * so every get() call builds a new downloader.
 */
package com.applovin.oem.am.services.delivery.downloader.android;

import android.content.Context;

import com.applovin.array.common.logger.Logger;

import javax.inject.Provider;

public final class AndroidDownloadManagerDownloader_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<Logger> loggerProvider;

    public AndroidDownloadManagerDownloader_Factory(Provider<Context> provider, Provider<Logger> provider2) {
        this.contextProvider = provider;
        this.loggerProvider = provider2;
    }

    public static AndroidDownloadManagerDownloader_Factory create(Provider<Context> provider, Provider<Logger> provider2) {
        return new AndroidDownloadManagerDownloader_Factory(provider, provider2);
    }

    /**
     * Direct constructor call shared by get(), usable when the Context and Logger are already in
     * hand.
     */
    public static AndroidDownloadManagerDownloader newInstance(Context context, Logger logger) {
        return new AndroidDownloadManagerDownloader(context, logger);
    }

    @Override
    public AndroidDownloadManagerDownloader get() {
        return newInstance(this.contextProvider.get(), this.loggerProvider.get());
    }
}
