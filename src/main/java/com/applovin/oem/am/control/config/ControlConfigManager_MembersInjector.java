/*
 * Assigns ControlConfigManager's six public dependency fields for Dagger. injectMembers pulls one
 * value from each stored provider, and the static inject methods perform the single assignments.
 * ControlConfigManager_Factory calls the static methods directly, so it needs no injector
 * instance.
 */
package com.applovin.oem.am.control.config;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.android.device.AppInfoProvider;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class ControlConfigManager_MembersInjector implements MembersInjector<ControlConfigManager> {
  private final Provider<ConfigManager> managerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DownloadManagerService> downloadManagerServiceProvider;

  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider;

  /**
   * Holds providers rather than values, so every injectMembers call asks each provider again.
   */
  public ControlConfigManager_MembersInjector(Provider<ConfigManager> managerProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<DownloadManagerService> downloadManagerServiceProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider) {
    this.managerProvider = managerProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.downloadManagerServiceProvider = downloadManagerServiceProvider;
    this.appInfoProvider = appInfoProvider;
    this.appLovinRandomIdManagerProvider = appLovinRandomIdManagerProvider;
  }

  /**
   * Static entry point that does the same as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<ControlConfigManager> create(
      Provider<ConfigManager> managerProvider, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<DownloadManagerService> downloadManagerServiceProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider) {
    return new ControlConfigManager_MembersInjector(managerProvider, contextProvider, loggerProvider, downloadManagerServiceProvider, appInfoProvider, appLovinRandomIdManagerProvider);
  }

  /**
   * Works on an instance that already exists and overwrites whatever the six fields held before.
   * Fields are set in declaration order.
   */
  public void injectMembers(ControlConfigManager instance) {
    injectManager(instance, managerProvider.get());
    injectContext(instance, contextProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectDownloadManagerService(instance, downloadManagerServiceProvider.get());
    injectAppInfoProvider(instance, appInfoProvider.get());
    injectAppLovinRandomIdManager(instance, appLovinRandomIdManagerProvider.get());
  }

  /**
   * A plain field assignment with no null check, so a null from the provider leaves the manager
   * null, and the first config call then fails.
   */
  public static void injectManager(ControlConfigManager instance, ConfigManager manager) {
    instance.manager = manager;
  }

  /**
   * The context is used by the manager for AppDataCollector and to build each
   * ControlConfigRequest.
   */
  public static void injectContext(ControlConfigManager instance, Context context) {
    instance.context = context;
  }

  public static void injectLogger(ControlConfigManager instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * The service whose fetchConfig call supplies the Retrofit request for every config fetch.
   */
  public static void injectDownloadManagerService(ControlConfigManager instance,
      DownloadManagerService downloadManagerService) {
    instance.downloadManagerService = downloadManagerService;
  }

  public static void injectAppInfoProvider(ControlConfigManager instance,
      AppInfoProvider appInfoProvider) {
    instance.appInfoProvider = appInfoProvider;
  }

  public static void injectAppLovinRandomIdManager(ControlConfigManager instance,
      AppLovinRandomIdManager appLovinRandomIdManager) {
    instance.appLovinRandomIdManager = appLovinRandomIdManager;
  }
}
