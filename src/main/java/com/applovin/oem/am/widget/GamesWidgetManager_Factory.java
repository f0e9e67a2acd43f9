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

/**
 * Builds a new GamesWidgetManager on every get(), using the no-arg constructor and then field
 * injection.
 */
public final class GamesWidgetManager_Factory implements a_2<GamesWidgetManager> {
  private final a_2<MyGamesWidgetManager> myGamesWidgetManagerProvider;

  private final a_2<Context> contextProvider;

  private final a_2<ConfigManager> configManagerProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<FutureExecutor> futureExecutorProvider;

  private final a_2<RecommendGameWidgetManager> recommendGameWidgetManagerProvider;

  private final a_2<Tracking> trackingProvider;

  private final a_2<InstalledApplicationsLoader> installedApplicationsLoaderProvider;

  public GamesWidgetManager_Factory(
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
   * Each call pulls a fresh value from all eight a_2 instances; the fields are independent, so the
   * injection order doesn't matter.
   */
  @Override
  public GamesWidgetManager get() {
    GamesWidgetManager instance = newInstance();
    GamesWidgetManager_MembersInjector.injectMyGamesWidgetManager(instance, myGamesWidgetManagerProvider.get());
    GamesWidgetManager_MembersInjector.injectContext(instance, contextProvider.get());
    GamesWidgetManager_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    GamesWidgetManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    GamesWidgetManager_MembersInjector.injectFutureExecutor(instance, futureExecutorProvider.get());
    GamesWidgetManager_MembersInjector.injectRecommendGameWidgetManager(instance, recommendGameWidgetManagerProvider.get());
    GamesWidgetManager_MembersInjector.injectTracking(instance, trackingProvider.get());
    GamesWidgetManager_MembersInjector.injectInstalledApplicationsLoader(instance, installedApplicationsLoaderProvider.get());
    return instance;
  }

  /**
   * Arguments go straight to the constructor in the same order; no instance is built until get()
   * is called.
   */
  public static GamesWidgetManager_Factory create(
      a_2<MyGamesWidgetManager> myGamesWidgetManagerProvider,
      a_2<Context> contextProvider,
      a_2<ConfigManager> configManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<FutureExecutor> futureExecutorProvider,
      a_2<RecommendGameWidgetManager> recommendGameWidgetManagerProvider,
      a_2<Tracking> trackingProvider,
      a_2<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
    return new GamesWidgetManager_Factory(myGamesWidgetManagerProvider, contextProvider, configManagerProvider, loggerProvider, futureExecutorProvider, recommendGameWidgetManagerProvider, trackingProvider, installedApplicationsLoaderProvider);
  }

  /**
   * Returns an instance whose injected fields are all still null; it must be injected before use,
   * as get() does.
   */
  public static GamesWidgetManager newInstance() {
    return new GamesWidgetManager();
  }
}
