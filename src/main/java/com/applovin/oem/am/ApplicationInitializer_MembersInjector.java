/*
 * Fills the 22 dependency fields of an ApplicationInitializer that already exists, through the
 * Dagger MembersInjector interface. Construction, directly or through the static create method,
 * only stores one Provider per field. Later, injectMembers reads each Provider once and passes the
 * value to a per-field static setter, which assigns it straight to the instance. The static
 * setters are public and are also called by ApplicationInitializer_Factory, so both paths write
 * the fields through the same code and in the same order. A Provider that throws stops
 * injectMembers partway: earlier fields keep their new values, and later ones keep whatever they
 * held before.
 */
package com.applovin.oem.am;

import android.content.Context;

import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.device.tmobile.TMobileDownloader;
import com.applovin.oem.am.features.open_app_reminder.OpenAppReminderManager;
import com.applovin.oem.am.features.open_app_reminder.tmobile.TMobileOpenAppReminderManager;
import com.applovin.oem.am.monitor.AppActiveMonitor;
import com.applovin.oem.am.notification.reminder.grouped.GroupedOpenAppsNotifyManager;
import com.applovin.oem.am.oobe.OOBEController;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker;
import com.applovin.oem.am.services.delivery.resume.DeliveryAppResumer;
import com.applovin.oem.am.services.offline.OfflineManager;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.services.update.ScheduleAppUpdateManager;
import com.applovin.oem.am.services.update.SelfUpdateChecker;
import com.applovin.oem.am.tracking.Tracking;

import java.util.concurrent.Executor;
import dagger.MembersInjector;
import javax.inject.Provider;



/**
 * Keeps no state besides its final Provider fields, so one injector can be applied to many
 * instances, and each instance gets values freshly read from the Providers.
 */
public final class ApplicationInitializer_MembersInjector implements MembersInjector<ApplicationInitializer> {
  /**
   * Holds one Provider per target field. None is read until injectMembers runs, so building this object
   * fetches no dependency.
   */
  private final Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider;

  /**
   * Paired with deliveryAppResumerProvider below. Both are typed Provider<DeliveryAppResumer> but
   * fill different fields, deliveryAppResume and deliveryAppResumer.
   */
  private final Provider<DeliveryAppResumer> deliveryAppResumeProvider;

  /**
   * Supplies the Context written by injectContext, and is read once per injectMembers call.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AppStartManager> appStartManagerProvider;

  /**
   * Second Provider of AppLovinRandomIdManager, feeding randomIdManager rather than
   * appLovinRandomIdManager.
   */
  private final Provider<AppLovinRandomIdManager> randomIdManagerProvider;

  private final Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider;

  private final Provider<ControlConfigManager> configManagerProvider;

  private final Provider<DownloadManagerService> downloadManagerServiceProvider;

  private final Provider<SelfUpdateChecker> selfUpdateCheckerProvider;

  private final Provider<ScheduleAppUpdateManager> scheduleAppUpdateManagerProvider;

  private final Provider<OOBEController> oobeControllerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<TMobileDownloader> tMobileDownloaderProvider;

  private final Provider<PreferencesSettingManager> preferencesSettingManagerProvider;

  private final Provider<AppActiveMonitor> appActiveMonitorProvider;

  private final Provider<DeliveryAppResumer> deliveryAppResumerProvider;

  /**
   * Feeds the commonExecutor field; the injector never runs work on it.
   */
  private final Provider<Executor> commonExecutorProvider;

  private final Provider<TMobileOpenAppReminderManager> tMobileOpenAppReminderManagerProvider;

  private final Provider<OpenAppReminderManager> openAppReminderManagerProvider;

  private final Provider<OfflineManager> offlineManagerProvider;

  private final Provider<GroupedOpenAppsNotifyManager> groupedOpenAppsNotifyManagerProvider;

