/*
 * Sets FeatureControl's four public fields, either all at once from stored providers in
 * injectMembers or one at a time through static setters that FeatureControl_Factory also calls.
 * The providers are captured at construction and read only when injectMembers runs, so each call
 * pulls current values from them. The Realme provider is never called here directly. It is handed
 * over wrapped in a Lazy and is only read when FeatureControl first asks for the downloader.
 */
package com.applovin.oem.am.control.feature;

import android.content.Context;

import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.device.realme.RealmeDownloader;
import com.applovin.oem.am.device.tmobile.TMobileDownloader;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;




public final class FeatureControl_MembersInjector implements MembersInjector<FeatureControl> {
    private final Provider<ControlConfigManager> configManagerProvider;
    private final Provider<TMobileDownloader> tMobileDownloaderProvider;
    private final Provider<RealmeDownloader> realmeDownloaderLazyProvider;
    private final Provider<Context> contextProvider;

    public FeatureControl_MembersInjector(Provider<ControlConfigManager> configManagerProvider,
                                          Provider<TMobileDownloader> tMobileDownloaderProvider,
                                          Provider<RealmeDownloader> realmeDownloaderLazyProvider,
                                          Provider<Context> contextProvider) {
        this.configManagerProvider = configManagerProvider;
        this.tMobileDownloaderProvider = tMobileDownloaderProvider;
        this.realmeDownloaderLazyProvider = realmeDownloaderLazyProvider;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<FeatureControl> create(Provider<ControlConfigManager> configManagerProvider,
                                                         Provider<TMobileDownloader> tMobileDownloaderProvider,
                                                         Provider<RealmeDownloader> realmeDownloaderLazyProvider,
                                                         Provider<Context> contextProvider
                                                         ) {
        return new FeatureControl_MembersInjector(configManagerProvider, tMobileDownloaderProvider,
                realmeDownloaderLazyProvider, contextProvider);
    }

    /**
     * The static setters assign the argument as given with no null check. A null leaves the field
     * null, and the later feature checks then throw NullPointerException when they dereference it.
     */
    public static void injectConfigManager(FeatureControl instance, ControlConfigManager configManager) {
        instance.configManager = configManager;
    }

    public static void injectTMobileDownloader(FeatureControl instance, TMobileDownloader tMobileDownloader) {
        instance.tMobileDownloader = tMobileDownloader;
    }

    public static void injectRealmeDownloaderLazy(FeatureControl instance, Lazy<RealmeDownloader> realmeDownloaderLazy) {
        instance.realmeDownloaderLazy = realmeDownloaderLazy;
    }

    public static void injectContext(FeatureControl instance,Context context) {
        instance.context = context;
    }

    /**
     * Fields are injected in the same order FeatureControl_Factory.get uses: config, T-Mobile,
     * Realme Lazy, context.
     */
    @Override
    public void injectMembers(FeatureControl instance) {
        injectConfigManager(instance, configManagerProvider.get());
        injectTMobileDownloader(instance, tMobileDownloaderProvider.get());
        // Wrapping the provider in DoubleCheck.lazy defers creation of RealmeDownloader until its
        // first get().
        injectRealmeDownloaderLazy(instance, DoubleCheck.lazy(realmeDownloaderLazyProvider));
        injectContext(instance, contextProvider.get());
    }
}
