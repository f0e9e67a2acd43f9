/*
 * Sets GamesWidgetManager's eight injected fields. injectMembers sets them all at once from stored
 * Providers; the public static setters set them one at a time from values passed in. The factory
 * calls the same static setters after it constructs an instance, so each field is written only
 * through its setter. A field left out of injectMembers would stay null and fail when the manager
 * uses it, for example logger in initScheduleTask.
 */
package com.applovin.oem.am.widget;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.widget.db.FutureExecutor;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class GamesWidgetManager_MembersInjector implements MembersInjector<GamesWidgetManager> {
  /**
   * The providers are stored and not called here. Each one is called once per injectMembers call.
   */
  private final Provider<MyGamesWidgetManager> myGamesWidgetManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FutureExecutor> futureExecutorProvider;

  private final Provider<RecommendGameWidgetManager> recommendGameWidgetManagerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider;

  public GamesWidgetManager_MembersInjector(
      Provider<MyGamesWidgetManager> myGamesWidgetManagerProvider,
      Provider<Context> contextProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<FutureExecutor> futureExecutorProvider,
      Provider<RecommendGameWidgetManager> recommendGameWidgetManagerProvider,
      Provider<Tracking> trackingProvider,
      Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
    this.myGamesWidgetManagerProvider = myGamesWidgetManagerProvider;
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
    this.loggerProvider = loggerProvider;
    this.futureExecutorProvider = futureExecutorProvider;
    this.recommendGameWidgetManagerProvider = recommendGameWidgetManagerProvider;
    this.trackingProvider = trackingProvider;
    this.installedApplicationsLoaderProvider = installedApplicationsLoaderProvider;
  }

  /**
   * Returns a new injector per call. It keeps the Provider instances, not their values, so
   * injectMembers reads them at injection time.
   */
  public static MembersInjector<GamesWidgetManager> create(
      Provider<MyGamesWidgetManager> myGamesWidgetManagerProvider,
      Provider<Context> contextProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<FutureExecutor> futureExecutorProvider,
      Provider<RecommendGameWidgetManager> recommendGameWidgetManagerProvider,
      Provider<Tracking> trackingProvider,
      Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
    return new GamesWidgetManager_MembersInjector(myGamesWidgetManagerProvider, contextProvider, configManagerProvider, loggerProvider, futureExecutorProvider, recommendGameWidgetManagerProvider, trackingProvider, installedApplicationsLoaderProvider);
  }

  /**
   * Overwrites all eight fields, pulling a new value from each Provider per call; calling it twice
   * replaces the earlier dependencies.
   */
  @Override
  public void injectMembers(GamesWidgetManager instance) {
    // Each setter writes one field on its own, so changing the order only changes the order in
    // which the providers are called.
    injectMyGamesWidgetManager(instance, myGamesWidgetManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectFutureExecutor(instance, futureExecutorProvider.get());
    injectRecommendGameWidgetManager(instance, recommendGameWidgetManagerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectInstalledApplicationsLoader(instance, installedApplicationsLoaderProvider.get());
  }

  /**
   * The static setters take values directly instead of a Provider, so a caller can fill an
   * instance without building an injector. They do no null check, so passing null clears the
   * field.
   */
  public static void injectMyGamesWidgetManager(GamesWidgetManager instance,
      MyGamesWidgetManager myGamesWidgetManager) {
    instance.myGamesWidgetManager = myGamesWidgetManager;
  }

  /**
   * scheduleWidgetRefreshTask uses this Context to build the broadcast intent and to get the alarm
   * service.
   */
  public static void injectContext(GamesWidgetManager instance, Context context) {
    instance.context = context;
  }

  public static void injectConfigManager(GamesWidgetManager instance,
      ConfigManager configManager) {
    // Provides the interval settings that initScheduleTask reads, such as myGamesRefreshInterval
    // and intervalForUndefined.
    instance.configManager = configManager;
  }

  public static void injectLogger(GamesWidgetManager instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectFutureExecutor(GamesWidgetManager instance,
      FutureExecutor futureExecutor) {
    instance.futureExecutor = futureExecutor;
  }

  public static void injectRecommendGameWidgetManager(GamesWidgetManager instance,
      RecommendGameWidgetManager recommendGameWidgetManager) {
    // This manager receives the opt-out status and the recommendation refresh calls from
    // GamesWidgetManager.
    instance.recommendGameWidgetManager = recommendGameWidgetManager;
  }

  public static void injectTracking(GamesWidgetManager instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectInstalledApplicationsLoader(GamesWidgetManager instance,
      InstalledApplicationsLoader installedApplicationsLoader) {
    instance.installedApplicationsLoader = installedApplicationsLoader;
  }
}
