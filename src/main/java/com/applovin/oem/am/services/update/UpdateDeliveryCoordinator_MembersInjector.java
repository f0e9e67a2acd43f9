/*
 * Fills the injected fields of an UpdateDeliveryCoordinator that already exists, using the same
 * seventeen providers as the factory. injectMembers assigns the shared delivery-coordinator fields
 * through DeliveryCoordinator_MembersInjector and wraps the error handler provider in a lazy
 * holder. It then sets the two update-specific fields through this class's own static helpers.
 * UpdateDeliveryCoordinator_Factory.get calls those same two helpers, so both paths set the same
 * fields in the same order.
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

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Stores providers, not values, so each injectMembers call pulls values from them at that moment
 * instead of reusing ones captured at construction.
 */
public final class UpdateDeliveryCoordinator_MembersInjector implements MembersInjector<UpdateDeliveryCoordinator> {
  /**
   * One provider per injected field, in the same order injectMembers consumes them. The fourteen
   * up to the executor are fetched eagerly on every call.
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

  private final Provider<Executor> deliveryCoordinatorExecutorProvider;

  /**
   * Never called directly here. injectMembers passes it to DoubleCheck.lazy, so the
   * DeliveryErrorHandler is requested only when the coordinator first uses it.
   */
  private final Provider<DeliveryErrorHandler> errorHandlerProvider;

  /**
   * Feeds the activeUpdateDeliveryTracker field declared on UpdateDeliveryCoordinator, which is
   * assigned through the static helper below rather than the shared injector.
   */
  private final Provider<ActiveUpdateDeliveryTracker> activeUpdateDeliveryTrackerProvider;

  private final Provider<UpdateConditionChecker> updateConditionCheckerProvider;

  /**
   * Only stores the providers, and none of them is called until injectMembers runs. The parameter
   * order must match create and the factory's constructor.
   */
  public UpdateDeliveryCoordinator_MembersInjector(Provider<Logger> loggerProvider,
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
   * Runs the same steps as the factory's get, but on an instance the caller supplies, such as one
   * built by newInstance. Calling it again re-queries every provider and assigns the two
   * update-specific fields anew.
   */
  @Override
  public void injectMembers(UpdateDeliveryCoordinator instance) {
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
    // A fresh lazy holder is made on each call, so each injection gets its own cached
    // DeliveryErrorHandler slot, resolved on first access.
    DeliveryCoordinator_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
    // The update-specific fields go last through the local helpers, after every shared field has
    // been set. A provider that throws here leaves the shared fields already assigned.
    injectActiveUpdateDeliveryTracker(instance, activeUpdateDeliveryTrackerProvider.get());
    injectUpdateConditionChecker(instance, updateConditionCheckerProvider.get());
  }

  /**
   * Returns the injector typed as Dagger's MembersInjector interface and forwards all seventeen
   * providers in constructor order.
   */
  public static MembersInjector<UpdateDeliveryCoordinator> create(
      Provider<Logger> loggerProvider, Provider<NetworkConfig> networkConfigProvider,
      Provider<Context> contextProvider,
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
    return new UpdateDeliveryCoordinator_MembersInjector(loggerProvider, networkConfigProvider, contextProvider, activeDeliveryTrackerProvider, deliveryPrerequisiteCheckerProvider, appDeliverySpecResolverProvider, appDeliveryInfoDaoProvider, deliveryAppsCheckerProvider, downloaderProvider, extractorProvider, installerProvider, notificationManagerProvider, trackingProvider, deliveryCoordinatorExecutorProvider, errorHandlerProvider, activeUpdateDeliveryTrackerProvider, updateConditionCheckerProvider);
  }

  /**
   * Plain field assignment with no null check, so the field must be accessible from this package.
   * The factory calls this same helper, which keeps both injection paths identical.
   */
  public static void injectActiveUpdateDeliveryTracker(
      UpdateDeliveryCoordinator instance,
      ActiveUpdateDeliveryTracker activeUpdateDeliveryTracker) {
    instance.activeUpdateDeliveryTracker = activeUpdateDeliveryTracker;
  }

  /**
   * Same pattern as the helper above. It assigns the given UpdateConditionChecker directly,
   * replaces any earlier value, and stores null unchanged if null is passed.
   */
  public static void injectUpdateConditionChecker(UpdateDeliveryCoordinator instance,
      UpdateConditionChecker updateConditionChecker) {
    instance.updateConditionChecker = updateConditionChecker;
  }
}
