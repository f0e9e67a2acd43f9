/*
 * Provider that builds a fully wired OpenAppReminderManager. get creates the object with the
 * no-argument constructor, then assigns each of its eight public dependency fields from the
 * matching provider through the static setters of OpenAppReminderManager_MembersInjector. Each get
 * call builds a new manager and calls every provider once.
 */
package com.applovin.oem.am.features.open_app_reminder;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.tracking.Tracking;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class OpenAppReminderManager_Factory implements Provider<OpenAppReminderManager> {
  /**
   * One provider per injected field of the manager; none is read until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider;

  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ControlConfigManager> controlConfigManagerProvider;

  private final Provider<LanguageStringManager> languageStringManagerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Executor> commonCachedExecutorProvider;

  /**
   * Only stores the providers; nothing is built here.
   */
  public OpenAppReminderManager_Factory(Provider<Context> contextProvider,
      Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<Logger> loggerProvider,
      Provider<ControlConfigManager> controlConfigManagerProvider,
      Provider<LanguageStringManager> languageStringManagerProvider,
      Provider<Tracking> trackingProvider, Provider<Executor> commonCachedExecutorProvider) {
    this.contextProvider = contextProvider;
    this.installedApplicationsLoaderProvider = installedApplicationsLoaderProvider;
    this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
    this.loggerProvider = loggerProvider;
    this.controlConfigManagerProvider = controlConfigManagerProvider;
    this.languageStringManagerProvider = languageStringManagerProvider;
    this.trackingProvider = trackingProvider;
    this.commonCachedExecutorProvider = commonCachedExecutorProvider;
  }

  /**
   * Builds a new manager on each call and fills the fields in a fixed order, context first and
   * executor last.
   */
  @Override
  public OpenAppReminderManager get() {
    // The constructor already publishes this object through OpenAppReminderManager.getInstance
    // before the fields below are set.
    OpenAppReminderManager instance = newInstance();
    OpenAppReminderManager_MembersInjector.injectContext(instance, contextProvider.get());
    OpenAppReminderManager_MembersInjector.injectInstalledApplicationsLoader(instance, installedApplicationsLoaderProvider.get());
    OpenAppReminderManager_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    OpenAppReminderManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    OpenAppReminderManager_MembersInjector.injectControlConfigManager(instance, controlConfigManagerProvider.get());
    OpenAppReminderManager_MembersInjector.injectLanguageStringManager(instance, languageStringManagerProvider.get());
    OpenAppReminderManager_MembersInjector.injectTracking(instance, trackingProvider.get());
    OpenAppReminderManager_MembersInjector.injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static OpenAppReminderManager_Factory create(Provider<Context> contextProvider,
      Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<Logger> loggerProvider,
      Provider<ControlConfigManager> controlConfigManagerProvider,
      Provider<LanguageStringManager> languageStringManagerProvider,
      Provider<Tracking> trackingProvider, Provider<Executor> commonCachedExecutorProvider) {
    return new OpenAppReminderManager_Factory(contextProvider, installedApplicationsLoaderProvider, appDeliveryInfoDaoProvider, loggerProvider, controlConfigManagerProvider, languageStringManagerProvider, trackingProvider, commonCachedExecutorProvider);
  }

  /**
   * Plain construction with no injection; a manager from here has null dependency fields until
   * they are set.
   */
  public static OpenAppReminderManager newInstance() {
    return new OpenAppReminderManager();
  }
}
