/*
 * Builds an AppStartManager by constructing it and then assigning all eleven of its fields from
 * the matching providers. Unlike the module factory, nothing is wrapped lazily: every provider's
 * get() runs inside each get() call, so all collaborators are created or fetched before the
 * manager is returned. create is a static shorthand for the constructor, and newInstance makes the
 * bare object.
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


public final class AppStartManager_Factory implements Provider<AppStartManager> {
  /**
   * The providers are kept rather than their values, so each get() call asks every provider again.
   * Whether that yields shared or new collaborators depends on the provider.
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
   * Stores the eleven providers without calling any of them; creation waits until get().
   */
  public AppStartManager_Factory(Provider<Context> contextProvider,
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
   * Each call returns a distinct manager with its own Timer, flags and start time. Two managers
   * obtained this way would each run their own retries and completion work.
   */
  @Override
  public AppStartManager get() {
    // The manager's field initializers run here, before any injection. The java.util.Timer is
    // created, which starts its background thread, and the start time is taken, so the tracked
    // duration can include injection time when no initAppConfig resets it.
    AppStartManager instance = newInstance();
    // No AppStartManager method runs during injection, so the order of these assignments only sets
    // the order in which providers are asked, not any behavior of the manager.
    AppStartManager_MembersInjector.injectContext(instance, contextProvider.get());
    AppStartManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    AppStartManager_MembersInjector.injectConfigPolling(instance, configPollingProvider.get());
    AppStartManager_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    AppStartManager_MembersInjector.injectOobeController(instance, oobeControllerProvider.get());
    AppStartManager_MembersInjector.injectSelfUpdateChecker(instance, selfUpdateCheckerProvider.get());
    AppStartManager_MembersInjector.injectGamesWidgetManager(instance, gamesWidgetManagerProvider.get());
    AppStartManager_MembersInjector.injectSilentPreloadManager(instance, silentPreloadManagerProvider.get());
    AppStartManager_MembersInjector.injectSilentInstallManager(instance, silentInstallManagerProvider.get());
    AppStartManager_MembersInjector.injectTracking(instance, trackingProvider.get());
    AppStartManager_MembersInjector.injectTrafficManager(instance, trafficManagerProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor; it calls none of the providers.
   */
  public static AppStartManager_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<ControlConfigPolling> configPollingProvider,
      Provider<ControlConfigManager> configManagerProvider,
      Provider<OOBEController> oobeControllerProvider,
      Provider<SelfUpdateChecker> selfUpdateCheckerProvider,
      Provider<GamesWidgetManager> gamesWidgetManagerProvider,
      Provider<SilentPreloadManager> silentPreloadManagerProvider,
      Provider<SilentInstallManager> silentInstallManagerProvider,
      Provider<Tracking> trackingProvider, Provider<TrafficManager> trafficManagerProvider) {
    return new AppStartManager_Factory(contextProvider, loggerProvider, configPollingProvider, configManagerProvider, oobeControllerProvider, selfUpdateCheckerProvider, gamesWidgetManagerProvider, silentPreloadManagerProvider, silentInstallManagerProvider, trackingProvider, trafficManagerProvider);
  }

  /**
   * Leaves every injected field null, so the manager's methods must not be called on this object
   * until all eleven are assigned.
   */
  public static AppStartManager newInstance() {
    return new AppStartManager();
  }
}
