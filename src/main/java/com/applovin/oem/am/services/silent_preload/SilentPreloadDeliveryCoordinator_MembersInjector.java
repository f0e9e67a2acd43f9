/*
 * Injects every field of a SilentPreloadDeliveryCoordinator from twenty-one providers that the
 * constructor stores. injectMembers first makes fifteen calls to
 * DeliveryCoordinator_MembersInjector's static setters, which fill the fields the coordinator
 * inherits. It then makes six calls to this class's own static setters, which fill fields declared
 * on SilentPreloadDeliveryCoordinator itself. Every value is fetched with get() at injection time
 * except the error handler, which is passed as a lazy wrapper. The static setters write the fields
 * directly, so those fields must stay reachable from this package.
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
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;




/**
 * Three provider types appear twice: AppDeliveryInfoDao, Tracking and Executor. In each pair, one
 * provider feeds an inherited field and the other feeds a field on the coordinator, or a second
 * executor.
 */
public final class SilentPreloadDeliveryCoordinator_MembersInjector implements MembersInjector<SilentPreloadDeliveryCoordinator> {
    /**
     * The providers from here through errorHandlerProvider feed inherited fields. Each get() runs
     * once per injectMembers call; whether it returns a shared or a new object is up to the
     * provider, not this class.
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
     * From here on, the providers feed fields set by this class's own setters rather than by
     * DeliveryCoordinator_MembersInjector.
     */
    private final Provider<SilentPreloadDeliveryTracker> silentPreloadDeliveryTrackerProvider;
    private final Provider<LanguageStringManager> languageStringManagerProvider;
    /**
     * Kept apart from appDeliveryInfoDaoProvider. That one goes to the inherited setter, and this
     * one goes to injectAppDeliveryInfoDao below, so the two fields may be filled from different
     * providers.
     */
    private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider2;
    /**
     * Has the same type as deliveryCoordinatorExecutorProvider, so the compiler cannot catch the
     * two being swapped in the constructor or in create. If they were swapped, each executor would
     * land in the other's field.
     */
    private final Provider<Executor> commonCachedExecutorProvider;
    /**
     * Paired with trackingProvider the same way appDeliveryInfoDaoProvider2 is paired with
     * appDeliveryInfoDaoProvider: this one reaches injectTracking below, and the other reaches the
     * inherited setter.
     */
    private final Provider<Tracking> trackingProvider2;
    private final Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider;

