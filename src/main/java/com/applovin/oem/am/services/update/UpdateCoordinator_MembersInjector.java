/*
 * Fills the dependency fields of an UpdateCoordinator that has already been constructed.
 * injectMembers pulls one value from each of twelve stored providers and passes it to a matching
 * static setter, and each setter writes exactly one field. The factory for UpdateCoordinator
 * reuses these static setters after building its own instance, so a change to a setter affects
 * both paths. The error handler is the exception: the coordinator receives a lazy handle around
 * its provider, so the handler is built on first use rather than during injection. Because the
 * setters assign fields directly, those UpdateCoordinator fields cannot be private, and renaming
 * or retyping one means changing its setter too.
 */
package com.applovin.oem.am.services.update;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.config.NetworkConfig;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.downloader.Downloader;
import com.applovin.oem.am.services.delivery.file.DeliveryAppExtractor;
import com.applovin.oem.am.services.delivery.handlers.DeliveryErrorHandler;
import com.applovin.oem.am.services.delivery.installation.Installer;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryAppsChecker;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker;
import com.applovin.oem.am.services.delivery.token_resolver.AppDeliverySpecResolver;
import com.applovin.oem.am.tracking.Tracking;

import java.util.concurrent.Executor;
import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class UpdateCoordinator_MembersInjector implements MembersInjector<UpdateCoordinator> {
  /**
   * As in the factory, providers are held rather than values, so each injectMembers call asks
   * every provider again.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  private final Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider;

  private final Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider;

  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  private final Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider;

  private final Provider<Downloader> downloaderProvider;

  private final Provider<DeliveryAppExtractor> extractorProvider;

  private final Provider<Installer> installerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<Executor> deliveryCoordinatorExecutorProvider;

  /**
   * This provider is never called during injection; it only backs the lazy handle created in
   * injectMembers.
   */
  private final Provider<DeliveryErrorHandler> errorHandlerProvider;

  public UpdateCoordinator_MembersInjector(Provider<Logger> loggerProvider,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider,
      Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider,
      Provider<Downloader> downloaderProvider, Provider<DeliveryAppExtractor> extractorProvider,
      Provider<Installer> installerProvider,
      Provider<Tracking> trackingProvider,
      Provider<Executor> deliveryCoordinatorExecutorProvider,
      Provider<DeliveryErrorHandler> errorHandlerProvider) {
    // Stores references only, with no provider call, so a null provider fails only when
    // injectMembers uses it.
    this.loggerProvider = loggerProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.deliveryPrerequisiteCheckerProvider = deliveryPrerequisiteCheckerProvider;
    this.appDeliverySpecResolverProvider = appDeliverySpecResolverProvider;
    this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
    this.deliveryAppsCheckerProvider = deliveryAppsCheckerProvider;
    this.downloaderProvider = downloaderProvider;
    this.extractorProvider = extractorProvider;
    this.installerProvider = installerProvider;
    this.trackingProvider = trackingProvider;
    this.deliveryCoordinatorExecutorProvider = deliveryCoordinatorExecutorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<UpdateCoordinator> create(Provider<Logger> loggerProvider,
      Provider<NetworkConfig> networkConfigProvider,
      Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider,
      Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider,
      Provider<Downloader> downloaderProvider, Provider<DeliveryAppExtractor> extractorProvider,
      Provider<Installer> installerProvider,
      Provider<Tracking> trackingProvider,
      Provider<Executor> deliveryCoordinatorExecutorProvider,
      Provider<DeliveryErrorHandler> errorHandlerProvider) {
    // Static entry point that forwards its arguments unchanged to the constructor in the same
    // order.
    return new UpdateCoordinator_MembersInjector(loggerProvider, networkConfigProvider, deliveryPrerequisiteCheckerProvider, appDeliverySpecResolverProvider, appDeliveryInfoDaoProvider, deliveryAppsCheckerProvider, downloaderProvider, extractorProvider, installerProvider, trackingProvider, deliveryCoordinatorExecutorProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(UpdateCoordinator instance) {
    // Providers are called in this order, one get() each. If one throws, injection stops there,
    // and the fields below stay at their previous values, leaving the instance partly injected.
    injectLogger(instance, loggerProvider.get());
    injectNetworkConfig(instance, networkConfigProvider.get());
    injectDeliveryPrerequisiteChecker(instance, deliveryPrerequisiteCheckerProvider.get());
    injectAppDeliverySpecResolver(instance, appDeliverySpecResolverProvider.get());
    injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    injectDeliveryAppsChecker(instance, deliveryAppsCheckerProvider.get());
    injectDownloader(instance, downloaderProvider.get());
    injectExtractor(instance, extractorProvider.get());
    injectInstaller(instance, installerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectDeliveryCoordinatorExecutor(instance, deliveryCoordinatorExecutorProvider.get());
    // DoubleCheck.lazy calls the provider on the first get() of the handle and returns that same
    // cached object on every later get().
    injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
  }

  /**
   * The static setters need no injector instance and do not check for null, so a null argument is
   * stored as given and fails only where the coordinator uses it.
   */
  public static void injectLogger(UpdateCoordinator instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectNetworkConfig(UpdateCoordinator instance, NetworkConfig networkConfig) {
    instance.networkConfig = networkConfig;
  }

  public static void injectDeliveryPrerequisiteChecker(UpdateCoordinator instance,
      DeliveryPrerequisiteChecker deliveryPrerequisiteChecker) {
    instance.deliveryPrerequisiteChecker = deliveryPrerequisiteChecker;
  }

  public static void injectAppDeliverySpecResolver(UpdateCoordinator instance,
      AppDeliverySpecResolver appDeliverySpecResolver) {
    instance.appDeliverySpecResolver = appDeliverySpecResolver;
  }

  public static void injectAppDeliveryInfoDao(UpdateCoordinator instance,
      AppDeliveryInfoDao appDeliveryInfoDao) {
    instance.appDeliveryInfoDao = appDeliveryInfoDao;
  }

  public static void injectDeliveryAppsChecker(UpdateCoordinator instance,
      DeliveryAppsChecker deliveryAppsChecker) {
    instance.deliveryAppsChecker = deliveryAppsChecker;
  }

  public static void injectDownloader(UpdateCoordinator instance, Downloader downloader) {
    instance.downloader = downloader;
  }

  public static void injectExtractor(UpdateCoordinator instance, DeliveryAppExtractor extractor) {
    instance.extractor = extractor;
  }

  public static void injectInstaller(UpdateCoordinator instance, Installer installer) {
    instance.installer = installer;
  }

  public static void injectTracking(UpdateCoordinator instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectDeliveryCoordinatorExecutor(UpdateCoordinator instance,
      Executor deliveryCoordinatorExecutor) {
    // Stores the executor handed over by the provider.
    instance.deliveryCoordinatorExecutor = deliveryCoordinatorExecutor;
  }

  public static void injectErrorHandler(UpdateCoordinator instance,
      Lazy<DeliveryErrorHandler> errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
