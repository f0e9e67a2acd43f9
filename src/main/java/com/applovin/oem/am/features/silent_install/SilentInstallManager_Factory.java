package com.applovin.oem.am.features.silent_install;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.tracking.Tracking;

import java.util.concurrent.Executor;

import r9.a_2;

/**
 * Builds a SilentInstallManager with its no-argument constructor and then sets all nine fields
 * through SilentInstallManager_MembersInjector. The manager therefore takes no constructor
 * dependencies, and each field arrives only after construction.
 */
public final class SilentInstallManager_Factory implements a_2<SilentInstallManager> {
  private final a_2<Context> contextProvider;

  private final a_2<DownloadManagerService> downloadManagerServiceProvider;

  private final a_2<Logger> loggerProvider;

  private final a_2<SilentInstallDeliveryCoordinator> silentInstallDeliveryCoordinatorProvider;

  private final a_2<Executor> commonCachedExecutorProvider;

  private final a_2<ControlConfigManager> controlConfigManagerProvider;

  private final a_2<ConfigManager> configManagerProvider;

  private final a_2<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  private final a_2<Tracking> trackingProvider;

  /**
   * Only stores the sources. None of them is called until get(), so building a factory resolves
   * nothing.
   */
  public SilentInstallManager_Factory(a_2<Context> contextProvider,
      a_2<DownloadManagerService> downloadManagerServiceProvider,
      a_2<Logger> loggerProvider,
      a_2<SilentInstallDeliveryCoordinator> silentInstallDeliveryCoordinatorProvider,
      a_2<Executor> commonCachedExecutorProvider,
      a_2<ControlConfigManager> controlConfigManagerProvider,
      a_2<ConfigManager> configManagerProvider,
      a_2<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, a_2<Tracking> trackingProvider) {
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
    // newInstance() leaves every injected field null. The instance must not be used or handed out
    // until all nine inject calls below have run.
    SilentInstallManager instance = newInstance();
    // Each source's get() is called once per get() of this factory. Whether two managers share a
    // dependency depends on what each source returns, not on this class.
    SilentInstallManager_MembersInjector.injectContext(instance, contextProvider.get());
    SilentInstallManager_MembersInjector.injectDownloadManagerService(instance, downloadManagerServiceProvider.get());
    SilentInstallManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    SilentInstallManager_MembersInjector.injectSilentInstallDeliveryCoordinator(instance, silentInstallDeliveryCoordinatorProvider.get());
    SilentInstallManager_MembersInjector.injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
    SilentInstallManager_MembersInjector.injectControlConfigManager(instance, controlConfigManagerProvider.get());
    SilentInstallManager_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    SilentInstallManager_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    SilentInstallManager_MembersInjector.injectTracking(instance, trackingProvider.get());
    return instance;
  }

  /**
   * The argument order must match the constructor's. A swap between two sources of the same type
   * would still compile.
   */
  public static SilentInstallManager_Factory create(a_2<Context> contextProvider,
      a_2<DownloadManagerService> downloadManagerServiceProvider,
      a_2<Logger> loggerProvider,
      a_2<SilentInstallDeliveryCoordinator> silentInstallDeliveryCoordinatorProvider,
      a_2<Executor> commonCachedExecutorProvider,
      a_2<ControlConfigManager> controlConfigManagerProvider,
      a_2<ConfigManager> configManagerProvider,
      a_2<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, a_2<Tracking> trackingProvider) {
    return new SilentInstallManager_Factory(contextProvider, downloadManagerServiceProvider, loggerProvider, silentInstallDeliveryCoordinatorProvider, commonCachedExecutorProvider, controlConfigManagerProvider, configManagerProvider, appDeliveryInfoDaoProvider, trackingProvider);
  }

  /**
   * Kept separate from get() so a bare manager can be built and its fields filled by other means.
   */
  public static SilentInstallManager newInstance() {
    return new SilentInstallManager();
  }
}