    /**
     * Stores the providers without calling them or checking them for null. A null provider only
     * surfaces as a NullPointerException once injectMembers calls get() on it. Callers must pass
     * arguments in exactly this order, because the three repeated types cannot be told apart by
     * the compiler.
     */
    public SilentPreloadDeliveryCoordinator_MembersInjector(Provider<Logger> loggerProvider,
                                                            Provider<NetworkConfig> networkConfigProvider,
                                                            Provider<Context> contextProvider,
                                                            Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider,
                                                            Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider,
                                                            Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider,
                                                            Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
                                                            Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider,
                                                            Provider<Downloader> downloaderProvider,
                                                            Provider<DeliveryAppExtractor> extractorProvider,
                                                            Provider<Installer> installerProvider,
                                                            Provider<DeliveryNotificationManager> notificationManagerProvider,
                                                            Provider<Tracking> trackingProvider,
                                                            Provider<Executor> deliveryCoordinatorExecutorProvider,
                                                            Provider<DeliveryErrorHandler> errorHandlerProvider,
                                                            Provider<SilentPreloadDeliveryTracker> silentPreloadDeliveryTrackerProvider,
                                                            Provider<LanguageStringManager> languageStringManagerProvider,
                                                            Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider2,
                                                            Provider<Executor> commonCachedExecutorProvider,
                                                            Provider<Tracking> trackingProvider2,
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
     * Passes its arguments straight to the constructor in the same order, with no checks or
     * caching, so each call returns a new injector holding the given providers.
     */
    public static MembersInjector<SilentPreloadDeliveryCoordinator> create(Provider<Logger> loggerProvider,
                                                                             Provider<NetworkConfig> networkConfigProvider,
                                                                             Provider<Context> contextProvider,
                                                                             Provider<ActiveDeliveryTracker> activeDeliveryTrackerProvider,
                                                                             Provider<DeliveryPrerequisiteChecker> deliveryPrerequisiteCheckerProvider,
                                                                             Provider<AppDeliverySpecResolver> appDeliverySpecResolverProvider,
                                                                             Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
                                                                             Provider<DeliveryAppsChecker> deliveryAppsCheckerProvider,
                                                                             Provider<Downloader> downloaderProvider,
                                                                             Provider<DeliveryAppExtractor> extractorProvider,
                                                                             Provider<Installer> installerProvider,
                                                                             Provider<DeliveryNotificationManager> notificationManagerProvider,
                                                                             Provider<Tracking> trackingProvider,
                                                                             Provider<Executor> deliveryCoordinatorExecutorProvider,
                                                                             Provider<DeliveryErrorHandler> errorHandlerProvider,
                                                                             Provider<SilentPreloadDeliveryTracker> silentPreloadDeliveryTrackerProvider,
                                                                             Provider<LanguageStringManager> languageStringManagerProvider,
                                                                             Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider2,
                                                                             Provider<Executor> commonCachedExecutorProvider,
                                                                             Provider<Tracking> trackingProvider2,
                                                                             Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider) {
        return new SilentPreloadDeliveryCoordinator_MembersInjector(loggerProvider, networkConfigProvider, contextProvider, activeDeliveryTrackerProvider, deliveryPrerequisiteCheckerProvider, appDeliverySpecResolverProvider, appDeliveryInfoDaoProvider, deliveryAppsCheckerProvider, downloaderProvider, extractorProvider, installerProvider, notificationManagerProvider, trackingProvider, deliveryCoordinatorExecutorProvider, errorHandlerProvider, silentPreloadDeliveryTrackerProvider, languageStringManagerProvider, appDeliveryInfoDaoProvider2, commonCachedExecutorProvider, trackingProvider2, appDeliveryLifecycleBroadcasterProvider);
    }

    /**
     * Inherited fields are set before the coordinator's own, so if a later get() throws, the
     * earlier fields are already assigned. Every get() except the error handler's runs here, in
     * the listed order, so a provider that fails or blocks does so during injection. Calling this
     * twice on one instance fetches every value again and overwrites every field.
     */
    @Override
    public void injectMembers(SilentPreloadDeliveryCoordinator instance) {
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
        // The error handler provider is passed wrapped by DoubleCheck.lazy rather than calling
        // get() here, so no DeliveryErrorHandler is obtained during injection.
        DeliveryCoordinator_MembersInjector.injectErrorHandler(instance, DoubleCheck.lazy(errorHandlerProvider));
        // From here, injectAppDeliveryInfoDao and injectTracking are this class's setters. They
        // are not the DeliveryCoordinator_MembersInjector methods with the same names called
        // above, and they take the second providers of each pair.
        injectSilentPreloadDeliveryTracker(instance, silentPreloadDeliveryTrackerProvider.get());
        injectLanguageStringManager(instance, languageStringManagerProvider.get());
        injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider2.get());
        injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
        injectTracking(instance, trackingProvider2.get());
        injectAppDeliveryLifecycleBroadcaster(instance, appDeliveryLifecycleBroadcasterProvider.get());
    }

    /**
     * Each static setter below assigns one field directly, with no null check and no
     * synchronization. They can be called on their own, outside injectMembers, to set or replace a
     * single dependency.
     */
    public static void injectSilentPreloadDeliveryTracker(SilentPreloadDeliveryCoordinator instance, SilentPreloadDeliveryTracker silentPreloadDeliveryTracker) {
        instance.silentPreloadDeliveryTracker = silentPreloadDeliveryTracker;
    }

    public static void injectLanguageStringManager(SilentPreloadDeliveryCoordinator instance, LanguageStringManager languageStringManager) {
        instance.languageStringManager = languageStringManager;
    }

    /**
     * Writes appDeliveryInfoDao as resolved from SilentPreloadDeliveryCoordinator's type, using
     * the value from appDeliveryInfoDaoProvider2 when called from injectMembers.
     */
    public static void injectAppDeliveryInfoDao(SilentPreloadDeliveryCoordinator instance, AppDeliveryInfoDao appDeliveryInfoDao) {
        instance.appDeliveryInfoDao = appDeliveryInfoDao;
    }

    /**
     * Receives commonCachedExecutorProvider's value, not the delivery coordinator executor, which
     * goes through the inherited setter instead.
     */
    public static void injectCommonCachedExecutor(SilentPreloadDeliveryCoordinator instance, Executor commonCachedExecutor) {
        instance.commonCachedExecutor = commonCachedExecutor;
    }

    /**
     * Writes tracking as resolved from SilentPreloadDeliveryCoordinator's type, with the value
     * from trackingProvider2. The inherited setter earlier gets trackingProvider's value.
     */
    public static void injectTracking(SilentPreloadDeliveryCoordinator instance, Tracking tracking) {
        instance.tracking = tracking;
    }

    /**
     * The last field injectMembers sets; nothing else in injection depends on its order.
     */
    public static void injectAppDeliveryLifecycleBroadcaster(SilentPreloadDeliveryCoordinator instance, AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster) {
        instance.appDeliveryLifecycleBroadcaster = appDeliveryLifecycleBroadcaster;
    }
}
