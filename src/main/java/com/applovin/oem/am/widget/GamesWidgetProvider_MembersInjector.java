/*
 * Fills the manager, executor, logger and tracking fields of a GamesWidgetProvider from seven
 * Dagger providers. The constructor and create only store the providers, and nothing is resolved
 * at that point. Values are resolved only when injectMembers runs: it calls get() on each provider
 * once and passes the result to the matching static setter. The static setters write straight into
 * the target's fields, so any of them can also be called alone to set a single dependency.
 */
package com.applovin.oem.am.widget;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.widget.db.FutureExecutor;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Holds one Provider per injected field of GamesWidgetProvider, in the same order in which
 * injectMembers assigns them.
 */
public final class GamesWidgetProvider_MembersInjector implements MembersInjector<GamesWidgetProvider> {
  private final Provider<GamesWidgetManager> gamesWidgetManagerProvider;

  private final Provider<RecommendGameWidgetManager> recommendGameManagerProvider;

  private final Provider<MyGamesWidgetManager> myGamesWidgetManagerProvider;

  private final Provider<FutureExecutor> futureExecutorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Executor> commonCachedExecutorProvider;

  public GamesWidgetProvider_MembersInjector(Provider<GamesWidgetManager> gamesWidgetManagerProvider,
      Provider<RecommendGameWidgetManager> recommendGameManagerProvider,
      Provider<MyGamesWidgetManager> myGamesWidgetManagerProvider,
      Provider<FutureExecutor> futureExecutorProvider, Provider<Logger> loggerProvider,
      Provider<Tracking> trackingProvider,
      Provider<Executor> commonCachedExecutorProvider) {
    this.gamesWidgetManagerProvider = gamesWidgetManagerProvider;
    this.recommendGameManagerProvider = recommendGameManagerProvider;
    this.myGamesWidgetManagerProvider = myGamesWidgetManagerProvider;
    this.futureExecutorProvider = futureExecutorProvider;
    this.loggerProvider = loggerProvider;
    this.trackingProvider = trackingProvider;
    this.commonCachedExecutorProvider = commonCachedExecutorProvider;
  }

  /**
   * Returns a new injector holding the same seven providers; it is equivalent to calling the
   * constructor directly.
   */
  public static MembersInjector<GamesWidgetProvider> create(
      Provider<GamesWidgetManager> gamesWidgetManagerProvider,
      Provider<RecommendGameWidgetManager> recommendGameManagerProvider,
      Provider<MyGamesWidgetManager> myGamesWidgetManagerProvider,
      Provider<FutureExecutor> futureExecutorProvider, Provider<Logger> loggerProvider,
      Provider<Tracking> trackingProvider,
      Provider<Executor> commonCachedExecutorProvider) {
    return new GamesWidgetProvider_MembersInjector(gamesWidgetManagerProvider, recommendGameManagerProvider, myGamesWidgetManagerProvider, futureExecutorProvider, loggerProvider, trackingProvider, commonCachedExecutorProvider);
  }

  @Override
  public void injectMembers(GamesWidgetProvider instance) {
    // Each provider is asked for a value on every injectMembers call, so whether two widget
    // providers share one manager depends on how each Provider is bound, not on this class.
    injectGamesWidgetManager(instance, gamesWidgetManagerProvider.get());
    injectRecommendGameManager(instance, recommendGameManagerProvider.get());
    injectMyGamesWidgetManager(instance, myGamesWidgetManagerProvider.get());
    // FutureExecutor and the plain Executor are distinct types, so each comes from its own
    // provider and lands in its own field.
    injectFutureExecutor(instance, futureExecutorProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
  }

  public static void injectGamesWidgetManager(GamesWidgetProvider instance,
      GamesWidgetManager gamesWidgetManager) {
    // Stores the value as given with no null check; the target field must be visible in this
    // package for the assignment to compile.
    instance.gamesWidgetManager = gamesWidgetManager;
  }

  public static void injectRecommendGameManager(GamesWidgetProvider instance,
      RecommendGameWidgetManager recommendGameManager) {
    instance.recommendGameManager = recommendGameManager;
  }

  public static void injectMyGamesWidgetManager(GamesWidgetProvider instance,
      MyGamesWidgetManager myGamesWidgetManager) {
    instance.myGamesWidgetManager = myGamesWidgetManager;
  }

  public static void injectFutureExecutor(GamesWidgetProvider instance,
      FutureExecutor futureExecutor) {
    instance.futureExecutor = futureExecutor;
  }

  public static void injectLogger(GamesWidgetProvider instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectTracking(GamesWidgetProvider instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectCommonCachedExecutor(GamesWidgetProvider instance,
      Executor commonCachedExecutor) {
    instance.commonCachedExecutor = commonCachedExecutor;
  }
}
