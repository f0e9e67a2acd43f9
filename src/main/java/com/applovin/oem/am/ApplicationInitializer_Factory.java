/*
 * Supplies ready ApplicationInitializer objects through the javax.inject Provider interface. The
 * static create method takes 22 Provider objects and returns a factory that holds them. Each get()
 * call makes a bare instance through newInstance, then passes it field by field to the static
 * setters of ApplicationInitializer_MembersInjector. The factory keeps no state beyond its final
 * Provider fields, so each call pulls a fresh value from every Provider. The field writes follow
 * one fixed order that matches injectMembers in ApplicationInitializer_MembersInjector, so adding
 * or removing a dependency means editing both classes and both argument lists.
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
import javax.inject.Provider;


/**
 * Builds a new ApplicationInitializer on every get() and fills all 22 of its fields from the Provider
 * objects given at construction. Nothing is cached here, so two get() calls return two distinct
 * objects.
 */
public final class ApplicationInitializer_Factory implements Provider<ApplicationInitializer> {
  /**
   * Random id managers come in through two separate Provider fields, appLovinRandomIdManagerProvider
   * and randomIdManagerProvider. Each is read on its own, so the two fields of the instance share
   * one object only if those Provider return the same one.
   */
  private final Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider;

  /**
   * Feeds the deliveryAppResume field, while deliveryAppResumerProvider feeds deliveryAppResumer.
   * Both are typed Provider<DeliveryAppResumer>, so, like the random id pair, they may hand out
   * one shared object or two different ones.
   */
  private final Provider<DeliveryAppResumer> deliveryAppResumeProvider;

  /**
   * Read once per get() call, and the Context it returns is stored on the instance unchanged.
   */
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AppStartManager> appStartManagerProvider;

  /**
   * Second Provider of AppLovinRandomIdManager; its value goes into the randomIdManager field, not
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

  /**
   * Differs from deliveryAppResumeProvider only in its name, and it targets the deliveryAppResumer
   * field.
   */
  private final Provider<DeliveryAppResumer> deliveryAppResumerProvider;

  /**
   * Supplies the Executor stored as commonExecutor; this class submits no work to it.
   */
  private final Provider<Executor> commonExecutorProvider;

  private final Provider<TMobileOpenAppReminderManager> tMobileOpenAppReminderManagerProvider;

  private final Provider<OpenAppReminderManager> openAppReminderManagerProvider;

  private final Provider<OfflineManager> offlineManagerProvider;

  private final Provider<GroupedOpenAppsNotifyManager> groupedOpenAppsNotifyManagerProvider;

  /**
   * Copies each argument into the matching final field without null checks, so a null Provider
   * shows up only later, as a NullPointerException inside get(). The two AppLovinRandomIdManager
   * parameters share a type, and so do the two DeliveryAppResumer parameters, so passing either
   * pair in swapped order still compiles but wires the wrong fields.
   */
  public ApplicationInitializer_Factory(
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
    // Assignments only: no Provider is called here, so building the factory creates none of the 22
    // dependencies.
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
    this.groupedOpenAppsNotifyManagerProvider = groupedOpenAppsNotifyManagerProvider;
  }

