/*
 * Builds ControlConfigManager instances for Dagger by calling the no-argument constructor and then
 * assigning its six dependency fields through ControlConfigManager_MembersInjector. Each get call
 * creates a new instance and asks every provider for one value. Whether callers share one instance
 * is decided by whatever scoping wraps this provider.
 */
package com.applovin.oem.am.control.config;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.android.device.AppInfoProvider;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import javax.inject.Provider;


public final class ControlConfigManager_Factory implements Provider<ControlConfigManager> {
  private final Provider<ConfigManager> managerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DownloadManagerService> downloadManagerServiceProvider;

  private final Provider<AppInfoProvider> appInfoProvider;

  private final Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider;

  /**
   * Providers are stored rather than values, so each dependency is looked up only when get runs.
   */
  public ControlConfigManager_Factory(Provider<ConfigManager> managerProvider,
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
   * Static entry point that does the same as the constructor.
   */
  public static ControlConfigManager_Factory create(Provider<ConfigManager> managerProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<DownloadManagerService> downloadManagerServiceProvider,
      Provider<AppInfoProvider> appInfoProvider,
      Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider) {
    return new ControlConfigManager_Factory(managerProvider, contextProvider, loggerProvider, downloadManagerServiceProvider, appInfoProvider, appLovinRandomIdManagerProvider);
  }

  /**
   * Returns an object whose fields are all null. For example, calling appInitCompleted on it
   * before injection throws a NullPointerException at the first logger call.
   */
  public static ControlConfigManager newInstance() {
    return new ControlConfigManager();
  }

  @Override
  public ControlConfigManager get() {
    // Each inject call only assigns a field, so the order of these lines does not affect the
    // result. The instance is fully wired before it is returned.
    ControlConfigManager instance = newInstance();
    ControlConfigManager_MembersInjector.injectManager(instance, managerProvider.get());
    ControlConfigManager_MembersInjector.injectContext(instance, contextProvider.get());
    ControlConfigManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    ControlConfigManager_MembersInjector.injectDownloadManagerService(instance, downloadManagerServiceProvider.get());
    ControlConfigManager_MembersInjector.injectAppInfoProvider(instance, appInfoProvider.get());
    ControlConfigManager_MembersInjector.injectAppLovinRandomIdManager(instance, appLovinRandomIdManagerProvider.get());
    return instance;
  }
}
