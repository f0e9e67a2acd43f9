/*
 * Provider that creates GamesWidgetManager with its no-argument constructor and then sets each of
 * its eight injected fields from a matching Provider. The static create method builds the factory
 * from those providers. newInstance returns a bare instance with none of its fields set. The
 * fields are set through the members injector's static setters, so both classes must cover the
 * same fields.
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
import javax.inject.Provider;


public final class GamesWidgetManager_Factory implements Provider<GamesWidgetManager> {
  /**
   * There is one Provider for each injected field of GamesWidgetManager. They are stored as they
   * are and only called inside get.
   */
  private final Provider<MyGamesWidgetManager> myGamesWidgetManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<FutureExecutor> futureExecutorProvider;

  private final Provider<RecommendGameWidgetManager> recommendGameWidgetManagerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider;

  public GamesWidgetManager_Factory(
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
   * Each call pulls a fresh value from all eight Provider instances; the fields are independent, so the
   * injection order doesn't matter.
   */
  @Override
  public GamesWidgetManager get() {
    // Every dependency of the new instance is null until the inject calls below run.
    GamesWidgetManager instance = newInstance();
    GamesWidgetManager_MembersInjector.injectMyGamesWidgetManager(instance, myGamesWidgetManagerProvider.get());
    GamesWidgetManager_MembersInjector.injectContext(instance, contextProvider.get());
    GamesWidgetManager_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    GamesWidgetManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    GamesWidgetManager_MembersInjector.injectFutureExecutor(instance, futureExecutorProvider.get());
    GamesWidgetManager_MembersInjector.injectRecommendGameWidgetManager(instance, recommendGameWidgetManagerProvider.get());
    GamesWidgetManager_MembersInjector.injectTracking(instance, trackingProvider.get());
    GamesWidgetManager_MembersInjector.injectInstalledApplicationsLoader(instance, installedApplicationsLoaderProvider.get());
    // The factory caches nothing; each get returns a separate manager.
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get.
   */
  public static GamesWidgetManager_Factory create(
      Provider<MyGamesWidgetManager> myGamesWidgetManagerProvider,
      Provider<Context> contextProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<FutureExecutor> futureExecutorProvider,
      Provider<RecommendGameWidgetManager> recommendGameWidgetManagerProvider,
      Provider<Tracking> trackingProvider,
      Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
    return new GamesWidgetManager_Factory(myGamesWidgetManagerProvider, contextProvider, configManagerProvider, loggerProvider, futureExecutorProvider, recommendGameWidgetManagerProvider, trackingProvider, installedApplicationsLoaderProvider);
  }

  /**
   * The returned manager has no dependencies yet. initScheduleTask, for example, uses logger and
   * configManager, so they must be injected before it is called.
   */
  public static GamesWidgetManager newInstance() {
    return new GamesWidgetManager();
  }
}
