/*
 * Builds ready-to-use SilentInstallManager objects for Dagger: get() creates an empty manager
 * through the no-argument constructor, then fills its nine dependency fields one by one through
 * the static setters of SilentInstallManager_MembersInjector. The nine providers are only stored
 * at construction time, and each is asked for a value only when get() runs. Whether managers share
 * their dependencies therefore depends on the providers that were passed in. The static create
 * method is just another way to build the factory.
 */
package com.applovin.oem.am.features.silent_install;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.tracking.Tracking;

import java.util.concurrent.Executor;
import javax.inject.Provider;


/**
 * Each get() call builds a new SilentInstallManager, and any caching of that manager is left to
 * whoever wraps this provider.
 */
public final class SilentInstallManager_Factory implements Provider<SilentInstallManager> {
  /**
   * Every Provider field below is read once per get() call, so a provider that hands out new
   * objects gives each manager its own copy.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DownloadManagerService> downloadManagerServiceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SilentInstallDeliveryCoordinator> silentInstallDeliveryCoordinatorProvider;

  private final Provider<Executor> commonCachedExecutorProvider;

  private final Provider<ControlConfigManager> controlConfigManagerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  private final Provider<Tracking> trackingProvider;

  public SilentInstallManager_Factory(Provider<Context> contextProvider,
      Provider<DownloadManagerService> downloadManagerServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<SilentInstallDeliveryCoordinator> silentInstallDeliveryCoordinatorProvider,
      Provider<Executor> commonCachedExecutorProvider,
      Provider<ControlConfigManager> controlConfigManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<Tracking> trackingProvider) {
    this.contextProvider = contextProvider;
    this.downloadManagerServiceProvider = downloadManagerServiceProvider;
    this.loggerProvider = loggerProvider;
    this.silentInstallDeliveryCoordinatorProvider = silentInstallDeliveryCoordinatorProvider;
    this.commonCachedExecutorProvider = commonCachedExecutorProvider;
    this.controlConfigManagerProvider = controlConfigManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public SilentInstallManager get() {
    // The constructor takes no arguments, so the manager's dependency fields stay null until the
    // nine inject calls below have all run.
    SilentInstallManager instance = newInstance();
    // The injection order here matches SilentInstallManager_MembersInjector.injectMembers, so both
    // routes set the fields in the same sequence; if any provider throws, the lines after it never
    // run.
    SilentInstallManager_MembersInjector.injectContext(instance, contextProvider.get());
    SilentInstallManager_MembersInjector.injectDownloadManagerService(instance, downloadManagerServiceProvider.get());
    SilentInstallManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    SilentInstallManager_MembersInjector.injectSilentInstallDeliveryCoordinator(instance, silentInstallDeliveryCoordinatorProvider.get());
    SilentInstallManager_MembersInjector.injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
    SilentInstallManager_MembersInjector.injectControlConfigManager(instance, controlConfigManagerProvider.get());
    SilentInstallManager_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    SilentInstallManager_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    SilentInstallManager_MembersInjector.injectTracking(instance, trackingProvider.get());
    // The manager returned here has all nine fields set to whatever the providers returned, and
    // none of them is checked for null.
    return instance;
  }

  public static SilentInstallManager_Factory create(Provider<Context> contextProvider,
      Provider<DownloadManagerService> downloadManagerServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<SilentInstallDeliveryCoordinator> silentInstallDeliveryCoordinatorProvider,
      Provider<Executor> commonCachedExecutorProvider,
      Provider<ControlConfigManager> controlConfigManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<Tracking> trackingProvider) {
    // The arguments go to the constructor in the same order as its parameters, so swapping two
    // providers of the same type would inject them into the wrong fields without any error.
    return new SilentInstallManager_Factory(contextProvider, downloadManagerServiceProvider, loggerProvider, silentInstallDeliveryCoordinatorProvider, commonCachedExecutorProvider, controlConfigManagerProvider, configManagerProvider, appDeliveryInfoDaoProvider, trackingProvider);
  }

  /**
   * Anyone who calls this directly gets a manager with every dependency null and must inject it
   * themselves, for example through MembersInjector.injectMembers.
   */
  public static SilentInstallManager newInstance() {
    return new SilentInstallManager();
  }
}
