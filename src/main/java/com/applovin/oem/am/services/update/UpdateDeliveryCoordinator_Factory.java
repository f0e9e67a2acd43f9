/*
 * Builds fully wired UpdateDeliveryCoordinator instances for dependency injection. The seventeen
 * providers are captured once at construction. Each get call creates a bare coordinator through
 * newInstance and assigns its dependencies by field injection. It first sets the fourteen shared
 * delivery-coordinator fields and the lazily wrapped error handler through
 * DeliveryCoordinator_MembersInjector, then the two update-specific fields through
 * UpdateDeliveryCoordinator_MembersInjector. create is the static entry point matching the
 * constructor, and newInstance yields an object with none of these fields set.
 */
package com.applovin.oem.am.services.update;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.config.NetworkConfig;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator_MembersInjector;
import com.applovin.oem.am.services.delivery.downloader.Downloader;
import com.applovin.oem.am.services.delivery.file.DeliveryAppExtractor;
import com.applovin.oem.am.services.delivery.handlers.DeliveryErrorHandler;
import com.applovin.oem.am.services.delivery.installation.Installer;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryAppsChecker;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker;
import com.applovin.oem.am.services.delivery.token_resolver.AppDeliverySpecResolver;
import com.applovin.oem.am.services.update.utils.UpdateConditionChecker;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.ui.notifications.controllers.DeliveryNotificationManager;

import dagger.internal.DoubleCheck;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Holds Providers rather than instances, so each get asks them for dependency values again.
 * Whether a provider hands back a shared object or a new one depends on its own binding.
 */
public final class UpdateDeliveryCoordinator_Factory implements Provider<UpdateDeliveryCoordinator> {
  /**
   * Supplies the Logger assigned on every get. Each field below follows the same pattern, one
   * provider per injected field, in the order get consumes them.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider;

  private final Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider;

  private final Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider;

  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  private final Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider;

  private final Provider<Downloader> downloaderProvider;

  private final Provider<DeliveryAppExtractor> extractorProvider;

  private final Provider<Installer> installerProvider;

  private final Provider<DeliveryNotificationManager> notificationManagerProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Supplies the Executor given to the coordinator as its delivery coordinator executor. The
   * factory only passes it through and never submits work to it.
   */
  private final Provider<Executor> deliveryCoordinatorExecutorProvider;

  /**
   * Unlike every other provider, get never calls this one directly. It is wrapped with
   * DoubleCheck.lazy, so the DeliveryErrorHandler is obtained only when the coordinator first asks
   * for it.
   */
  private final Provider<DeliveryErrorHandler> errorHandlerProvider;

  /**
   * This provider and the next feed fields declared on UpdateDeliveryCoordinator itself rather
   * than the shared delivery-coordinator fields.
   */
  private final Provider<ActiveUpdateDeliveryTracker> activeUpdateDeliveryTrackerProvider;

  private final Provider<UpdateConditionChecker> updateConditionCheckerProvider;

  /**
   * Only stores the providers, so building the factory creates no dependencies. The arguments are
   * positional and must arrive in the same order as in create.
   */
  public UpdateDeliveryCoordinator_Factory(Provider<Logger> loggerProvider,
      Provider<NetworkConfig> networkConfigProvider, Provider<Context> contextProvider,
      Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider,
      Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider,
      Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider,
      Provider<Downloader> downloaderProvider, Provider<DeliveryAppExtractor> extractorProvider,
      Provider<Installer> installerProvider,
      Provider<DeliveryNotificationManager> notificationManagerProvider,
      Provider<Tracking> trackingProvider, Provider<Executor> deliveryCoordinatorExecutorProvider,
      Provider<DeliveryErrorHandler> errorHandlerProvider,
      Provider<ActiveUpdateDeliveryTracker> activeUpdateDeliveryTrackerProvider,
      Provider<UpdateConditionChecker> updateConditionCheckerProvider) {
    this.loggerProvider = loggerProvider;
    this.networkConfigProvider = networkConfigProvider;
    this.contextProvider = contextProvider;
    this.activeDeliveryTrackerProvider = activeDeliveryTrackerProvider;
    this.deliveryPrerequisiteCheckerProvider = deliveryPrerequisiteCheckerProvider;
    this.appDeliverySpecResolverProvider = appDeliverySpecResolverProvider;
    this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
    this.deliveryAppsCheckerProvider = deliveryAppsCheckerProvider;
    this.downloaderProvider = downloaderProvider;
    this.extractorProvider = extractorProvider;
    this.installerProvider = installerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.trackingProvider = trackingProvider;
    this.deliveryCoordinatorExecutorProvider = deliveryCoordinatorExecutorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.activeUpdateDeliveryTrackerProvider = activeUpdateDeliveryTrackerProvider;
    this.updateConditionCheckerProvider = updateConditionCheckerProvider;
  }

