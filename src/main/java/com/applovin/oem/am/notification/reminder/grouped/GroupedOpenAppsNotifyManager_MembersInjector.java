/*
 * Fills the seven injectable fields of a GroupedOpenAppsNotifyManager from Dagger providers. The
 * providers are stored at construction. Each injectMembers call asks every provider once and hands
 * the value to a static setter that writes one field. The setters are public and static, so a
 * single dependency can be set on its own without building the injector.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.AppStartManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.tracking.Tracking;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GroupedOpenAppsNotifyManager_MembersInjector
    implements MembersInjector<GroupedOpenAppsNotifyManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AppStartManager> appStartManagerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<GroupedNeedOpenAppsDataProvider> dataProvider;

  private final Provider<ControlConfigManager> controlConfigManagerProvider;

  private final Provider<LanguageStringManager> stringManagerProvider;

  /**
   * Only stores the providers. No provider is queried until injectMembers runs, so the injected
   * values reflect what each provider returns at injection time.
   */
  public GroupedOpenAppsNotifyManager_MembersInjector(
      Provider<Context> contextProvider,
      Provider<AppStartManager> appStartManagerProvider,
      Provider<Tracking> trackingProvider,
      Provider<Logger> loggerProvider,
      Provider<GroupedNeedOpenAppsDataProvider> dataProvider,
      Provider<ControlConfigManager> controlConfigManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider) {
    this.contextProvider = contextProvider;
    this.appStartManagerProvider = appStartManagerProvider;
    this.trackingProvider = trackingProvider;
    this.loggerProvider = loggerProvider;
    this.dataProvider = dataProvider;
    this.controlConfigManagerProvider = controlConfigManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor. It takes the providers in the same
   * order.
   */
  public static MembersInjector<GroupedOpenAppsNotifyManager> create(
      Provider<Context> contextProvider,
      Provider<AppStartManager> appStartManagerProvider,
      Provider<Tracking> trackingProvider,
      Provider<Logger> loggerProvider,
      Provider<GroupedNeedOpenAppsDataProvider> dataProvider,
      Provider<ControlConfigManager> controlConfigManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider) {
    return new GroupedOpenAppsNotifyManager_MembersInjector(contextProvider, appStartManagerProvider, trackingProvider, loggerProvider, dataProvider, controlConfigManagerProvider, stringManagerProvider);
  }

  /**
   * Fields are written in a fixed order: context, appStartManager, tracking, logger, dataProvider,
   * controlConfigManager, stringManager. If a provider throws, the sequence stops and the later
   * fields stay unset.
   */
  @Override
  public void injectMembers(GroupedOpenAppsNotifyManager instance) {
    injectContext(instance, contextProvider.get());
    injectAppStartManager(instance, appStartManagerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectDataProvider(instance, dataProvider.get());
    injectControlConfigManager(instance, controlConfigManagerProvider.get());
    injectStringManager(instance, stringManagerProvider.get());
  }

  /**
   * The setters assign the field directly with no null check, so whatever value is passed is
   * stored as is.
   */
  public static void injectContext(GroupedOpenAppsNotifyManager instance, Context context) {
    instance.context = context;
  }

  public static void injectAppStartManager(GroupedOpenAppsNotifyManager instance,
      AppStartManager appStartManager) {
    instance.appStartManager = appStartManager;
  }

  public static void injectTracking(GroupedOpenAppsNotifyManager instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectLogger(GroupedOpenAppsNotifyManager instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Here dataProvider is the GroupedNeedOpenAppsDataProvider instance itself. The field of the
   * same name in this class holds its Provider.
   */
  public static void injectDataProvider(GroupedOpenAppsNotifyManager instance,
      GroupedNeedOpenAppsDataProvider dataProvider) {
    instance.dataProvider = dataProvider;
  }

  public static void injectControlConfigManager(GroupedOpenAppsNotifyManager instance,
      ControlConfigManager controlConfigManager) {
    instance.controlConfigManager = controlConfigManager;
  }

  public static void injectStringManager(GroupedOpenAppsNotifyManager instance,
      LanguageStringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
