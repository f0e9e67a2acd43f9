/*
 * Fills the dependency fields of an already constructed AppStartManager from eleven Dagger
 * providers. A caller builds the injector through create(), then calls injectMembers on an
 * instance, which pulls one value from each provider and hands it to a matching static inject
 * method. Those static methods only assign a field, so generated component code can also call them
 * one at a time. Nothing is resolved until injectMembers runs, so every provider must be able to
 * supply its value at that moment.
 */
package com.applovin.oem.am;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.control.config.ControlConfigPolling;
import com.applovin.oem.am.control.traffic.TrafficManager;
import com.applovin.oem.am.features.silent_install.SilentInstallManager;
import com.applovin.oem.am.oobe.OOBEController;
import com.applovin.oem.am.services.silent_preload.SilentPreloadManager;
import com.applovin.oem.am.services.update.SelfUpdateChecker;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.widget.GamesWidgetManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AppStartManager_MembersInjector implements MembersInjector<AppStartManager> {
  /**
   * Providers are kept rather than values so resolution waits until injectMembers; whether each
   * get() yields a fresh or a shared object depends on how that type is bound, not on this class.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ControlConfigPolling> configPollingProvider;

  private final Provider<ControlConfigManager> configManagerProvider;

  private final Provider<OOBEController> oobeControllerProvider;

  private final Provider<SelfUpdateChecker> selfUpdateCheckerProvider;

  private final Provider<GamesWidgetManager> gamesWidgetManagerProvider;

  private final Provider<SilentPreloadManager> silentPreloadManagerProvider;

  private final Provider<SilentInstallManager> silentInstallManagerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<TrafficManager> trafficManagerProvider;

  /**
   * Only stores the providers; no provider is called here, so building the injector cannot fail on
   * a missing binding.
   */
  public AppStartManager_MembersInjector(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<ControlConfigPolling> configPollingProvider,
      Provider<ControlConfigManager> configManagerProvider,
      Provider<OOBEController> oobeControllerProvider,
      Provider<SelfUpdateChecker> selfUpdateCheckerProvider,
      Provider<GamesWidgetManager> gamesWidgetManagerProvider,
      Provider<SilentPreloadManager> silentPreloadManagerProvider,
      Provider<SilentInstallManager> silentInstallManagerProvider,
      Provider<Tracking> trackingProvider, Provider<TrafficManager> trafficManagerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.configPollingProvider = configPollingProvider;
    this.configManagerProvider = configManagerProvider;
    this.oobeControllerProvider = oobeControllerProvider;
    this.selfUpdateCheckerProvider = selfUpdateCheckerProvider;
    this.gamesWidgetManagerProvider = gamesWidgetManagerProvider;
    this.silentPreloadManagerProvider = silentPreloadManagerProvider;
    this.silentInstallManagerProvider = silentInstallManagerProvider;
    this.trackingProvider = trackingProvider;
    this.trafficManagerProvider = trafficManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; every provider has a distinct
   * type, so a misordered argument fails to compile rather than landing in the wrong field.
   */
  public static MembersInjector<AppStartManager> create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<ControlConfigPolling> configPollingProvider,
      Provider<ControlConfigManager> configManagerProvider,
      Provider<OOBEController> oobeControllerProvider,
      Provider<SelfUpdateChecker> selfUpdateCheckerProvider,
      Provider<GamesWidgetManager> gamesWidgetManagerProvider,
      Provider<SilentPreloadManager> silentPreloadManagerProvider,
      Provider<SilentInstallManager> silentInstallManagerProvider,
      Provider<Tracking> trackingProvider, Provider<TrafficManager> trafficManagerProvider) {
    return new AppStartManager_MembersInjector(contextProvider, loggerProvider, configPollingProvider, configManagerProvider, oobeControllerProvider, selfUpdateCheckerProvider, gamesWidgetManagerProvider, silentPreloadManagerProvider, silentInstallManagerProvider, trackingProvider, trafficManagerProvider);
  }

  /**
   * Writes straight into AppStartManager's field, so that field must stay non-private and visible
   * from this package; any value already there is overwritten without a check.
   */
  public static void injectConfigManager(AppStartManager instance,
      ControlConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectConfigPolling(AppStartManager instance,
      ControlConfigPolling configPolling) {
    instance.configPolling = configPolling;
  }

  public static void injectContext(AppStartManager instance, Context context) {
    instance.context = context;
  }

  public static void injectGamesWidgetManager(AppStartManager instance,
      GamesWidgetManager gamesWidgetManager) {
    instance.gamesWidgetManager = gamesWidgetManager;
  }

  public static void injectLogger(AppStartManager instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectOobeController(AppStartManager instance,
      OOBEController oobeController) {
    instance.oobeController = oobeController;
  }

  public static void injectSelfUpdateChecker(AppStartManager instance,
      SelfUpdateChecker selfUpdateChecker) {
    instance.selfUpdateChecker = selfUpdateChecker;
  }

  public static void injectSilentInstallManager(AppStartManager instance,
      SilentInstallManager silentInstallManager) {
    instance.silentInstallManager = silentInstallManager;
  }

  public static void injectSilentPreloadManager(AppStartManager instance,
      SilentPreloadManager silentPreloadManager) {
    instance.silentPreloadManager = silentPreloadManager;
  }

  public static void injectTracking(AppStartManager instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectTrafficManager(AppStartManager instance,
      TrafficManager trafficManager) {
    instance.trafficManager = trafficManager;
  }

  /**
   * Fields are set in a fixed order, context first; if a provider's get() throws, the fields
   * assigned before it keep their values and the later ones stay unset.
   */
  @Override
  public void injectMembers(AppStartManager instance) {
    injectContext(instance, contextProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectConfigPolling(instance, configPollingProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectOobeController(instance, oobeControllerProvider.get());
    injectSelfUpdateChecker(instance, selfUpdateCheckerProvider.get());
    injectGamesWidgetManager(instance, gamesWidgetManagerProvider.get());
    injectSilentPreloadManager(instance, silentPreloadManagerProvider.get());
    injectSilentInstallManager(instance, silentInstallManagerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectTrafficManager(instance, trafficManagerProvider.get());
  }
}
