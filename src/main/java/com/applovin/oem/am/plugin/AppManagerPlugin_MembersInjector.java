/*
 * Fills the dependency fields of an AppManagerPlugin that already exists. Providers are stored at
 * construction, and injectMembers takes one value from each and assigns it through a public static
 * setter, each of which is a plain field write with no checks. The factory calls the same setters,
 * so both routes leave the plugin in the same state. Adding a dependency to the plugin means
 * adding its provider field, constructor and create parameters, a setter, and a call in both
 * injectMembers and the factory's get().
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
import dagger.MembersInjector;
import javax.inject.Provider;



public final class AppManagerPlugin_MembersInjector implements MembersInjector<AppManagerPlugin> {
  /**
   * One provider per plugin field, read again on every injectMembers call rather than once at
   * construction.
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
   * Only stores the providers; nothing is resolved and no argument is checked for null.
   */
  public AppManagerPlugin_MembersInjector(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider,
      Provider<GamesWidgetManager> gamesWidgetManagerProvider,
      Provider<SilentPreloadManager> silentPreloadManagerProvider,
      Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider,
      Provider<ControlConfigManager> controlConfigManagerProvider,
      Provider<TrafficManager> trafficManagerProvider, Provider<AmAppUtils> amAppUtilsProvider,
      Provider<SelfUpdateChecker> selfUpdateCheckerProvider,
      Provider<FeatureControl> featureControlProvider,
      Provider<OOBEController> oobeControllerProvider) {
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

  /**
   * Returns the injector through the MembersInjector interface, so callers only see injectMembers.
   */
  public static MembersInjector<AppManagerPlugin> create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider,
      Provider<GamesWidgetManager> gamesWidgetManagerProvider,
      Provider<SilentPreloadManager> silentPreloadManagerProvider,
      Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider,
      Provider<ControlConfigManager> controlConfigManagerProvider,
      Provider<TrafficManager> trafficManagerProvider, Provider<AmAppUtils> amAppUtilsProvider,
      Provider<SelfUpdateChecker> selfUpdateCheckerProvider,
      Provider<FeatureControl> featureControlProvider,
      Provider<OOBEController> oobeControllerProvider) {
    return new AppManagerPlugin_MembersInjector(contextProvider, loggerProvider, appLovinRandomIdManagerProvider, gamesWidgetManagerProvider, silentPreloadManagerProvider, installedApplicationsLoaderProvider, controlConfigManagerProvider, trafficManagerProvider, amAppUtilsProvider, selfUpdateCheckerProvider, featureControlProvider, oobeControllerProvider);
  }

  @Override
  public void injectMembers(AppManagerPlugin instance) {
    // Every provider's get() runs once per call; calling injectMembers again overwrites all twelve
    // fields with whatever the providers return at that time.
    injectContext(instance, contextProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAppLovinRandomIdManager(instance, appLovinRandomIdManagerProvider.get());
    injectGamesWidgetManager(instance, gamesWidgetManagerProvider.get());
    injectSilentPreloadManager(instance, silentPreloadManagerProvider.get());
    injectInstalledApplicationsLoader(instance, installedApplicationsLoaderProvider.get());
    injectControlConfigManager(instance, controlConfigManagerProvider.get());
    injectTrafficManager(instance, trafficManagerProvider.get());
    injectAmAppUtils(instance, amAppUtilsProvider.get());
    injectSelfUpdateChecker(instance, selfUpdateCheckerProvider.get());
    injectFeatureControl(instance, featureControlProvider.get());
    injectOobeController(instance, oobeControllerProvider.get());
  }

  /**
   * Public and static so the factory can set fields without an injector instance; a null argument
   * is stored as is, and plugin methods that read the field without a check would then fail.
   */
  public static void injectContext(AppManagerPlugin instance, Context context) {
    instance.context = context;
  }

  public static void injectLogger(AppManagerPlugin instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAppLovinRandomIdManager(AppManagerPlugin instance,
      AppLovinRandomIdManager appLovinRandomIdManager) {
    instance.appLovinRandomIdManager = appLovinRandomIdManager;
  }

  public static void injectGamesWidgetManager(AppManagerPlugin instance,
      GamesWidgetManager gamesWidgetManager) {
    instance.gamesWidgetManager = gamesWidgetManager;
  }

  public static void injectSilentPreloadManager(AppManagerPlugin instance,
      SilentPreloadManager silentPreloadManager) {
    instance.silentPreloadManager = silentPreloadManager;
  }

  public static void injectInstalledApplicationsLoader(AppManagerPlugin instance,
      InstalledApplicationsLoader installedApplicationsLoader) {
    instance.installedApplicationsLoader = installedApplicationsLoader;
  }

  public static void injectControlConfigManager(AppManagerPlugin instance,
      ControlConfigManager controlConfigManager) {
    instance.controlConfigManager = controlConfigManager;
  }

  public static void injectTrafficManager(AppManagerPlugin instance,
      TrafficManager trafficManager) {
    instance.trafficManager = trafficManager;
  }

  /**
   * Like every setter here, replaces any value the field already held.
   */
  public static void injectAmAppUtils(AppManagerPlugin instance, AmAppUtils amAppUtils) {
    instance.amAppUtils = amAppUtils;
  }

  public static void injectSelfUpdateChecker(AppManagerPlugin instance,
      SelfUpdateChecker selfUpdateChecker) {
    instance.selfUpdateChecker = selfUpdateChecker;
  }

  public static void injectFeatureControl(AppManagerPlugin instance,
      FeatureControl featureControl) {
    instance.featureControl = featureControl;
  }

  public static void injectOobeController(AppManagerPlugin instance,
      OOBEController oobeController) {
    // The plugin's isOsUpdateFlow reads this field directly, so it must be set before that method
    // is called.
    instance.oobeController = oobeController;
  }
}
