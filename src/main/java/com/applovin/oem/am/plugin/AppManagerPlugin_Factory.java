/*
 * Builds a fully injected AppManagerPlugin on demand. The constructor stores one Provider per
 * dependency without resolving any of them; get() creates a bare instance with the no-argument
 * constructor and then sets its twelve fields through the member injector's static setters. Each
 * get() call yields a new plugin and calls every provider's get() once, so whether collaborators
 * are shared between plugins depends on how those providers behave.
 */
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
import javax.inject.Provider;


public final class AppManagerPlugin_Factory implements Provider<AppManagerPlugin> {

    /**
     * Providers are kept rather than values, so nothing is created until get() is called.
     */
    private final Provider<Context> contextProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider;
    private final Provider<GamesWidgetManager> gamesWidgetManagerProvider;
    private final Provider<SilentPreloadManager> silentPreloadManagerProvider;
    private final Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider;
    private final Provider<ControlConfigManager> controlConfigManagerProvider;
    private final Provider<TrafficManager> trafficManagerProvider;
    private final Provider<AmAppUtils> amAppUtilsProvider;
    private final Provider<SelfUpdateChecker> selfUpdateCheckerProvider;
    private final Provider<FeatureControl> featureControlProvider;
    private final Provider<OOBEController> oobeControllerProvider;

    /**
     * No null checks here; a null provider only fails later, when get() dereferences it.
     */
    public AppManagerPlugin_Factory(Provider<Context> contextProvider, Provider<Logger> loggerProvider, Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider, Provider<GamesWidgetManager> gamesWidgetManagerProvider, Provider<SilentPreloadManager> silentPreloadManagerProvider, Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider, Provider<ControlConfigManager> controlConfigManagerProvider, Provider<TrafficManager> trafficManagerProvider, Provider<AmAppUtils> amAppUtilsProvider, Provider<SelfUpdateChecker> selfUpdateCheckerProvider, Provider<FeatureControl> featureControlProvider, Provider<OOBEController> oobeControllerProvider) {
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
        // Fields of this instance stay null until the setters below run, so it must not be handed
        // out before then.
        AppManagerPlugin instance = newInstance();
        // Assignments follow the same order as injectMembers in the member injector; each setter
        // only stores its argument, so the order does not change the result.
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
        // The instance is not cached; the next get() builds another one.
        return instance;
    }

    /**
     * Static twin of the constructor; since every parameter is a Provider of a different type,
     * passing two in swapped positions would fail to compile.
     */
    public static AppManagerPlugin_Factory create(
            Provider<Context> contextProvider,
            Provider<Logger> loggerProvider,
            Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider,
            Provider<GamesWidgetManager> gamesWidgetManagerProvider,
            Provider<SilentPreloadManager> silentPreloadManagerProvider,
            Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider,
            Provider<ControlConfigManager> controlConfigManagerProvider,
            Provider<TrafficManager> trafficManagerProvider,
            Provider<AmAppUtils> amAppUtilsProvider,
            Provider<SelfUpdateChecker> selfUpdateCheckerProvider,
            Provider<FeatureControl> featureControlProvider, Provider<OOBEController> oobeControllerProvider) {
        return new AppManagerPlugin_Factory(contextProvider, loggerProvider, appLovinRandomIdManagerProvider, gamesWidgetManagerProvider, silentPreloadManagerProvider, installedApplicationsLoaderProvider, controlConfigManagerProvider, trafficManagerProvider, amAppUtilsProvider, selfUpdateCheckerProvider, featureControlProvider, oobeControllerProvider);
    }

    /**
     * Returns a plugin with all fields null, used by get() as the starting point before injection.
     */
    public static AppManagerPlugin newInstance() {
        return new AppManagerPlugin();
    }
}
