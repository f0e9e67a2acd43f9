/*
 * Builds a new UpdateCoordinator on each get() call. It creates the object with the no-argument
 * constructor, then fills its dependencies through the static setters of
 * UpdateCoordinator_MembersInjector, drawing one value from each stored provider. Eleven
 * dependencies are resolved at once. The error-handler provider is wrapped in a lazy handle, so
 * that object is built only when first requested. The coordinator itself is never cached here, so
 * two get() calls yield two distinct coordinators, which still share a dependency whenever its
 * provider returns the same object.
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
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class UpdateCoordinator_Factory implements Provider<UpdateCoordinator> {
  /**
   * Providers are kept instead of resolved values so that every get() asks them afresh. Whether
   * that gives a new or a shared object is decided by each provider, not by this factory.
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
   * Unlike the other providers, get() never calls this one directly; it only becomes the source
   * behind a lazy handle.
   */
  private final Provider<DeliveryErrorHandler> errorHandlerProvider;

  public UpdateCoordinator_Factory(Provider<Logger> loggerProvider,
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
    // The constructor only stores references and calls no provider. Building the factory therefore
    // creates no dependencies, and a null provider surfaces only later, when get() dereferences
    // it.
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

  @Override
  public UpdateCoordinator get() {
    // The instance must exist before the setters run, and until every setter below has run its
    // dependency fields are still null.
    UpdateCoordinator instance = newInstance();
    // Each line calls its provider exactly once and writes the result into one field. A provider
    // that throws aborts get() part way, and no coordinator is returned.
    UpdateCoordinator_MembersInjector.injectLogger(instance, loggerProvider.get());
    UpdateCoordinator_MembersInjector.injectNetworkConfig(instance, networkConfigProvider.get());
    UpdateCoordinator_MembersInjector.injectDeliveryPrerequisiteChecker(instance, deliveryPrerequisiteCheckerProvider.get());
    UpdateCoordinator_MembersInjector.injectAppDeliverySpecResolver(instance, appDeliverySpecResolverProvider.get());
    UpdateCoordinator_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    UpdateCoordinator_MembersInjector.injectDeliveryAppsChecker(instance, deliveryAppsCheckerProvider.get());
    UpdateCoordinator_MembersInjector.injectDownloader(instance, downloaderProvider.get());
    UpdateCoordinator_MembersInjector.injectExtractor(instance, extractorProvider.get());
    UpdateCoordinator_MembersInjector.injectInstaller(instance, installerProvider.get());
    UpdateCoordinator_MembersInjector.injectTracking(instance, trackingProvider.get());
    UpdateCoordinator_MembersInjector.injectDeliveryCoordinatorExecutor(instance, deliveryCoordinatorExecutorProvider.get());
    // DoubleCheck.lazy returns a handle whose first get() calls the provider and caches the result
    // for later calls. Since a new handle is made per get(), each coordinator caches its own error
    // handler, independent of other coordinators.
    UpdateCoordinator_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
    return instance;
  }

  public static UpdateCoordinator_Factory create(
      Provider<Logger> loggerProvider, Provider<NetworkConfig> networkConfigProvider,
      Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider,
      Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider,
      Provider<Downloader> downloaderProvider, Provider<DeliveryAppExtractor> extractorProvider,
      Provider<Installer> installerProvider,
      Provider<Tracking> trackingProvider,
      Provider<Executor> deliveryCoordinatorExecutorProvider,
      Provider<DeliveryErrorHandler> errorHandlerProvider) {
    // Static entry point equal to the constructor; it forwards the twelve providers in the same
    // order.
    return new UpdateCoordinator_Factory(loggerProvider, networkConfigProvider, deliveryPrerequisiteCheckerProvider, appDeliverySpecResolverProvider, appDeliveryInfoDaoProvider, deliveryAppsCheckerProvider, downloaderProvider, extractorProvider, installerProvider, trackingProvider, deliveryCoordinatorExecutorProvider, errorHandlerProvider);
  }

  public static UpdateCoordinator newInstance() {
    // Returns a coordinator with none of its injected fields set. A caller using it directly must
    // run the injector setters itself before any dependency is used.
    return new UpdateCoordinator();
  }
}
