/*
 * Fills the seven dependency fields of a DeliveryAdDetailDialogActivity from javax.inject
 * providers. The constructor, or the static create factory, stores one provider per field.
 * injectMembers then calls get() on each provider once, in field order, and hands the result to
 * the matching static inject method, which assigns the activity field directly. The static inject
 * methods can also be called alone to set a single field. Because the assignments are plain field
 * writes from this package, the activity fields must stay non-private.
 */
package com.applovin.oem.am.ui.ads;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeliveryAdDetailDialogActivity_MembersInjector implements MembersInjector<DeliveryAdDetailDialogActivity> {
  /**
   * There is one provider per injected field, fixed at construction and read only in
   * injectMembers. get() is called again on each injection; nothing is cached here.
   */
  private final Provider<DownloadManagerService> downloadManagerServiceProvider;

  private final Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider;

  private final Provider<ControlConfigManager> configManagerProvider;

  private final Provider<LanguageStringManager> stringManagerProvider;

  private final Provider<RecommendGameWidgetManager> recommendGameWidgetManagerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Arguments are positional and each provider type appears only once, so mixing up two providers
   * fails to compile rather than injecting the wrong object.
   */
  public DeliveryAdDetailDialogActivity_MembersInjector(
      Provider<DownloadManagerService> downloadManagerServiceProvider,
      Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider,
      Provider<ControlConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider,
      Provider<RecommendGameWidgetManager> recommendGameWidgetManagerProvider,
      Provider<Tracking> trackingProvider, Provider<Logger> loggerProvider) {
    this.downloadManagerServiceProvider = downloadManagerServiceProvider;
    this.appLovinRandomIdManagerProvider = appLovinRandomIdManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.recommendGameWidgetManagerProvider = recommendGameWidgetManagerProvider;
    this.trackingProvider = trackingProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector through the MembersInjector
   * interface so callers depend only on injectMembers.
   */
  public static MembersInjector<DeliveryAdDetailDialogActivity> create(
      Provider<DownloadManagerService> downloadManagerServiceProvider,
      Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider,
      Provider<ControlConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider,
      Provider<RecommendGameWidgetManager> recommendGameWidgetManagerProvider,
      Provider<Tracking> trackingProvider, Provider<Logger> loggerProvider) {
    return new DeliveryAdDetailDialogActivity_MembersInjector(downloadManagerServiceProvider, appLovinRandomIdManagerProvider, configManagerProvider, stringManagerProvider, recommendGameWidgetManagerProvider, trackingProvider, loggerProvider);
  }

  /**
   * Stores whatever it is given, null included, replacing any earlier value on the activity.
   */
  public static void injectDownloadManagerService(DeliveryAdDetailDialogActivity instance,
      DownloadManagerService downloadManagerService) {
    instance.downloadManagerService = downloadManagerService;
  }

  public static void injectAppLovinRandomIdManager(DeliveryAdDetailDialogActivity instance,
      AppLovinRandomIdManager appLovinRandomIdManager) {
    instance.appLovinRandomIdManager = appLovinRandomIdManager;
  }

  public static void injectConfigManager(DeliveryAdDetailDialogActivity instance,
      ControlConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectStringManager(DeliveryAdDetailDialogActivity instance,
      LanguageStringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectRecommendGameWidgetManager(DeliveryAdDetailDialogActivity instance,
      RecommendGameWidgetManager recommendGameWidgetManager) {
    instance.recommendGameWidgetManager = recommendGameWidgetManager;
  }

  public static void injectTracking(DeliveryAdDetailDialogActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectLogger(DeliveryAdDetailDialogActivity instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Each provider is asked once per call. Calling this twice on one activity fetches and assigns
   * all seven values again, overwriting the first set.
   */
  @Override
  public void injectMembers(DeliveryAdDetailDialogActivity instance) {
    injectDownloadManagerService(instance, downloadManagerServiceProvider.get());
    injectAppLovinRandomIdManager(instance, appLovinRandomIdManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectStringManager(instance, stringManagerProvider.get());
    injectRecommendGameWidgetManager(instance, recommendGameWidgetManagerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectLogger(instance, loggerProvider.get());
  }
}
