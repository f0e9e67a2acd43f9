/*
 * Fills the nine dependency fields of a SilentInstallManager that already exists. injectMembers
 * takes one value from each stored provider and passes it to the matching static setter.
 * SilentInstallManager_Factory.get calls those same setters directly, in the same order, so both
 * routes leave the manager in the same state. The setters assign the manager's fields directly,
 * which works only because this class sits in the manager's package and the fields are not
 * private. Calling injectMembers again on the same manager overwrites every field with fresh
 * values from the providers.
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
import dagger.MembersInjector;
import javax.inject.Provider;



/**
 * The class is typed as a Dagger MembersInjector, so callers can inject an existing manager
 * without knowing the nine dependencies.
 */
public final class SilentInstallManager_MembersInjector implements MembersInjector<SilentInstallManager> {
  /**
   * The providers are only stored here; nothing is resolved until injectMembers runs.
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

  /**
   * The constructor does no null checks, so a null provider fails only later, when injectMembers
   * calls get() on it.
   */
  public SilentInstallManager_MembersInjector(Provider<Context> contextProvider,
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

  /**
   * Returns the injector typed as MembersInjector rather than as this class, so callers depend only on that
   * type.
   */
  public static MembersInjector<SilentInstallManager> create(
      Provider<Context> contextProvider,
      Provider<DownloadManagerService> downloadManagerServiceProvider,
      Provider<Logger> loggerProvider,
      Provider<SilentInstallDeliveryCoordinator> silentInstallDeliveryCoordinatorProvider,
      Provider<Executor> commonCachedExecutorProvider,
      Provider<ControlConfigManager> controlConfigManagerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<Tracking> trackingProvider) {
    return new SilentInstallManager_MembersInjector(contextProvider, downloadManagerServiceProvider, loggerProvider, silentInstallDeliveryCoordinatorProvider, commonCachedExecutorProvider, controlConfigManagerProvider, configManagerProvider, appDeliveryInfoDaoProvider, trackingProvider);
  }

  @Override
  public void injectMembers(SilentInstallManager instance) {
    // Each line calls its provider's get() exactly once, so a provider that creates new objects
    // gives every injected manager a separate dependency.
    injectContext(instance, contextProvider.get());
    injectDownloadManagerService(instance, downloadManagerServiceProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectSilentInstallDeliveryCoordinator(instance, silentInstallDeliveryCoordinatorProvider.get());
    injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
    injectControlConfigManager(instance, controlConfigManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * This setter and the ones after it store their argument as is, including null, and overwrite
   * any value already in the field.
   */
  public static void injectContext(SilentInstallManager instance, Context context) {
    instance.context = context;
  }

  public static void injectDownloadManagerService(SilentInstallManager instance,
      DownloadManagerService downloadManagerService) {
    instance.downloadManagerService = downloadManagerService;
  }

  public static void injectLogger(SilentInstallManager instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectSilentInstallDeliveryCoordinator(SilentInstallManager instance,
      SilentInstallDeliveryCoordinator silentInstallDeliveryCoordinator) {
    instance.silentInstallDeliveryCoordinator = silentInstallDeliveryCoordinator;
  }

  /**
   * The executor is taken from whatever provider was bound, and this class does not check what
   * kind of threads it uses.
   */
  public static void injectCommonCachedExecutor(SilentInstallManager instance,
      Executor commonCachedExecutor) {
    instance.commonCachedExecutor = commonCachedExecutor;
  }

  public static void injectControlConfigManager(SilentInstallManager instance,
      ControlConfigManager controlConfigManager) {
    instance.controlConfigManager = controlConfigManager;
  }

  public static void injectConfigManager(SilentInstallManager instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectAppDeliveryInfoDao(SilentInstallManager instance,
      AppDeliveryInfoDao appDeliveryInfoDao) {
    instance.appDeliveryInfoDao = appDeliveryInfoDao;
  }

  public static void injectTracking(SilentInstallManager instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
