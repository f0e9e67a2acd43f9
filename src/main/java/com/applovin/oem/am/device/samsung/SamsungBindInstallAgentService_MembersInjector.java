/*
 * Dagger members injector that fills the five @Inject fields of SamsungBindInstallAgentService. It
 * holds one Provider per field, supplied at construction or through create. injectMembers calls
 * get on each provider once per call and assigns the result through the matching static inject
 * method, in field declaration order. Whether get returns a fresh or a shared object depends on
 * each provider's binding.
 */
package com.applovin.oem.am.device.samsung;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager;

import dagger.MembersInjector;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SamsungBindInstallAgentService_MembersInjector implements MembersInjector<SamsungBindInstallAgentService> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider;

  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  private final Provider<SamsungErrorCodeManager> samsungErrorCodeManagerProvider;

  private final Provider<Executor> deliveryCoordinatorExecutorProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public SamsungBindInstallAgentService_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<SamsungErrorCodeManager> samsungErrorCodeManagerProvider,
      Provider<Executor> deliveryCoordinatorExecutorProvider) {
    this.loggerProvider = loggerProvider;
    this.activeDeliveryTrackerManagerProvider = activeDeliveryTrackerManagerProvider;
    this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
    this.samsungErrorCodeManagerProvider = samsungErrorCodeManagerProvider;
    this.deliveryCoordinatorExecutorProvider = deliveryCoordinatorExecutorProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same providers.
   */
  public static MembersInjector<SamsungBindInstallAgentService> create(
      Provider<Logger> loggerProvider,
      Provider<ActiveDeliveryTrackerManager> activeDeliveryTrackerManagerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<SamsungErrorCodeManager> samsungErrorCodeManagerProvider,
      Provider<Executor> deliveryCoordinatorExecutorProvider) {
    return new SamsungBindInstallAgentService_MembersInjector(loggerProvider, activeDeliveryTrackerManagerProvider, appDeliveryInfoDaoProvider, samsungErrorCodeManagerProvider, deliveryCoordinatorExecutorProvider);
  }

  /**
   * Every call resolves each provider again, so injecting the same instance twice replaces its
   * fields with whatever the providers return then.
   */
  @Override
  public void injectMembers(SamsungBindInstallAgentService instance) {
    injectLogger(instance, loggerProvider.get());
    injectActiveDeliveryTrackerManager(instance, activeDeliveryTrackerManagerProvider.get());
    injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    injectSamsungErrorCodeManager(instance, samsungErrorCodeManagerProvider.get());
    injectDeliveryCoordinatorExecutor(instance, deliveryCoordinatorExecutorProvider.get());
  }

  /**
   * Assigns the public field directly, with no null check on the value.
   */
  public static void injectLogger(SamsungBindInstallAgentService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectActiveDeliveryTrackerManager(SamsungBindInstallAgentService instance,
      ActiveDeliveryTrackerManager activeDeliveryTrackerManager) {
    instance.activeDeliveryTrackerManager = activeDeliveryTrackerManager;
  }

  public static void injectAppDeliveryInfoDao(SamsungBindInstallAgentService instance,
      AppDeliveryInfoDao appDeliveryInfoDao) {
    instance.appDeliveryInfoDao = appDeliveryInfoDao;
  }

  public static void injectSamsungErrorCodeManager(SamsungBindInstallAgentService instance,
      SamsungErrorCodeManager samsungErrorCodeManager) {
    instance.samsungErrorCodeManager = samsungErrorCodeManager;
  }

  /**
   * This executor is the one onInstallFinish uses to copy expansion files off the calling thread.
   */
  public static void injectDeliveryCoordinatorExecutor(SamsungBindInstallAgentService instance,
      Executor deliveryCoordinatorExecutor) {
    instance.deliveryCoordinatorExecutor = deliveryCoordinatorExecutor;
  }
}
