/*
 * Builds a new FeatureControl on each get() by calling the no-argument constructor and then
 * setting every field through FeatureControl_MembersInjector's static setters. The config,
 * T-Mobile and context providers are read once per build. The Realme provider is wrapped in
 * DoubleCheck.lazy, so it is not called until the Lazy is first read, and after that each
 * FeatureControl reuses the value it cached.
 */
package com.applovin.oem.am.control.feature;

import android.content.Context;

import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.device.realme.RealmeDownloader;
import com.applovin.oem.am.device.tmobile.TMobileDownloader;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;



public final class FeatureControl_Factory implements Provider<FeatureControl> {
    private final Provider<ControlConfigManager> configManagerProvider;
    private final Provider<TMobileDownloader> tMobileDownloaderProvider;
    private final Provider<RealmeDownloader> realmeDownloaderLazyProvider;
    private final Provider<Context> contextProvider;

    public FeatureControl_Factory(Provider<ControlConfigManager> configManagerProvider,
                                  Provider<TMobileDownloader> tMobileDownloaderProvider,
                                  Provider<RealmeDownloader> realmeDownloaderLazyProvider,
                                  Provider<Context> contextProvider) {
        this.configManagerProvider = configManagerProvider;
        this.tMobileDownloaderProvider = tMobileDownloaderProvider;
        this.realmeDownloaderLazyProvider = realmeDownloaderLazyProvider;
        this.contextProvider = contextProvider;
    }

    public static FeatureControl_Factory create(
            Provider<ControlConfigManager> configManagerProvider,
            Provider<TMobileDownloader> tMobileDownloaderProvider,
            Provider<RealmeDownloader> realmeDownloaderLazyProvider,
            Provider<Context> contextProvider
            ) {
        return new FeatureControl_Factory(configManagerProvider, tMobileDownloaderProvider, realmeDownloaderLazyProvider, contextProvider);
    }

    /**
     * Takes no arguments because every dependency is set afterwards, so an instance made only here
     * has all four fields null.
     */
    public static FeatureControl newInstance() {
        return new FeatureControl();
    }

    @Override
    public FeatureControl get() {
        // Fields are assigned after construction, so FeatureControl cannot use them inside its
        // constructor.
        FeatureControl instance = newInstance();
        FeatureControl_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        FeatureControl_MembersInjector.injectTMobileDownloader(instance, tMobileDownloaderProvider.get());
        // A fresh DoubleCheck is made for each instance, so two FeatureControl objects do not
        // share one cached Lazy.
        FeatureControl_MembersInjector.injectRealmeDownloaderLazy(instance, DoubleCheck.lazy(realmeDownloaderLazyProvider));
        FeatureControl_MembersInjector.injectContext(instance, contextProvider.get());
        return instance;
    }
}
