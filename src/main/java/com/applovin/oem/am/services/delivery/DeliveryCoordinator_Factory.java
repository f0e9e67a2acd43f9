/*
 * Builds DeliveryCoordinator objects for Dagger. The static create method wraps fifteen dependency
 * providers in a factory. Each get call then constructs a fresh coordinator through its
 * no-argument constructor and sets its fields one by one through the static setters of
 * DeliveryCoordinator_MembersInjector. The providers are only stored at construction, and no
 * dependency is requested until get runs. At that point every provider except the error handler's
 * is asked once per coordinator built. The error handler is handed over as a lazy wrapper, so it
 * is resolved only when the coordinator first asks for it.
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

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Can be passed wherever a Provider<DeliveryCoordinator> is expected. It caches nothing, so
 * sharing one coordinator depends on the caller keeping or wrapping the result of get.
 */
public final class DeliveryCoordinator_Factory implements Provider<DeliveryCoordinator> {
    /**
     * Each field holds a provider, not a value, so every dependency is fetched at each get call
     * rather than once when the factory is built.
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
     * The parameter order here must match create and the member injector's constructor, since all
     * three take the same fifteen providers by position. Every provider type is distinct, so a
     * mismatched order fails to compile instead of silently swapping dependencies.
     */
    public DeliveryCoordinator_Factory(Provider<Logger> loggerProvider,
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

    @Override
    public DeliveryCoordinator get() {
        // The coordinator is created with no dependencies set, and every injected field stays null
        // until the inject calls below finish. Nothing may use the instance before get returns.
        DeliveryCoordinator instance = newInstance();
        // These calls repeat injectMembers of DeliveryCoordinator_MembersInjector step for step. A
        // new injected field has to be added here as well as there, or coordinators built by this
        // factory will lack it. If a provider throws partway, the instance is left partly filled
        // and is not returned.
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
        // DoubleCheck.lazy wraps the provider instead of calling it, so no DeliveryErrorHandler is
        // created while the coordinator is built. The first get on the Lazy creates it, and later
        // calls return that same object for this coordinator.
        DeliveryCoordinator_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
        return instance;
    }

    /**
     * Only forwards to the constructor and calls none of the providers.
     */
    public static DeliveryCoordinator_Factory create(Provider<Logger> loggerProvider,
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
        return new DeliveryCoordinator_Factory(loggerProvider, networkConfigProvider, contextProvider, activeDeliveryTrackerProvider, deliveryPrerequisiteCheckerProvider, appDeliverySpecResolverProvider, appDeliveryInfoDaoProvider, deliveryAppsCheckerProvider, downloaderProvider, extractorProvider, installerProvider, notificationManagerProvider, trackingProvider, deliveryCoordinatorExecutorProvider, errorHandlerProvider);
    }

    /**
     * Relies on DeliveryCoordinator having an accessible no-argument constructor. Every dependency
     * arrives afterwards through field injection.
     */
    public static DeliveryCoordinator newInstance() {
        return new DeliveryCoordinator();
    }
}
