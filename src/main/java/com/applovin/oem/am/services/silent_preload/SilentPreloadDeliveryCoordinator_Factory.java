/*
 * Builds SilentPreloadDeliveryCoordinator instances by creating the object through its no-arg
 * constructor and then setting its fields from one Provider per dependency. get() fills the
 * DeliveryCoordinator fields first through DeliveryCoordinator_MembersInjector, then the subclass
 * fields through SilentPreloadDeliveryCoordinator_MembersInjector. The DAO, Tracking and Executor
 * types each arrive through two separate providers, one for the base class field and one for the
 * subclass field. Every provider except the error handler's is resolved once for each get() call.
 */
package com.applovin.oem.am.services.silent_preload;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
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
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.ui.notifications.controllers.DeliveryNotificationManager;

import java.util.concurrent.Executor;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;


/**
 * A raw javax.inject.Provider whose get() returns a fully injected coordinator.
 */
public final class SilentPreloadDeliveryCoordinator_Factory implements Provider {
  private final Provider<Logger> loggerProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  private final Provider<Context> contextProvider;

  /**
   * Fills the base class tracker field; the coordinator's getActiveDeliveryTracker returns the
   * silent preload tracker instead.
   */
  private final Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider;

  private final Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider;

  private final Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider;

  /**
   * Fills the base class DAO field; appDeliveryInfoDaoProvider2 fills the subclass field. The two
   * hold the same object only if the provider is scoped to give one.
   */
  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

  private final Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider;

  private final Provider<Downloader> downloaderProvider;

  private final Provider<DeliveryAppExtractor> extractorProvider;

  private final Provider<Installer> installerProvider;

  private final Provider<DeliveryNotificationManager> notificationManagerProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Fills the base class executor. The subclass's commonCachedExecutor comes from
   * commonCachedExecutorProvider.
   */
  private final Provider<Executor> deliveryCoordinatorExecutorProvider;

  private final Provider<DeliveryErrorHandler> errorHandlerProvider;

  /**
   * Supplies the tracker that SilentPreloadDeliveryCoordinator uses for queueing and for checking
   * whether a delivery is running.
   */
  private final Provider<SilentPreloadDeliveryTracker> silentPreloadDeliveryTrackerProvider;

  private final Provider<LanguageStringManager> languageStringManagerProvider;

  private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider2;

  private final Provider<Executor> commonCachedExecutorProvider;

  /**
   * Fills the subclass tracking field, while trackingProvider fills the base class one.
   */
  private final Provider<Tracking> trackingProvider2;

  private final Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory creates no
   * dependencies; those are made in get().
   */
  public SilentPreloadDeliveryCoordinator_Factory(Provider<Logger> loggerProvider,
      Provider<NetworkConfig> networkConfigProvider, Provider<Context> contextProvider,
      Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider,
      Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider,
      Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider,
      Provider<Downloader> downloaderProvider,
      Provider<DeliveryAppExtractor> extractorProvider, Provider<Installer> installerProvider,
      Provider<DeliveryNotificationManager> notificationManagerProvider,
      Provider<Tracking> trackingProvider,
      Provider<Executor> deliveryCoordinatorExecutorProvider,
      Provider<DeliveryErrorHandler> errorHandlerProvider,
      Provider<SilentPreloadDeliveryTracker> silentPreloadDeliveryTrackerProvider,
      Provider<LanguageStringManager> languageStringManagerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider2,
      Provider<Executor> commonCachedExecutorProvider, Provider<Tracking> trackingProvider2,
      Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider) {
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
    this.silentPreloadDeliveryTrackerProvider = silentPreloadDeliveryTrackerProvider;
    this.languageStringManagerProvider = languageStringManagerProvider;
    this.appDeliveryInfoDaoProvider2 = appDeliveryInfoDaoProvider2;
    this.commonCachedExecutorProvider = commonCachedExecutorProvider;
    this.trackingProvider2 = trackingProvider2;
    this.appDeliveryLifecycleBroadcasterProvider = appDeliveryLifecycleBroadcasterProvider;
  }

