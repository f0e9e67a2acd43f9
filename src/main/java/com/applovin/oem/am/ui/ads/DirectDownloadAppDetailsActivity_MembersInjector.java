/*
 * Fills eleven injection points of a DirectDownloadAppDetailsActivity: three set through
 * WebBaseActivity_MembersInjector and eight through this class's own static setters. The
 * constructor or create stores one provider per point in a fixed positional order. injectMembers
 * calls get() on each provider once and passes the value to the matching setter, which assigns the
 * activity field directly. Because LanguageStringManager and Logger are each needed twice, those
 * types have two providers apiece, told apart by the 2 suffix.
 */
package com.applovin.oem.am.ui.ads;

import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.web.WebBaseActivity_MembersInjector;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.dd.DirectDownloadServiceManager;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DirectDownloadAppDetailsActivity_MembersInjector implements MembersInjector<DirectDownloadAppDetailsActivity> {
  /**
   * The first three providers feed the WebBaseActivity_MembersInjector setters.
   * configManagerProvider supplies a ConfigManager there, while configManagerProvider2 supplies
   * the ControlConfigManager for this class's own configManager setter.
   */
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<LanguageStringManager> stringManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RecommendGameWidgetManager> recommendGameWidgetManagerProvider;

  private final Provider<ControlConfigManager> configManagerProvider2;

  /**
   * A second Logger provider, separate from loggerProvider. It feeds this class's injectLogger and
   * is read with its own get() call.
   */
  private final Provider<Logger> loggerProvider2;

  private final Provider<Tracking> trackingProvider;

  private final Provider<LanguageStringManager> stringManagerProvider2;

  private final Provider<DirectDownloadServiceManager> directDownloadServiceManagerProvider;

  private final Provider<PreferencesSettingManager> preferencesSettingManagerProvider;

  private final Provider<AppDeliveryInfoDao> deliveryInfoDaoProvider;

  /**
   * Parameters are positional, and two pairs share a type: the Logger providers and the
   * LanguageStringManager providers. Swapping one of these pairs still compiles but routes the
   * values to the other setter, so keep the order in step with create and the field assignments.
   */
  public DirectDownloadAppDetailsActivity_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider, Provider<Logger> loggerProvider,
      Provider<RecommendGameWidgetManager> recommendGameWidgetManagerProvider,
      Provider<ControlConfigManager> configManagerProvider2, Provider<Logger> loggerProvider2,
      Provider<Tracking> trackingProvider, Provider<LanguageStringManager> stringManagerProvider2,
      Provider<DirectDownloadServiceManager> directDownloadServiceManagerProvider,
      Provider<PreferencesSettingManager> preferencesSettingManagerProvider,
      Provider<AppDeliveryInfoDao> deliveryInfoDaoProvider) {
    this.configManagerProvider = configManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.loggerProvider = loggerProvider;
    this.recommendGameWidgetManagerProvider = recommendGameWidgetManagerProvider;
    this.configManagerProvider2 = configManagerProvider2;
    this.loggerProvider2 = loggerProvider2;
    this.trackingProvider = trackingProvider;
    this.stringManagerProvider2 = stringManagerProvider2;
    this.directDownloadServiceManagerProvider = directDownloadServiceManagerProvider;
    this.preferencesSettingManagerProvider = preferencesSettingManagerProvider;
    this.deliveryInfoDaoProvider = deliveryInfoDaoProvider;
  }

  public static MembersInjector<DirectDownloadAppDetailsActivity> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider, Provider<Logger> loggerProvider,
      Provider<RecommendGameWidgetManager> recommendGameWidgetManagerProvider,
      Provider<ControlConfigManager> configManagerProvider2, Provider<Logger> loggerProvider2,
      Provider<Tracking> trackingProvider, Provider<LanguageStringManager> stringManagerProvider2,
      Provider<DirectDownloadServiceManager> directDownloadServiceManagerProvider,
      Provider<PreferencesSettingManager> preferencesSettingManagerProvider,
      Provider<AppDeliveryInfoDao> deliveryInfoDaoProvider) {
    // Passes the arguments through in the same order the constructor expects.
    return new DirectDownloadAppDetailsActivity_MembersInjector(configManagerProvider, stringManagerProvider, loggerProvider, recommendGameWidgetManagerProvider, configManagerProvider2, loggerProvider2, trackingProvider, stringManagerProvider2, directDownloadServiceManagerProvider, preferencesSettingManagerProvider, deliveryInfoDaoProvider);
  }

  /**
   * Like the other setters in this class, writes the field as given, null included, replacing any
   * earlier value. Callers can use it alone to set one field.
   */
  public static void injectRecommendGameWidgetManager(
      DirectDownloadAppDetailsActivity instance,
      RecommendGameWidgetManager recommendGameWidgetManager) {
    instance.recommendGameWidgetManager = recommendGameWidgetManager;
  }

  /**
   * Takes a ControlConfigManager, not the ConfigManager that the WebBaseActivity setter receives.
   */
  public static void injectConfigManager(DirectDownloadAppDetailsActivity instance,
      ControlConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectLogger(DirectDownloadAppDetailsActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectTracking(DirectDownloadAppDetailsActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectStringManager(DirectDownloadAppDetailsActivity instance,
      LanguageStringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectDirectDownloadServiceManager(
      DirectDownloadAppDetailsActivity instance,
      DirectDownloadServiceManager directDownloadServiceManager) {
    instance.directDownloadServiceManager = directDownloadServiceManager;
  }

  public static void injectPreferencesSettingManager(
      DirectDownloadAppDetailsActivity instance,
      PreferencesSettingManager preferencesSettingManager) {
    instance.preferencesSettingManager = preferencesSettingManager;
  }

  public static void injectDeliveryInfoDao(DirectDownloadAppDetailsActivity instance,
      AppDeliveryInfoDao deliveryInfoDao) {
    instance.deliveryInfoDao = deliveryInfoDao;
  }

  /**
   * Base setters run first and this class's own setters after, so if any two write the same field,
   * the later write is kept. Each call fetches all eleven values again and overwrites the previous
   * ones.
   */
  @Override
  public void injectMembers(DirectDownloadAppDetailsActivity instance) {
    WebBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    WebBaseActivity_MembersInjector.injectStringManager(instance, stringManagerProvider.get());
    WebBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectRecommendGameWidgetManager(instance, recommendGameWidgetManagerProvider.get());
    // Reads configManagerProvider2, not configManagerProvider, because this setter needs a
    // ControlConfigManager.
    injectConfigManager(instance, configManagerProvider2.get());
    injectLogger(instance, loggerProvider2.get());
    injectTracking(instance, trackingProvider.get());
    injectStringManager(instance, stringManagerProvider2.get());
    injectDirectDownloadServiceManager(instance, directDownloadServiceManagerProvider.get());
    injectPreferencesSettingManager(instance, preferencesSettingManagerProvider.get());
    injectDeliveryInfoDao(instance, deliveryInfoDaoProvider.get());
  }
}
