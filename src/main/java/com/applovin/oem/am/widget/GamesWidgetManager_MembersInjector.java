package com.applovin.oem.am.widget;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.widget.db.FutureExecutor;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager;

import r9.a_2;

import t8.b_2;

public final class GamesWidgetManager_MembersInjector implements b_2<GamesWidgetManager> {
  private final a_2<MyGamesWidgetManager> myGamesWidgetManagerProvider;

  private final a_2<Context> contextProvider;

  private final a_2<ConfigManager> configManagerProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<FutureExecutor> futureExecutorProvider;

  private final a_2<RecommendGameWidgetManager> recommendGameWidgetManagerProvider;

  private final a_2<Tracking> trackingProvider;

  private final a_2<InstalledApplicationsLoader> installedApplicationsLoaderProvider;

  public GamesWidgetManager_MembersInjector(
      a_2<MyGamesWidgetManager> myGamesWidgetManagerProvider,
      a_2<Context> contextProvider,
      a_2<ConfigManager> configManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<FutureExecutor> futureExecutorProvider,
      a_2<RecommendGameWidgetManager> recommendGameWidgetManagerProvider,
      a_2<Tracking> trackingProvider,
      a_2<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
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
   * Returns a new injector per call. It keeps the a_2 instances, not their values, so
   * injectMembers reads them at injection time.
   */
  public static b_2<GamesWidgetManager> create(
      a_2<MyGamesWidgetManager> myGamesWidgetManagerProvider,
      a_2<Context> contextProvider,
      a_2<ConfigManager> configManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<FutureExecutor> futureExecutorProvider,
      a_2<RecommendGameWidgetManager> recommendGameWidgetManagerProvider,
      a_2<Tracking> trackingProvider,
      a_2<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
    return new GamesWidgetManager_MembersInjector(myGamesWidgetManagerProvider, contextProvider, configManagerProvider, loggerProvider, futureExecutorProvider, recommendGameWidgetManagerProvider, trackingProvider, installedApplicationsLoaderProvider);
  }

  /**
   * Overwrites all eight fields, pulling a new value from each a_2 per call; calling it twice
   * replaces the earlier dependencies.
   */
  @Override
  public void injectMembers(GamesWidgetManager instance) {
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
   * The static setters assign exactly what they get, with no null check, so a null dependency only
   * surfaces when GamesWidgetManager uses it.
   */
  public static void injectMyGamesWidgetManager(GamesWidgetManager instance,
      MyGamesWidgetManager myGamesWidgetManager) {
    instance.myGamesWidgetManager = myGamesWidgetManager;
  }

  /**
   * GamesWidgetManager uses this Context to build its refresh PendingIntents and fetch
   * AlarmManager, so it must be set before scheduling.
   */
  public static void injectContext(GamesWidgetManager instance, Context context) {
    instance.context = context;
  }

  public static void injectConfigManager(GamesWidgetManager instance,
      ConfigManager configManager) {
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
