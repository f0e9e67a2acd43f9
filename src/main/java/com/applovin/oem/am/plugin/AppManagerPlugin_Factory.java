package com.applovin.oem.am.plugin;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.utils.AmAppUtils;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.control.feature.FeatureControl;
import com.applovin.oem.am.control.traffic.TrafficManager;
import com.applovin.oem.am.oobe.OOBEController;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.services.silent_preload.SilentPreloadManager;
import com.applovin.oem.am.services.update.SelfUpdateChecker;
import com.applovin.oem.am.widget.GamesWidgetManager;

import r9.a_2;

/**
 * Builds a fully populated AppManagerPlugin on every get() by creating a plain instance and then
 * setting all twelve fields. It keeps no instance of its own, so whether objects are shared
 * depends only on the providers.
 */
public final class AppManagerPlugin_Factory implements a_2<AppManagerPlugin> {

    private final a_2<Context> contextProvider;
    private final a_2<Logger> loggerProvider;
    private final a_2<AppLovinRandomIdManager> appLovinRandomIdManagerProvider;
    private final a_2<GamesWidgetManager> gamesWidgetManagerProvider;
    private final a_2<SilentPreloadManager> silentPreloadManagerProvider;
    private final a_2<InstalledApplicationsLoader> installedApplicationsLoaderProvider;
    private final a_2<ControlConfigManager> controlConfigManagerProvider;
    private final a_2<TrafficManager> trafficManagerProvider;
    private final a_2<AmAppUtils> amAppUtilsProvider;
    private final a_2<SelfUpdateChecker> selfUpdateCheckerProvider;
    private final a_2<FeatureControl> featureControlProvider;
    private final a_2<OOBEController> oobeControllerProvider;

    /**
     * Providers are only stored here. None of them is asked for a value until get() runs.
     */
    public AppManagerPlugin_Factory(a_2<Context> contextProvider, a_2<Logger> loggerProvider, a_2<AppLovinRandomIdManager> appLovinRandomIdManagerProvider, a_2<GamesWidgetManager> gamesWidgetManagerProvider, a_2<SilentPreloadManager> silentPreloadManagerProvider, a_2<InstalledApplicationsLoader> installedApplicationsLoaderProvider, a_2<ControlConfigManager> controlConfigManagerProvider, a_2<TrafficManager> trafficManagerProvider, a_2<AmAppUtils> amAppUtilsProvider, a_2<SelfUpdateChecker> selfUpdateCheckerProvider, a_2<FeatureControl> featureControlProvider, a_2<OOBEController> oobeControllerProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
        this.appLovinRandomIdManagerProvider = appLovinRandomIdManagerProvider;
        this.gamesWidgetManagerProvider = gamesWidgetManagerProvider;
        this.silentPreloadManagerProvider = silentPreloadManagerProvider;
        this.installedApplicationsLoaderProvider = installedApplicationsLoaderProvider;
        this.controlConfigManagerProvider = controlConfigManagerProvider;
        this.trafficManagerProvider = trafficManagerProvider;
        this.amAppUtilsProvider = amAppUtilsProvider;
        this.selfUpdateCheckerProvider = selfUpdateCheckerProvider;
        this.featureControlProvider = featureControlProvider;
        this.oobeControllerProvider = oobeControllerProvider;
    }

    @Override
    public AppManagerPlugin get() {
        // The no-argument constructor leaves every field null. The instance must not be used until
        // all the injections below have finished.
        AppManagerPlugin instance = newInstance();
        // Each provider is asked once per get(), in field declaration order. This is the same
        // order as AppManagerPlugin_MembersInjector.injectMembers.
        AppManagerPlugin_MembersInjector.injectContext(instance, contextProvider.get());
        AppManagerPlugin_MembersInjector.injectLogger(instance, loggerProvider.get());
        AppManagerPlugin_MembersInjector.injectAppLovinRandomIdManager(instance, appLovinRandomIdManagerProvider.get());
        AppManagerPlugin_MembersInjector.injectGamesWidgetManager(instance, gamesWidgetManagerProvider.get());
        AppManagerPlugin_MembersInjector.injectSilentPreloadManager(instance, silentPreloadManagerProvider.get());
        AppManagerPlugin_MembersInjector.injectInstalledApplicationsLoader(instance, installedApplicationsLoaderProvider.get());
        AppManagerPlugin_MembersInjector.injectControlConfigManager(instance, controlConfigManagerProvider.get());
        AppManagerPlugin_MembersInjector.injectTrafficManager(instance, trafficManagerProvider.get());
        AppManagerPlugin_MembersInjector.injectAmAppUtils(instance, amAppUtilsProvider.get());
        AppManagerPlugin_MembersInjector.injectSelfUpdateChecker(instance, selfUpdateCheckerProvider.get());
        AppManagerPlugin_MembersInjector.injectFeatureControl(instance, featureControlProvider.get());
        AppManagerPlugin_MembersInjector.injectOobeController(instance, oobeControllerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor, taking the same argument order. Every provider has a
     * distinct type parameter, so swapping two arguments fails to compile.
     */
    public static AppManagerPlugin_Factory create(
            a_2<Context> contextProvider,
            a_2<Logger> loggerProvider,
            a_2<AppLovinRandomIdManager> appLovinRandomIdManagerProvider,
            a_2<GamesWidgetManager> gamesWidgetManagerProvider,
            a_2<SilentPreloadManager> silentPreloadManagerProvider,
            a_2<InstalledApplicationsLoader> installedApplicationsLoaderProvider,
            a_2<ControlConfigManager> controlConfigManagerProvider,
            a_2<TrafficManager> trafficManagerProvider,
            a_2<AmAppUtils> amAppUtilsProvider,
            a_2<SelfUpdateChecker> selfUpdateCheckerProvider,
            a_2<FeatureControl> featureControlProvider, a_2<OOBEController> oobeControllerProvider) {
        return new AppManagerPlugin_Factory(contextProvider, loggerProvider, appLovinRandomIdManagerProvider, gamesWidgetManagerProvider, silentPreloadManagerProvider, installedApplicationsLoaderProvider, controlConfigManagerProvider, trafficManagerProvider, amAppUtilsProvider, selfUpdateCheckerProvider, featureControlProvider, oobeControllerProvider);
    }

    /**
     * Returns an instance with no fields set. The caller must fill every field before using it.
     */
    public static AppManagerPlugin newInstance() {
        return new AppManagerPlugin();
    }
}
