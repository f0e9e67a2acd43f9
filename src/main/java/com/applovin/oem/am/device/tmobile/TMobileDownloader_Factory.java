/*
 * Dagger provider that builds a TMobileDownloader from a Context, a Logger and a
 * ControlConfigManager, each taken from its own Provider.
 */
package com.applovin.oem.am.device.tmobile;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;
import javax.inject.Provider;


public final class TMobileDownloader_Factory implements Provider<TMobileDownloader> {
    private final Provider<Context> contextProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<ControlConfigManager> controlConfigManagerProvider;

    public TMobileDownloader_Factory(
            Provider<Context> contextProvider,
            Provider<Logger> loggerProvider,
            Provider<ControlConfigManager> controlConfigManagerProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.controlConfigManagerProvider = controlConfigManagerProvider;
    }

    @Override
    public TMobileDownloader get() {
        // Resolves all three providers and constructs a fresh TMobileDownloader on every call; any
        // scoping has to come from the component that uses this factory, not from here.
        return newInstance(contextProvider.get(), loggerProvider.get(), controlConfigManagerProvider.get());
    }

    public static TMobileDownloader_Factory create(
            Provider<Context> contextProvider,
            Provider<Logger> loggerProvider,
            Provider<ControlConfigManager> controlConfigManagerProvider) {
        return new TMobileDownloader_Factory(
                contextProvider,
                loggerProvider,
                controlConfigManagerProvider);
    }

    /**
     * Builds the downloader directly from already resolved dependencies; get delegates here after
     * resolving its providers.
     */
    public static TMobileDownloader newInstance(Context context, Logger logger, ControlConfigManager controlConfigManager) {
        return new TMobileDownloader(context, logger, controlConfigManager);
    }
}
