/*
 * Sets the dependencies of an already constructed DeliveryCoordinator by writing straight into its
 * fields. injectMembers pulls one value from each of fifteen stored providers and hands it to a
 * matching static setter. DeliveryCoordinator_Factory.get calls those same setters directly, so
 * both paths fill the fields in the same order. Because the setters assign fields directly from
 * within the same package, those fields on DeliveryCoordinator cannot be private. The error
 * handler is the one dependency passed as a Lazy rather than a ready object.
 */
package com.applovin.oem.am.services.delivery;

import android.content.Context;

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
import com.applovin.oem.am.ui.notifications.controllers.DeliveryNotificationManager;

import java.util.concurrent.Executor;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Follows Dagger's MembersInjector contract, so it can fill a coordinator that something else
 * already created, not only one made by the factory.
 */
public final class DeliveryCoordinator_MembersInjector implements MembersInjector<DeliveryCoordinator> {
    /**
     * Providers are kept rather than values, so each injectMembers call asks them again. Injecting
     * two coordinators calls every provider twice, except the error handler's, which is only
     * wrapped and never called here.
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

    private final Provider<DeliveryErrorHandler> errorHandlerProvider;

    /**
     * Only stores the providers; none is called here. A dependency that cannot be supplied
     * therefore shows up at injectMembers time, not when the injector is built.
     */
    public DeliveryCoordinator_MembersInjector(Provider<Logger> loggerProvider,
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
            Provider<DeliveryErrorHandler> errorHandlerProvider) {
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
    }

    /**
     * Returns the interface type, so callers depend only on injectMembers. The argument list is
     * the same positional list the constructor and the factory use.
     */
    public static MembersInjector<DeliveryCoordinator> create(Provider<Logger> loggerProvider,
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
            Provider<DeliveryErrorHandler> errorHandlerProvider) {
        return new DeliveryCoordinator_MembersInjector(loggerProvider, networkConfigProvider, contextProvider, activeDeliveryTrackerProvider, deliveryPrerequisiteCheckerProvider, appDeliverySpecResolverProvider, appDeliveryInfoDaoProvider, deliveryAppsCheckerProvider, downloaderProvider, extractorProvider, installerProvider, notificationManagerProvider, trackingProvider, deliveryCoordinatorExecutorProvider, errorHandlerProvider);
    }

    /**
     * Fills every injected field of the given coordinator, overwriting any value already there. A
     * null instance fails with a NullPointerException at the first field write, after the logger
     * provider has already been called.
     */
    @Override
    public void injectMembers(DeliveryCoordinator instance) {
        // Each provider's get runs just before its setter, in the order listed. If one provider
        // throws, the fields set so far stay set and the rest remain as they were, leaving a
        // partly injected coordinator.
        injectLogger(instance, loggerProvider.get());
        injectNetworkConfig(instance, networkConfigProvider.get());
        injectContext(instance, contextProvider.get());
        injectActiveDeliveryTracker(instance, activeDeliveryTrackerProvider.get());
        injectDeliveryPrerequisiteChecker(instance, deliveryPrerequisiteCheckerProvider.get());
        injectAppDeliverySpecResolver(instance, appDeliverySpecResolverProvider.get());
        injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
        injectDeliveryAppsChecker(instance, deliveryAppsCheckerProvider.get());
        injectDownloader(instance, downloaderProvider.get());
        injectExtractor(instance, extractorProvider.get());
        injectInstaller(instance, installerProvider.get());
        injectNotificationManager(instance, notificationManagerProvider.get());
        injectTracking(instance, trackingProvider.get());
        injectDeliveryCoordinatorExecutor(instance, deliveryCoordinatorExecutorProvider.get());
        // A new Lazy is made on each call, so each injected coordinator gets its own Lazy. Once
        // asked, each Lazy builds its own DeliveryErrorHandler unless the provider itself hands
        // back a shared one.
        injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
    }

    /**
     * Static, so the factory can call it without an injector instance. The value is written with
     * no check, so a null logger is stored as is.
     */
    public static void injectLogger(DeliveryCoordinator instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectNetworkConfig(DeliveryCoordinator instance,
            NetworkConfig networkConfig) {
        instance.networkConfig = networkConfig;
    }

    /**
     * Stores whatever Context the provider yields. Which kind of Context that is depends on the
     * binding, not on this code.
     */
    public static void injectContext(DeliveryCoordinator instance, Context context) {
        instance.context = context;
    }

    public static void injectActiveDeliveryTracker(DeliveryCoordinator instance,
            ActiveDeliveryTracker activeDeliveryTracker) {
        instance.activeDeliveryTracker = activeDeliveryTracker;
    }

    public static void injectDeliveryPrerequisiteChecker(DeliveryCoordinator instance,
            DeliveryPrerequisiteChecker deliveryPrerequisiteChecker) {
        instance.deliveryPrerequisiteChecker = deliveryPrerequisiteChecker;
    }

    public static void injectAppDeliverySpecResolver(DeliveryCoordinator instance,
            AppDeliverySpecResolver appDeliverySpecResolver) {
        instance.appDeliverySpecResolver = appDeliverySpecResolver;
    }

    public static void injectAppDeliveryInfoDao(DeliveryCoordinator instance,
            AppDeliveryInfoDao appDeliveryInfoDao) {
        instance.appDeliveryInfoDao = appDeliveryInfoDao;
    }

    public static void injectDeliveryAppsChecker(DeliveryCoordinator instance,
            DeliveryAppsChecker deliveryAppsChecker) {
        instance.deliveryAppsChecker = deliveryAppsChecker;
    }

    public static void injectDownloader(DeliveryCoordinator instance, Downloader downloader) {
        instance.downloader = downloader;
    }

    public static void injectExtractor(DeliveryCoordinator instance, DeliveryAppExtractor extractor) {
        instance.extractor = extractor;
    }

    public static void injectInstaller(DeliveryCoordinator instance, Installer installer) {
        instance.installer = installer;
    }

    public static void injectNotificationManager(DeliveryCoordinator instance,
            DeliveryNotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void injectTracking(DeliveryCoordinator instance, Tracking tracking) {
        instance.tracking = tracking;
    }

    public static void injectDeliveryCoordinatorExecutor(DeliveryCoordinator instance,
            Executor deliveryCoordinatorExecutor) {
        instance.deliveryCoordinatorExecutor = deliveryCoordinatorExecutor;
    }

    /**
     * Stores the Lazy itself, not a handler. Code in DeliveryCoordinator has to call get on it to
     * reach the DeliveryErrorHandler, and that first call is when the handler is created.
     */
    public static void injectErrorHandler(DeliveryCoordinator instance,
            Lazy<DeliveryErrorHandler> errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
