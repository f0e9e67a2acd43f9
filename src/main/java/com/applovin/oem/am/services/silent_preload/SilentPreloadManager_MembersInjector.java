/*
 * Fills in the injectable fields of a SilentPreloadManager that already exists. An instance holds
 * one Provider per field, and injectMembers asks each Provider for a value and passes it to a
 * static setter. SilentPreloadManager_Factory.get() calls the same static setters directly, so
 * both paths assign the same nine fields in the same order. The setters write straight to the
 * manager's fields, which must therefore be reachable from this package. Nothing here checks for
 * null or for a manager that was injected before, so a second injectMembers call replaces every
 * field with new values from the Providers.
 */
package com.applovin.oem.am.services.silent_preload;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.tracking.Tracking;

import java.util.concurrent.Executor;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class SilentPreloadManager_MembersInjector implements MembersInjector<SilentPreloadManager> {
    /**
     * Providers are held rather than their values, so every injectMembers call asks them again.
     */
    private final Provider<Context> contextProvider;

    private final Provider<DownloadManagerService> downloadManagerServiceProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<SilentPreloadDeliveryCoordinator> silentPreloadDeliveryCoordinatorProvider;

    private final Provider<Executor> commonCachedExecutorProvider;

    private final Provider<ControlConfigManager> controlConfigManagerProvider;

    private final Provider<ConfigManager> configManagerProvider;

    private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

    private final Provider<Tracking> trackingProvider;

    /**
     * Keeps the Providers as given; none is resolved until injectMembers runs.
     */
    public SilentPreloadManager_MembersInjector(Provider<Context> contextProvider,
                                                Provider<DownloadManagerService> downloadManagerServiceProvider, Provider<Logger> loggerProvider,
                                                Provider<SilentPreloadDeliveryCoordinator> silentPreloadDeliveryCoordinatorProvider,
                                                Provider<Executor> commonCachedExecutorProvider,
                                                Provider<ControlConfigManager> controlConfigManagerProvider,
                                                Provider<ConfigManager> configManagerProvider,
                                                Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<Tracking> trackingProvider) {
        this.contextProvider = contextProvider;
        this.downloadManagerServiceProvider = downloadManagerServiceProvider;
        this.loggerProvider = loggerProvider;
        this.silentPreloadDeliveryCoordinatorProvider = silentPreloadDeliveryCoordinatorProvider;
        this.commonCachedExecutorProvider = commonCachedExecutorProvider;
        this.controlConfigManagerProvider = controlConfigManagerProvider;
        this.configManagerProvider = configManagerProvider;
        this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
        this.trackingProvider = trackingProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface, so callers depend only on
     * injectMembers. The arguments map one-to-one onto the constructor's.
     */
    public static MembersInjector<SilentPreloadManager> create(Provider<Context> contextProvider,
                                                   Provider<DownloadManagerService> downloadManagerServiceProvider,
                                                   Provider<Logger> loggerProvider,
                                                   Provider<SilentPreloadDeliveryCoordinator> silentPreloadDeliveryCoordinatorProvider,
                                                   Provider<Executor> commonCachedExecutorProvider,
                                                   Provider<ControlConfigManager> controlConfigManagerProvider,
                                                   Provider<ConfigManager> configManagerProvider,
                                                   Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
                                                   Provider<Tracking> trackingProvider) {
        return new SilentPreloadManager_MembersInjector(contextProvider, downloadManagerServiceProvider,
                loggerProvider, silentPreloadDeliveryCoordinatorProvider,
                commonCachedExecutorProvider, controlConfigManagerProvider, configManagerProvider,
                appDeliveryInfoDaoProvider, trackingProvider);
    }

    @Override
    public void injectMembers(SilentPreloadManager instance) {
        // Each Provider is called exactly once per call, in field declaration order. If one
        // throws, the fields assigned before it keep their new values and the rest keep whatever
        // they held before.
        injectContext(instance, contextProvider.get());
        injectDownloadManagerService(instance, downloadManagerServiceProvider.get());
        injectLogger(instance, loggerProvider.get());
        injectSilentPreloadDeliveryCoordinator(instance, silentPreloadDeliveryCoordinatorProvider.get());
        injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
        injectControlConfigManager(instance, controlConfigManagerProvider.get());
        injectConfigManager(instance, configManagerProvider.get());
        injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
        injectTracking(instance, trackingProvider.get());
    }

    /**
     * Plain assignment with no check, so a null context is stored as is and fails only where the
     * manager uses it.
     */
    public static void injectContext(SilentPreloadManager instance, Context context) {
        instance.context = context;
    }

    public static void injectDownloadManagerService(SilentPreloadManager instance,
                                                    DownloadManagerService downloadManagerService) {
        instance.downloadManagerService = downloadManagerService;
    }

    public static void injectLogger(SilentPreloadManager instance, Logger logger) {
        instance.logger = logger;
    }

    /**
     * The coordinator comes from outside, so the manager shares it with other holders only if the
     * Provider returns a shared object.
     */
    public static void injectSilentPreloadDeliveryCoordinator(SilentPreloadManager instance,
                                                              SilentPreloadDeliveryCoordinator silentPreloadDeliveryCoordinator) {
        instance.silentPreloadDeliveryCoordinator = silentPreloadDeliveryCoordinator;
    }

    public static void injectCommonCachedExecutor(SilentPreloadManager instance,
                                                  Executor commonCachedExecutor) {
        instance.commonCachedExecutor = commonCachedExecutor;
    }

    public static void injectControlConfigManager(SilentPreloadManager instance,
                                                  ControlConfigManager controlConfigManager) {
        instance.controlConfigManager = controlConfigManager;
    }

    public static void injectConfigManager(SilentPreloadManager instance,
                                           ConfigManager configManager) {
        instance.configManager = configManager;
    }

    public static void injectAppDeliveryInfoDao(SilentPreloadManager instance,
                                                AppDeliveryInfoDao appDeliveryInfoDao) {
        instance.appDeliveryInfoDao = appDeliveryInfoDao;
    }

    /**
     * This is the last setter in both the factory's order and the injectMembers order; like the
     * others, it overwrites any earlier value.
     */
    public static void injectTracking(SilentPreloadManager instance, Tracking tracking) {
        instance.tracking = tracking;
    }
}
