/*
 * Builds fully wired SilentPreloadManager objects. The factory holds one Provider per dependency.
 * Each get() call creates a new manager with the no-argument constructor, then asks every Provider
 * for a value and hands it to the matching static setter on SilentPreloadManager_MembersInjector.
 * The manager takes nothing in its constructor, so it is complete only after get() returns; one
 * made through newInstance() alone has all nine fields unset. Whether each dependency is fresh or
 * shared is decided by the Provider passed in, not by this class.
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
import javax.inject.Provider;


public final class SilentPreloadManager_Factory implements Provider<SilentPreloadManager> {
    /**
     * Each Provider is stored once and never replaced, and get() reads each one exactly once per
     * manager it builds.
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
     * Stores the Providers without calling any of them, so no dependency is created until get(). A
     * null Provider is not rejected here; it surfaces as a NullPointerException only when get()
     * calls it.
     */
    public SilentPreloadManager_Factory(Provider<Context> contextProvider,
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
     * Same as calling the constructor with the same arguments in the same order.
     */
    public static SilentPreloadManager_Factory create(Provider<Context> contextProvider,
                                                      Provider<DownloadManagerService> downloadManagerServiceProvider,
                                                      Provider<Logger> loggerProvider,
                                                      Provider<SilentPreloadDeliveryCoordinator> silentPreloadDeliveryCoordinatorProvider,
                                                      Provider<Executor> commonCachedExecutorProvider,
                                                      Provider<ControlConfigManager> controlConfigManagerProvider,
                                                      Provider<ConfigManager> configManagerProvider,
                                                      Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
                                                      Provider<Tracking> trackingProvider) {
        return new SilentPreloadManager_Factory(contextProvider, downloadManagerServiceProvider,
                loggerProvider, silentPreloadDeliveryCoordinatorProvider,
                commonCachedExecutorProvider, controlConfigManagerProvider, configManagerProvider,
                appDeliveryInfoDaoProvider, trackingProvider);
    }

    /**
     * Returns a manager whose injected fields are all still unset; callers must run the injector
     * setters, as get() does, before the manager is used.
     */
    public static SilentPreloadManager newInstance() {
        return new SilentPreloadManager();
    }

    @Override
    public SilentPreloadManager get() {
        // The object must exist first because every setter below assigns a field on an existing
        // instance.
        SilentPreloadManager instance = newInstance();
        // Setters run in a fixed order, context first and tracking last. Each one only assigns a
        // field, so the order is observable only through side effects of the Providers' own get()
        // calls.
        SilentPreloadManager_MembersInjector.injectContext(instance, contextProvider.get());
        SilentPreloadManager_MembersInjector.injectDownloadManagerService(instance, downloadManagerServiceProvider.get());
        SilentPreloadManager_MembersInjector.injectLogger(instance, loggerProvider.get());
        SilentPreloadManager_MembersInjector.injectSilentPreloadDeliveryCoordinator(instance, silentPreloadDeliveryCoordinatorProvider.get());
        SilentPreloadManager_MembersInjector.injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
        SilentPreloadManager_MembersInjector.injectControlConfigManager(instance, controlConfigManagerProvider.get());
        SilentPreloadManager_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        SilentPreloadManager_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
        SilentPreloadManager_MembersInjector.injectTracking(instance, trackingProvider.get());
        // The manager is returned only after all nine fields are set. If a Provider throws partway
        // through, the exception propagates and no manager is returned.
        return instance;
    }
}