  /**
   * Arguments are stored as given. A null Provider is noticed only when injectMembers calls get() on
   * it, and it then fails with a NullPointerException.
   */
  public ApplicationInitializer_MembersInjector(
      Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider,
      Provider<DeliveryAppResumer> deliveryAppResumeProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<AppStartManager> appStartManagerProvider,
      Provider<AppLovinRandomIdManager> randomIdManagerProvider,
      Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider,
      Provider<ControlConfigManager> configManagerProvider,
      Provider<DownloadManagerService> downloadManagerServiceProvider,
      Provider<SelfUpdateChecker> selfUpdateCheckerProvider,
      Provider<ScheduleAppUpdateManager> scheduleAppUpdateManagerProvider,
      Provider<OOBEController> oobeControllerProvider, Provider<Tracking> trackingProvider,
      Provider<TMobileDownloader> tMobileDownloaderProvider,
      Provider<PreferencesSettingManager> preferencesSettingManagerProvider,
      Provider<AppActiveMonitor> appActiveMonitorProvider,
      Provider<DeliveryAppResumer> deliveryAppResumerProvider,
      Provider<Executor> commonExecutorProvider,
      Provider<TMobileOpenAppReminderManager> tMobileOpenAppReminderManagerProvider,
      Provider<OpenAppReminderManager> openAppReminderManagerProvider,
      Provider<OfflineManager> offlineManagerProvider,
      Provider<GroupedOpenAppsNotifyManager> groupedOpenAppsNotifyManagerProvider) {
    this.appLovinRandomIdManagerProvider = appLovinRandomIdManagerProvider;
    this.deliveryAppResumeProvider = deliveryAppResumeProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.appStartManagerProvider = appStartManagerProvider;
    this.randomIdManagerProvider = randomIdManagerProvider;
    this.deliveryPrerequisiteCheckerProvider = deliveryPrerequisiteCheckerProvider;
    this.configManagerProvider = configManagerProvider;
    this.downloadManagerServiceProvider = downloadManagerServiceProvider;
    this.selfUpdateCheckerProvider = selfUpdateCheckerProvider;
    this.scheduleAppUpdateManagerProvider = scheduleAppUpdateManagerProvider;
    this.oobeControllerProvider = oobeControllerProvider;
    this.trackingProvider = trackingProvider;
    this.tMobileDownloaderProvider = tMobileDownloaderProvider;
    this.preferencesSettingManagerProvider = preferencesSettingManagerProvider;
    this.appActiveMonitorProvider = appActiveMonitorProvider;
    this.deliveryAppResumerProvider = deliveryAppResumerProvider;
    this.commonExecutorProvider = commonExecutorProvider;
    this.tMobileOpenAppReminderManagerProvider = tMobileOpenAppReminderManagerProvider;
    this.openAppReminderManagerProvider = openAppReminderManagerProvider;
    this.offlineManagerProvider = offlineManagerProvider;
    // After this line every field is set and the object holds no other state. Because the fields
    // are final, the object may be shared across threads, as long as the Providers themselves
    // allow concurrent get() calls.
    this.groupedOpenAppsNotifyManagerProvider = groupedOpenAppsNotifyManagerProvider;
  }

  /**
   * Returns the result typed as MembersInjector<ApplicationInitializer>, so callers see only
   * injectMembers and not the static setters. The arguments go to the constructor in identical
   * order, and swapping either same-typed pair would compile yet cross-wire the fields.
   */
  public static MembersInjector<ApplicationInitializer> create(
      Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider,
      Provider<DeliveryAppResumer> deliveryAppResumeProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<AppStartManager> appStartManagerProvider,
      Provider<AppLovinRandomIdManager> randomIdManagerProvider,
      Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider,
      Provider<ControlConfigManager> configManagerProvider,
      Provider<DownloadManagerService> downloadManagerServiceProvider,
      Provider<SelfUpdateChecker> selfUpdateCheckerProvider,
      Provider<ScheduleAppUpdateManager> scheduleAppUpdateManagerProvider,
      Provider<OOBEController> oobeControllerProvider, Provider<Tracking> trackingProvider,
      Provider<TMobileDownloader> tMobileDownloaderProvider,
      Provider<PreferencesSettingManager> preferencesSettingManagerProvider,
      Provider<AppActiveMonitor> appActiveMonitorProvider,
      Provider<DeliveryAppResumer> deliveryAppResumerProvider,
      Provider<Executor> commonExecutorProvider,
      Provider<TMobileOpenAppReminderManager> tMobileOpenAppReminderManagerProvider,
      Provider<OpenAppReminderManager> openAppReminderManagerProvider,
      Provider<OfflineManager> offlineManagerProvider,
      Provider<GroupedOpenAppsNotifyManager> groupedOpenAppsNotifyManagerProvider) {
    return new ApplicationInitializer_MembersInjector(appLovinRandomIdManagerProvider, deliveryAppResumeProvider, contextProvider, loggerProvider, appStartManagerProvider, randomIdManagerProvider, deliveryPrerequisiteCheckerProvider, configManagerProvider, downloadManagerServiceProvider, selfUpdateCheckerProvider, scheduleAppUpdateManagerProvider, oobeControllerProvider, trackingProvider, tMobileDownloaderProvider, preferencesSettingManagerProvider, appActiveMonitorProvider, deliveryAppResumerProvider, commonExecutorProvider, tMobileOpenAppReminderManagerProvider, openAppReminderManagerProvider, offlineManagerProvider, groupedOpenAppsNotifyManagerProvider);
  }

