/*
 * Builds MyGamesWidgetManager instances for a javax.inject dependency graph. The factory holds
 * eleven providers, one per dependency. Each get() call constructs a manager through its
 * no-argument constructor, then sets every dependency field through the static setters of
 * MyGamesWidgetManager_MembersInjector, taking a value from each provider at that moment. Nothing
 * is cached here, so every get() returns a new manager. Whether the injected dependencies are
 * shared between managers depends entirely on what each provider returns.
 */
package com.applovin.oem.am.widget.recommend;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.widget.db.FutureExecutor;
import com.applovin.oem.am.widget.db.InstalledAppInfoDao;

import java.util.concurrent.Executor;

import javax.inject.Provider;

/**
 * Every field is final and set once in the constructor, and the factory keeps no other state, so
 * one instance can serve any number of get() calls.
 */
public final class MyGamesWidgetManager_Factory implements Provider<MyGamesWidgetManager> {
    private final Provider<DownloadManagerService> downloadManagerServiceProvider;

    private final Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider;

    private final Provider<InstalledAppInfoDao> installedAppInfoDaoProvider;

    private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ConfigManager> configManagerProvider;

    private final Provider<FutureExecutor> futureExecutorProvider;

    private final Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider;

    private final Provider<Tracking> trackingProvider;

    private final Provider<Executor> commonCachedExecutorProvider;

    /**
     * Stores the providers without calling them, so no dependency is resolved until get() runs; a
     * null provider would only fail there, when its get() is called.
     */
    public MyGamesWidgetManager_Factory(Provider<DownloadManagerService> downloadManagerServiceProvider, Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider, Provider<InstalledAppInfoDao> installedAppInfoDaoProvider, Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<Logger> loggerProvider, Provider<Context> contextProvider, Provider<ConfigManager> configManagerProvider, Provider<FutureExecutor> futureExecutorProvider, Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider, Provider<Tracking> trackingProvider, Provider<Executor> commonCachedExecutorProvider) {
        this.downloadManagerServiceProvider = downloadManagerServiceProvider;
        this.appLovinRandomIdManagerProvider = appLovinRandomIdManagerProvider;
        this.installedAppInfoDaoProvider = installedAppInfoDaoProvider;
        this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
        this.loggerProvider = loggerProvider;
        this.contextProvider = contextProvider;
        this.configManagerProvider = configManagerProvider;
        this.futureExecutorProvider = futureExecutorProvider;
        this.installedApplicationsLoaderProvider = installedApplicationsLoaderProvider;
        this.trackingProvider = trackingProvider;
        this.commonCachedExecutorProvider = commonCachedExecutorProvider;
    }

    /**
     * Static alternative to the constructor that passes the eleven providers through unchanged and
     * in the same order.
     */
    public static MyGamesWidgetManager_Factory create(Provider<DownloadManagerService> downloadManagerServiceProvider, Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider, Provider<InstalledAppInfoDao> installedAppInfoDaoProvider, Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<Logger> loggerProvider, Provider<Context> contextProvider, Provider<ConfigManager> configManagerProvider, Provider<FutureExecutor> futureExecutorProvider, Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider, Provider<Tracking> trackingProvider, Provider<Executor> commonCachedExecutorProvider) {
        return new MyGamesWidgetManager_Factory(downloadManagerServiceProvider, appLovinRandomIdManagerProvider, installedAppInfoDaoProvider, appDeliveryInfoDaoProvider, loggerProvider, contextProvider, configManagerProvider, futureExecutorProvider, installedApplicationsLoaderProvider, trackingProvider, commonCachedExecutorProvider);
    }

    /**
     * Creates the manager with no dependencies; a caller using this directly gets a manager whose
     * injected fields stay null until something sets them.
     */
    public static MyGamesWidgetManager newInstance() {
        return new MyGamesWidgetManager();
    }

    @Override
    public MyGamesWidgetManager get() {
        // Construction comes first and injection after, so the manager's constructor and field
        // initializers run before any dependency is set and cannot use one.
        MyGamesWidgetManager instance = newInstance();
        // Each line calls its provider once per get(), in this fixed order; if a provider throws,
        // the exception leaves get() and the partly filled manager is never returned.
        MyGamesWidgetManager_MembersInjector.injectDownloadManagerService(instance, downloadManagerServiceProvider.get());
        MyGamesWidgetManager_MembersInjector.injectAppLovinRandomIdManager(instance, appLovinRandomIdManagerProvider.get());
        MyGamesWidgetManager_MembersInjector.injectInstalledAppInfoDao(instance, installedAppInfoDaoProvider.get());
        MyGamesWidgetManager_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
        MyGamesWidgetManager_MembersInjector.injectLogger(instance, loggerProvider.get());
        MyGamesWidgetManager_MembersInjector.injectContext(instance, contextProvider.get());
        MyGamesWidgetManager_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        MyGamesWidgetManager_MembersInjector.injectFutureExecutor(instance, futureExecutorProvider.get());
        MyGamesWidgetManager_MembersInjector.injectInstalledApplicationsLoader(instance, installedApplicationsLoaderProvider.get());
        MyGamesWidgetManager_MembersInjector.injectTracking(instance, trackingProvider.get());
        MyGamesWidgetManager_MembersInjector.injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
        return instance;
    }
}
