/*
 * Creates RealmeDownloader instances by pulling a Context, Logger, AppExistingChecker,
 * ControlConfigManager and Tracking from their providers and passing them to the constructor.
 * create wraps the five providers, get resolves them on every call, and the static newInstance
 * lets a caller that already holds the values skip the providers.
 */
package com.applovin.oem.am.device.realme;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.utils.AppExistingChecker;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.tracking.Tracking;
import javax.inject.Provider;


public final class RealmeDownloader_Factory implements Provider {
    private final Provider<AppExistingChecker> appExistingCheckerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ControlConfigManager> controlConfigManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<Tracking> trackingProvider;

    /**
     * Parameters arrive by position, with provider3 going to the checker and provider4 to the
     * config manager, so create and get must keep this same order.
     */
    public RealmeDownloader_Factory(Provider<Context> provider, Provider<Logger> provider2, Provider<AppExistingChecker> provider3, Provider<ControlConfigManager> provider4, Provider<Tracking> provider5) {
        this.contextProvider = provider;
        this.loggerProvider = provider2;
        this.appExistingCheckerProvider = provider3;
        this.controlConfigManagerProvider = provider4;
        this.trackingProvider = provider5;
    }

    public static RealmeDownloader_Factory create(Provider<Context> provider, Provider<Logger> provider2, Provider<AppExistingChecker> provider3, Provider<ControlConfigManager> provider4, Provider<Tracking> provider5) {
        return new RealmeDownloader_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static RealmeDownloader newInstance(Context context, Logger logger, AppExistingChecker appExistingChecker, ControlConfigManager controlConfigManager, Tracking tracking) {
        return new RealmeDownloader(context, logger, appExistingChecker, controlConfigManager, tracking);
    }

    @Override // javax.inject.Provider
    public RealmeDownloader get() {
        // Each provider is resolved anew on every get(), so whether instances are shared depends
        // on each provider's own scoping.
        return newInstance(this.contextProvider.get(), this.loggerProvider.get(), this.appExistingCheckerProvider.get(), this.controlConfigManagerProvider.get(), this.trackingProvider.get());
    }
}