  /**
   * Arguments are positional. Swapping two of the same type, such as the two DAO, Tracking or
   * Executor providers, still compiles but wires them to the wrong field.
   */
  public static SilentPreloadDeliveryCoordinator_Factory create(Provider<Logger> loggerProvider,
      Provider<NetworkConfig> networkConfigProvider, Provider<Context> contextProvider,
      Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider,
      Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider,
      Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
      Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider,
      Provider<Downloader> downloaderProvider,
      Provider<DeliveryAppExtractor> extractorProvider, Provider<Installer> installerProvider,
      Provider<DeliveryNotificationManager> notificationManagerProvider,
      Provider<Tracking> trackingProvider,
      Provider<Executor> deliveryCoordinatorExecutorProvider,
      Provider<DeliveryErrorHandler> errorHandlerProvider,
      Provider<SilentPreloadDeliveryTracker> silentPreloadDeliveryTrackerProvider,
      Provider<LanguageStringManager> languageStringManagerProvider,
      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider2,
      Provider<Executor> commonCachedExecutorProvider, Provider<Tracking> trackingProvider2,
      Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider) {
    return new SilentPreloadDeliveryCoordinator_Factory(loggerProvider, networkConfigProvider, contextProvider, activeDeliveryTrackerProvider, deliveryPrerequisiteCheckerProvider, appDeliverySpecResolverProvider, appDeliveryInfoDaoProvider, deliveryAppsCheckerProvider, downloaderProvider, extractorProvider, installerProvider, notificationManagerProvider, trackingProvider, deliveryCoordinatorExecutorProvider, errorHandlerProvider, silentPreloadDeliveryTrackerProvider, languageStringManagerProvider, appDeliveryInfoDaoProvider2, commonCachedExecutorProvider, trackingProvider2, appDeliveryLifecycleBroadcasterProvider);
  }

  /**
   * Every field is still null after this call until get() injects it, so a bare instance must not
   * be used.
   */
  public static SilentPreloadDeliveryCoordinator newInstance() {
    return new SilentPreloadDeliveryCoordinator();
  }

  @Override
  public SilentPreloadDeliveryCoordinator get() {
    // Each call builds a new coordinator, so any sharing of one instance has to come from the
    // caller or the enclosing component.
    SilentPreloadDeliveryCoordinator instance = newInstance();
    // Base class fields are injected first, then the subclass fields. The coordinator is not
    // handed out until both groups are set.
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
    // Unlike every other dependency, the error handler provider is passed through dagger.internal.DoubleCheck.a instead
    // of being resolved with get().
    DeliveryCoordinator_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
    // This tracker is what getActiveDeliveryTracker returns, so startDownload and dequeueDelivery
    // depend on it being set here.
    SilentPreloadDeliveryCoordinator_MembersInjector.injectSilentPreloadDeliveryTracker(instance, silentPreloadDeliveryTrackerProvider.get());
    SilentPreloadDeliveryCoordinator_MembersInjector.injectLanguageStringManager(instance, languageStringManagerProvider.get());
    // A separate get() from the base class DAO injection; whether both fields share one DAO
    // depends on the provider's scoping.
    SilentPreloadDeliveryCoordinator_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider2.get());
    // The executor completeSilentPreload uses for the installed-app query and the notification.
    SilentPreloadDeliveryCoordinator_MembersInjector.injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
    SilentPreloadDeliveryCoordinator_MembersInjector.injectTracking(instance, trackingProvider2.get());
    // Used by startDownload to attach the new lifecycles before the first dequeue.
    SilentPreloadDeliveryCoordinator_MembersInjector.injectAppDeliveryLifecycleBroadcaster(instance, appDeliveryLifecycleBroadcasterProvider.get());
    // All fields are now set, so startDownload and dequeueDelivery can safely be called on the
    // returned instance.
    return instance;
  }
}
