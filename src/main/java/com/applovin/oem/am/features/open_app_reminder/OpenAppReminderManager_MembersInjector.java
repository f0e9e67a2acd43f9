/*
 * Sets the public dependency fields of an existing OpenAppReminderManager from providers.
 * injectMembers pulls one value from each provider and hands it to a matching static setter; the
 * same setters are used by OpenAppReminderManager_Factory, so both paths wire a manager
 * identically. Each setter is a bare field assignment, and injecting again overwrites the earlier
 * values.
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

import dagger.MembersInjector;

/**
 * Implements dagger's MembersInjector for a manager that already exists, as opposed to the
 * factory, which also constructs it.
 */
public final class OpenAppReminderManager_MembersInjector implements MembersInjector<OpenAppReminderManager> {
  /**
   * Providers are kept, not their values, so each injectMembers call asks them again.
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
   * Only stores the providers; no field is set until injectMembers runs.
   */
  public OpenAppReminderManager_MembersInjector(Provider<Context> contextProvider,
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
   * Returns the injector typed as the MembersInjector interface; parameter order matches the
   * constructor.
   */
  public static MembersInjector<OpenAppReminderManager> create(
      Provider<Context> contextProvider,
      Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<Logger> loggerProvider,
      Provider<ControlConfigManager> controlConfigManagerProvider,
      Provider<LanguageStringManager> languageStringManagerProvider,
      Provider<Tracking> trackingProvider, Provider<Executor> commonCachedExecutorProvider) {
    return new OpenAppReminderManager_MembersInjector(contextProvider, installedApplicationsLoaderProvider, appDeliveryInfoDaoProvider, loggerProvider, controlConfigManagerProvider, languageStringManagerProvider, trackingProvider, commonCachedExecutorProvider);
  }

  /**
   * Calls each provider's get once and assigns the result, in the same order the factory uses.
   */
  @Override
  public void injectMembers(OpenAppReminderManager instance) {
    injectContext(instance, contextProvider.get());
    injectInstalledApplicationsLoader(instance, installedApplicationsLoaderProvider.get());
    injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectControlConfigManager(instance, controlConfigManagerProvider.get());
    injectLanguageStringManager(instance, languageStringManagerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
  }

  /**
   * Context later used for WorkManager scheduling and the notification service lookup.
   */
  public static void injectContext(OpenAppReminderManager instance, Context context) {
    instance.context = context;
  }

  /**
   * Loader the reminder check uses for installed packages and recent usage stats.
   */
  public static void injectInstalledApplicationsLoader(OpenAppReminderManager instance,
      InstalledApplicationsLoader installedApplicationsLoader) {
    instance.installedApplicationsLoader = installedApplicationsLoader;
  }

  /**
   * DAO read for candidate apps and written with send times and opened flags.
   */
  public static void injectAppDeliveryInfoDao(OpenAppReminderManager instance,
      AppDeliveryInfoDao appDeliveryInfoDao) {
    instance.appDeliveryInfoDao = appDeliveryInfoDao;
  }

  /**
   * Bare assignments with no checks: a null value passes straight into the field.
   */
  public static void injectLogger(OpenAppReminderManager instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Config manager read afresh on each reminder check and each first-run schedule, so config
   * changes apply on the next run.
   */
  public static void injectControlConfigManager(OpenAppReminderManager instance,
      ControlConfigManager controlConfigManager) {
    instance.controlConfigManager = controlConfigManager;
  }

  public static void injectLanguageStringManager(OpenAppReminderManager instance,
      LanguageStringManager languageStringManager) {
    instance.languageStringManager = languageStringManager;
  }

  /**
   * Tracking is only called after a reminder notification is actually posted.
   */
  public static void injectTracking(OpenAppReminderManager instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * Executor that scheduleOpenAppNotification hands the reminder check to.
   */
  public static void injectCommonCachedExecutor(OpenAppReminderManager instance,
      Executor commonCachedExecutor) {
    instance.commonCachedExecutor = commonCachedExecutor;
  }
}
