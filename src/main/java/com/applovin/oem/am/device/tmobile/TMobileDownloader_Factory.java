package com.applovin.oem.am.device.tmobile;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;

import r9.a_2;

/**
 * Builds TMobileDownloader from three injected sources. get() creates a new instance on every call
 * and reads each dependency at that moment, so nothing is cached here.
 */
public final class TMobileDownloader_Factory implements a_2<TMobileDownloader> {
    private final a_2<Context> contextProvider;

    private final a_2<Logger> loggerProvider;

    private final a_2<ControlConfigManager> controlConfigManagerProvider;

    public TMobileDownloader_Factory(
            a_2<Context> contextProvider,
            a_2<Logger> loggerProvider,
            a_2<ControlConfigManager> controlConfigManagerProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.controlConfigManagerProvider = controlConfigManagerProvider;
    }

    @Override
    public TMobileDownloader get() {
        return newInstance(contextProvider.get(), loggerProvider.get(), controlConfigManagerProvider.get());
    }

    public static TMobileDownloader_Factory create(
            a_2<Context> contextProvider,
            a_2<Logger> loggerProvider,
            a_2<ControlConfigManager> controlConfigManagerProvider) {
        return new TMobileDownloader_Factory(
                contextProvider,
                loggerProvider,
                controlConfigManagerProvider);
    }

    /**
     * Direct construction for callers that already hold the three dependencies.
     */
    public static TMobileDownloader newInstance(Context context, Logger logger, ControlConfigManager controlConfigManager) {
        return new TMobileDownloader(context, logger, controlConfigManager);
    }
}
