/*
 * Builds a SilentInstallDeliveryCoordinator and fills its fields, acting as a Dagger-style
 * Provider. The constructor and create only store 21 providers. get() makes a fresh instance
 * through newInstance, then injects the DeliveryCoordinator members first and the
 * SilentInstallDeliveryCoordinator members second, drawing one value from each provider per call.
 * AppDeliveryInfoDao and Tracking each have two providers because the base injector and the
 * subclass injector each set their own field. The error handler is the only dependency passed as a
 * lazy wrapper rather than a resolved value.
 */
package com.applovin.oem.am.features.silent_install;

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


public final class SilentInstallDeliveryCoordinator_Factory implements Provider<SilentInstallDeliveryCoordinator> {
    /**
     * The providers from here through errorHandlerProvider feed
     * DeliveryCoordinator_MembersInjector in get(), and the ones after it feed
     * SilentInstallDeliveryCoordinator_MembersInjector.
     */
    private final Provider<Logger> loggerProvider;

    private final Provider<NetworkConfig> networkConfigProvider;

    private final Provider<Context> contextProvider;

    /**
     * Fills the base coordinator's tracker slot, but the subclass's getActiveDeliveryTracker
     * returns the tracker from silentInstallDeliveryTrackerProvider instead.
     */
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
     * Has the same type as commonCachedExecutorProvider, and the two are told apart only by their
     * position in the constructor. Swapping the arguments compiles but hands each injector the
     * other executor.
     */
    private final Provider<Executor> deliveryCoordinatorExecutorProvider;

    /**
     * Not resolved at construction. get() wraps it in DoubleCheck.lazy, so the handler is created
     * on first use and that one value is then reused.
     */
    private final Provider<DeliveryErrorHandler> errorHandlerProvider;

    /**
     * Supplies the tracker that getActiveDeliveryTracker returns, which holds the queue that
     * startDownload fills and dequeueDelivery drains.
     */
    private final Provider<SilentInstallDeliveryTracker> silentInstallDeliveryTrackerProvider;

    private final Provider<LanguageStringManager> languageStringManagerProvider;

    /**
     * A second source for the DAO. It sets the field declared on SilentInstallDeliveryCoordinator,
     * which mapDeliveryInfo passes to each new AppDeliveryLifecycle.
     */
    private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider2;

    private final Provider<Executor> commonCachedExecutorProvider;

    /**
     * A second Tracking source, which sets the subclass field that mapDeliveryInfo passes to each
     * lifecycle.
     */
    private final Provider<Tracking> trackingProvider2;

    private final Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider;

    /**
     * Only stores the providers; nothing is resolved until get(). Three parameter types appear
     * twice (AppDeliveryInfoDao, Tracking, Executor), so callers must keep the positional order
     * that create repeats.
     */
    public SilentInstallDeliveryCoordinator_Factory(Provider<Logger> loggerProvider, Provider<NetworkConfig> networkConfigProvider, Provider<Context> contextProvider, Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider, Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider, Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider, Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider, Provider<Downloader> downloaderProvider, Provider<DeliveryAppExtractor> extractorProvider, Provider<Installer> installerProvider, Provider<DeliveryNotificationManager> notificationManagerProvider, Provider<Tracking> trackingProvider, Provider<Executor> deliveryCoordinatorExecutorProvider, Provider<DeliveryErrorHandler> errorHandlerProvider, Provider<SilentInstallDeliveryTracker> silentInstallDeliveryTrackerProvider, Provider<LanguageStringManager> languageStringManagerProvider, Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider2, Provider<Executor> commonCachedExecutorProvider, Provider<Tracking> trackingProvider2, Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider) {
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
        this.silentInstallDeliveryTrackerProvider = silentInstallDeliveryTrackerProvider;
        this.languageStringManagerProvider = languageStringManagerProvider;
        this.appDeliveryInfoDaoProvider2 = appDeliveryInfoDaoProvider2;
        this.commonCachedExecutorProvider = commonCachedExecutorProvider;
        this.trackingProvider2 = trackingProvider2;
        this.appDeliveryLifecycleBroadcasterProvider = appDeliveryLifecycleBroadcasterProvider;
    }

    @Override
    public SilentInstallDeliveryCoordinator get() {
        // The instance starts with no dependencies set, and the calls below fill every one of them
        // before it is returned.
        SilentInstallDeliveryCoordinator instance = newInstance();
        // Base members go in first. If any provider throws partway through, the exception
        // propagates out of get() and no instance is returned.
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
        DeliveryCoordinator_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
        // Subclass members follow. These set the fields that the overridden tracker accessor,
        // mapDeliveryInfo and startDownload read.
        SilentInstallDeliveryCoordinator_MembersInjector.injectSilentInstallDeliveryTracker(instance, silentInstallDeliveryTrackerProvider.get());
        SilentInstallDeliveryCoordinator_MembersInjector.injectLanguageStringManager(instance, languageStringManagerProvider.get());
        SilentInstallDeliveryCoordinator_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider2.get());
        SilentInstallDeliveryCoordinator_MembersInjector.injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
        SilentInstallDeliveryCoordinator_MembersInjector.injectTracking(instance, trackingProvider2.get());
        SilentInstallDeliveryCoordinator_MembersInjector.injectAppDeliveryLifecycleBroadcaster(instance, appDeliveryLifecycleBroadcasterProvider.get());
        // Nothing in this factory caches the result, so two calls to get() return two distinct
        // coordinators.
        return instance;
    }

    /**
     * Forwards its arguments unchanged, in the same order, to the constructor.
     */
    public static SilentInstallDeliveryCoordinator_Factory create(Provider<Logger> loggerProvider, Provider<NetworkConfig> networkConfigProvider, Provider<Context> contextProvider, Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider, Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider, Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider, Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider, Provider<Downloader> downloaderProvider, Provider<DeliveryAppExtractor> extractorProvider, Provider<Installer> installerProvider, Provider<DeliveryNotificationManager> notificationManagerProvider, Provider<Tracking> trackingProvider, Provider<Executor> deliveryCoordinatorExecutorProvider, Provider<DeliveryErrorHandler> errorHandlerProvider, Provider<SilentInstallDeliveryTracker> silentInstallDeliveryTrackerProvider, Provider<LanguageStringManager> languageStringManagerProvider, Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider2, Provider<Executor> commonCachedExecutorProvider, Provider<Tracking> trackingProvider2, Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider) {
        return new SilentInstallDeliveryCoordinator_Factory(loggerProvider, networkConfigProvider, contextProvider, activeDeliveryTrackerProvider, deliveryPrerequisiteCheckerProvider, appDeliverySpecResolverProvider, appDeliveryInfoDaoProvider, deliveryAppsCheckerProvider, downloaderProvider, extractorProvider, installerProvider, notificationManagerProvider, trackingProvider, deliveryCoordinatorExecutorProvider, errorHandlerProvider, silentInstallDeliveryTrackerProvider, languageStringManagerProvider, appDeliveryInfoDaoProvider2, commonCachedExecutorProvider, trackingProvider2, appDeliveryLifecycleBroadcasterProvider);
    }

    /**
     * Uses the no-argument constructor. A coordinator obtained here directly has none of the
     * dependencies that get() injects.
     */
    public static SilentInstallDeliveryCoordinator newInstance() {
        return new SilentInstallDeliveryCoordinator();
    }
}