  /**
   * Calls each Provider exactly once, in the order written, so Providers with side effects run in
   * a predictable sequence. If any get() throws, the half-filled instance is dropped and the
   * exception reaches the caller. For example, if loggerProvider throws, the first three fields
   * have been set on an object that is never returned.
   */
  @Override
  public ApplicationInitializer get() {
    // Built with the no-argument constructor, so every dependency field starts as null until the
    // inject calls below run.
    ApplicationInitializer instance = newInstance();
    // The static setters assign the fields of ApplicationInitializer directly, so those fields
    // must stay visible within this package.
    ApplicationInitializer_MembersInjector.injectAppLovinRandomIdManager(instance, appLovinRandomIdManagerProvider.get());
    ApplicationInitializer_MembersInjector.injectDeliveryAppResume(instance, deliveryAppResumeProvider.get());
    ApplicationInitializer_MembersInjector.injectContext(instance, contextProvider.get());
    ApplicationInitializer_MembersInjector.injectLogger(instance, loggerProvider.get());
    ApplicationInitializer_MembersInjector.injectAppStartManager(instance, appStartManagerProvider.get());
    ApplicationInitializer_MembersInjector.injectRandomIdManager(instance, randomIdManagerProvider.get());
    ApplicationInitializer_MembersInjector.injectDeliveryPrerequisiteChecker(instance, deliveryPrerequisiteCheckerProvider.get());
    ApplicationInitializer_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    ApplicationInitializer_MembersInjector.injectDownloadManagerService(instance, downloadManagerServiceProvider.get());
    ApplicationInitializer_MembersInjector.injectSelfUpdateChecker(instance, selfUpdateCheckerProvider.get());
    ApplicationInitializer_MembersInjector.injectScheduleAppUpdateManager(instance, scheduleAppUpdateManagerProvider.get());
    ApplicationInitializer_MembersInjector.injectOobeController(instance, oobeControllerProvider.get());
    ApplicationInitializer_MembersInjector.injectTracking(instance, trackingProvider.get());
    ApplicationInitializer_MembersInjector.injectTMobileDownloader(instance, tMobileDownloaderProvider.get());
    ApplicationInitializer_MembersInjector.injectPreferencesSettingManager(instance, preferencesSettingManagerProvider.get());
    ApplicationInitializer_MembersInjector.injectAppActiveMonitor(instance, appActiveMonitorProvider.get());
    // Second DeliveryAppResumer write; it goes into deliveryAppResumer, while the earlier one
    // filled deliveryAppResume.
    ApplicationInitializer_MembersInjector.injectDeliveryAppResumer(instance, deliveryAppResumerProvider.get());
    // Only stores the Executor; no task is submitted to it in this method.
    ApplicationInitializer_MembersInjector.injectCommonExecutor(instance, commonExecutorProvider.get());
    ApplicationInitializer_MembersInjector.injectTMobileOpenAppReminderManager(instance, tMobileOpenAppReminderManagerProvider.get());
    ApplicationInitializer_MembersInjector.injectOpenAppReminderManager(instance, openAppReminderManagerProvider.get());
    ApplicationInitializer_MembersInjector.injectOfflineManager(instance, offlineManagerProvider.get());
    ApplicationInitializer_MembersInjector.injectGroupedOpenAppsNotifyManager(instance, groupedOpenAppsNotifyManagerProvider.get());
    // Reached only after all 22 writes have run without an exception, so this path never hands out
    // a partly filled instance.
    return instance;
  }

  /**
   * Static entry point that passes its 22 arguments to the constructor in the same order. It adds
   * no caching or checks, so every call yields a distinct factory, even for the same Providers.
   */
  public static ApplicationInitializer_Factory create(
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
    // The argument order here must mirror the constructor's parameter list exactly, since the two
    // same-typed pairs would not be caught by the compiler if they were crossed.
    return new ApplicationInitializer_Factory(appLovinRandomIdManagerProvider, deliveryAppResumeProvider, contextProvider, loggerProvider, appStartManagerProvider, randomIdManagerProvider, deliveryPrerequisiteCheckerProvider, configManagerProvider, downloadManagerServiceProvider, selfUpdateCheckerProvider, scheduleAppUpdateManagerProvider, oobeControllerProvider, trackingProvider, tMobileDownloaderProvider, preferencesSettingManagerProvider, appActiveMonitorProvider, deliveryAppResumerProvider, commonExecutorProvider, tMobileOpenAppReminderManagerProvider, openAppReminderManagerProvider, offlineManagerProvider, groupedOpenAppsNotifyManagerProvider);
  }

  /**
   * Returns an instance with no dependencies set. A caller using it directly must fill the fields,
   * for example through ApplicationInitializer_MembersInjector.injectMembers, before relying on
   * them.
   */
  public static ApplicationInitializer newInstance() {
    return new ApplicationInitializer();
  }
}