  /**
   * Every call fetches a fresh value from each Provider and overwrites what the fields held. Injecting
   * one instance twice replaces all 22 references.
   */
  @Override
  public void injectMembers(ApplicationInitializer instance) {
    // The reads follow the field list, in the same order ApplicationInitializer_Factory.get uses.
    // A null instance argument fails with a NullPointerException in the first setter, after
    // appLovinRandomIdManagerProvider.get() has already run.
    injectAppLovinRandomIdManager(instance, appLovinRandomIdManagerProvider.get());
    injectDeliveryAppResume(instance, deliveryAppResumeProvider.get());
    injectContext(instance, contextProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAppStartManager(instance, appStartManagerProvider.get());
    // Writes randomIdManager from its own Provider, separately from the appLovinRandomIdManager
    // write above.
    injectRandomIdManager(instance, randomIdManagerProvider.get());
    injectDeliveryPrerequisiteChecker(instance, deliveryPrerequisiteCheckerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectDownloadManagerService(instance, downloadManagerServiceProvider.get());
    injectSelfUpdateChecker(instance, selfUpdateCheckerProvider.get());
    injectScheduleAppUpdateManager(instance, scheduleAppUpdateManagerProvider.get());
    injectOobeController(instance, oobeControllerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectTMobileDownloader(instance, tMobileDownloaderProvider.get());
    injectPreferencesSettingManager(instance, preferencesSettingManagerProvider.get());
    injectAppActiveMonitor(instance, appActiveMonitorProvider.get());
    // Fills deliveryAppResumer, which is a different field from the deliveryAppResume written
    // earlier in this method.
    injectDeliveryAppResumer(instance, deliveryAppResumerProvider.get());
    injectCommonExecutor(instance, commonExecutorProvider.get());
    injectTMobileOpenAppReminderManager(instance, tMobileOpenAppReminderManagerProvider.get());
    injectOpenAppReminderManager(instance, openAppReminderManagerProvider.get());
    injectOfflineManager(instance, offlineManagerProvider.get());
    // Last write. If every earlier Provider returned normally, the instance now holds a value from
    // each of the 22 Providers, which can include null if a Provider returned it.
    injectGroupedOpenAppsNotifyManager(instance, groupedOpenAppsNotifyManagerProvider.get());
  }

  /**
   * Static and public so the factory can set this field without building an injector. There is no
   * null check, so a null value simply clears the field.
   */
  public static void injectAppLovinRandomIdManager(ApplicationInitializer instance,
      AppLovinRandomIdManager appLovinRandomIdManager) {
    instance.appLovinRandomIdManager = appLovinRandomIdManager;
  }

  /**
   * Targets deliveryAppResume, while injectDeliveryAppResumer below targets deliveryAppResumer.
   * Both accept a DeliveryAppResumer, so calling the wrong one compiles without complaint.
   */
  public static void injectDeliveryAppResume(ApplicationInitializer instance,
      DeliveryAppResumer deliveryAppResume) {
    instance.deliveryAppResume = deliveryAppResume;
  }

  /**
   * Keeps the given Context reference as passed, with no conversion done here.
   */
  public static void injectContext(ApplicationInitializer instance, Context context) {
    instance.context = context;
  }

  /**
   * Like the other setters, this overwrites any Logger already stored without looking at it.
   */
  public static void injectLogger(ApplicationInitializer instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAppStartManager(ApplicationInitializer instance,
      AppStartManager appStartManager) {
    instance.appStartManager = appStartManager;
  }

  /**
   * Shares its parameter type with injectAppLovinRandomIdManager but writes randomIdManager
   * instead.
   */
  public static void injectRandomIdManager(ApplicationInitializer instance,
      AppLovinRandomIdManager randomIdManager) {
    instance.randomIdManager = randomIdManager;
  }

  public static void injectDeliveryPrerequisiteChecker(ApplicationInitializer instance,
      DeliveryPrerequisiteChecker deliveryPrerequisiteChecker) {
    instance.deliveryPrerequisiteChecker = deliveryPrerequisiteChecker;
  }

  /**
   * Each setter does exactly one field assignment, so the setters can be called in any order and
   * repeated, and only the last value written to a field remains.
   */
  public static void injectConfigManager(ApplicationInitializer instance,
      ControlConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectDownloadManagerService(ApplicationInitializer instance,
      DownloadManagerService downloadManagerService) {
    instance.downloadManagerService = downloadManagerService;
  }

  public static void injectSelfUpdateChecker(ApplicationInitializer instance,
      SelfUpdateChecker selfUpdateChecker) {
    instance.selfUpdateChecker = selfUpdateChecker;
  }

  public static void injectScheduleAppUpdateManager(ApplicationInitializer instance,
      ScheduleAppUpdateManager scheduleAppUpdateManager) {
    instance.scheduleAppUpdateManager = scheduleAppUpdateManager;
  }

  public static void injectOobeController(ApplicationInitializer instance,
      OOBEController oobeController) {
    instance.oobeController = oobeController;
  }

  public static void injectTracking(ApplicationInitializer instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectTMobileDownloader(ApplicationInitializer instance,
      TMobileDownloader tMobileDownloader) {
    instance.tMobileDownloader = tMobileDownloader;
  }

  public static void injectPreferencesSettingManager(ApplicationInitializer instance,
      PreferencesSettingManager preferencesSettingManager) {
    instance.preferencesSettingManager = preferencesSettingManager;
  }

  public static void injectAppActiveMonitor(ApplicationInitializer instance,
      AppActiveMonitor appActiveMonitor) {
    instance.appActiveMonitor = appActiveMonitor;
  }

  public static void injectDeliveryAppResumer(ApplicationInitializer instance,
      DeliveryAppResumer deliveryAppResumer) {
    instance.deliveryAppResumer = deliveryAppResumer;
  }

  /**
   * Stores the Executor the Provider supplies without changing or wrapping it.
   */
  public static void injectCommonExecutor(ApplicationInitializer instance, Executor commonExecutor) {
    instance.commonExecutor = commonExecutor;
  }

  public static void injectTMobileOpenAppReminderManager(ApplicationInitializer instance,
      TMobileOpenAppReminderManager tMobileOpenAppReminderManager) {
    instance.tMobileOpenAppReminderManager = tMobileOpenAppReminderManager;
  }

  public static void injectOpenAppReminderManager(ApplicationInitializer instance,
      OpenAppReminderManager openAppReminderManager) {
    instance.openAppReminderManager = openAppReminderManager;
  }

  public static void injectOfflineManager(ApplicationInitializer instance,
      OfflineManager offlineManager) {
    instance.offlineManager = offlineManager;
  }

  /**
   * Setter for the last field in the list. Adding a new dependency means a new static setter here,
   * a new Provider field and parameter in both classes, and a call in both injectMembers and
   * ApplicationInitializer_Factory.get.
   */
  public static void injectGroupedOpenAppsNotifyManager(ApplicationInitializer instance,
      GroupedOpenAppsNotifyManager groupedOpenAppsNotifyManager) {
    instance.groupedOpenAppsNotifyManager = groupedOpenAppsNotifyManager;
  }
}