  /**
   * Each call returns a new coordinator. Providers are queried in declaration order, so if one
   * throws, the exception leaves get and the partly injected coordinator is dropped.
   */
  @Override
  public UpdateDeliveryCoordinator get() {
    // The no-argument constructor runs first, and every injected field is assigned only after it
    // returns, so the coordinator is usable only once get completes.
    UpdateDeliveryCoordinator instance = newInstance();
    DeliveryCoordinator_MembersInjector.injectLogger(instance, loggerProvider.get());
    DeliveryCoordinator_MembersInjector.injectNetworkConfig(instance, networkConfigProvider.get());
    DeliveryCoordinator_MembersInjector.injectContext(instance, contextProvider.get());
    DeliveryCoordinator_MembersInjector.injectActiveDeliveryTracker(instance, activeDeliveryTrackerProvider.get());
    DeliveryCoordinator_MembersInjector.injectDeliveryPrerequisiteChecker(instance, deliveryPrerequisiteCheckerProvider.get());
    DeliveryCoordinator_MembersInjector.injectAppDeliverySpecResolver(instance, appDeliverySpecResolverProvider.get());
    DeliveryCoordinator_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    DeliveryCoordinator_MembersInjector.injectDeliveryAppsChecker(instance, deliveryAppsCheckerProvider.get());
    DeliveryCoordinator_MembersInjector.injectDownloader(instance, downloaderProvider.get());
    DeliveryCoordinator_MembersInjector.injectExtractor(instance, extractorProvider.get());
    DeliveryCoordinator_MembersInjector.injectInstaller(instance, installerProvider.get());
    DeliveryCoordinator_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    DeliveryCoordinator_MembersInjector.injectTracking(instance, trackingProvider.get());
    DeliveryCoordinator_MembersInjector.injectDeliveryCoordinatorExecutor(instance, deliveryCoordinatorExecutorProvider.get());
    // A new DoubleCheck is built on each get, so the cached DeliveryErrorHandler belongs to one
    // coordinator. Its first access calls errorHandlerProvider.get, and later accesses reuse that
    // result.
    DeliveryCoordinator_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
    // The update-specific fields are set last, after the shared ones. Both groups are plain
    // assignments, so the order only decides which provider is queried first.
    UpdateDeliveryCoordinator_MembersInjector.injectActiveUpdateDeliveryTracker(instance, activeUpdateDeliveryTrackerProvider.get());
    UpdateDeliveryCoordinator_MembersInjector.injectUpdateConditionChecker(instance, updateConditionCheckerProvider.get());
    return instance;
  }

  /**
   * Static construction entry point that forwards its seventeen providers unchanged to the
   * constructor, in the same order.
   */
  public static UpdateDeliveryCoordinator_Factory create(Provider<Logger> loggerProvider,
      Provider<NetworkConfig> networkConfigProvider, Provider<Context> contextProvider,
      Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider,
      Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider,
      Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider,
      Provider<Downloader> downloaderProvider, Provider<DeliveryAppExtractor> extractorProvider,
      Provider<Installer> installerProvider,
      Provider<DeliveryNotificationManager> notificationManagerProvider,
      Provider<Tracking> trackingProvider, Provider<Executor> deliveryCoordinatorExecutorProvider,
      Provider<DeliveryErrorHandler> errorHandlerProvider,
      Provider<ActiveUpdateDeliveryTracker> activeUpdateDeliveryTrackerProvider,
      Provider<UpdateConditionChecker> updateConditionCheckerProvider) {
    return new UpdateDeliveryCoordinator_Factory(loggerProvider, networkConfigProvider, contextProvider, activeDeliveryTrackerProvider, deliveryPrerequisiteCheckerProvider, appDeliverySpecResolverProvider, appDeliveryInfoDaoProvider, deliveryAppsCheckerProvider, downloaderProvider, extractorProvider, installerProvider, notificationManagerProvider, trackingProvider, deliveryCoordinatorExecutorProvider, errorHandlerProvider, activeUpdateDeliveryTrackerProvider, updateConditionCheckerProvider);
  }

  /**
   * Creates a coordinator with none of the injected fields set. get fills them in, and a caller
   * using this method directly must inject them itself, for example through
   * UpdateDeliveryCoordinator_MembersInjector.injectMembers.
   */
  public static UpdateDeliveryCoordinator newInstance() {
    return new UpdateDeliveryCoordinator();
  }
}
