/*
 * Sets the eleven dependency fields of a MyGamesWidgetManager that has already been constructed.
 * The same eleven providers are held here as in the factory. injectMembers reads each provider
 * once and hands the value to a matching static setter, which writes straight into the manager's
 * field. MyGamesWidgetManager_Factory.get() also uses these static setters, so both paths assign
 * the fields the same way and in the same order. The fields written here must stay visible from
 * this package, because the setters access them directly rather than through methods.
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

import dagger.MembersInjector;

/**
 * Implements dagger's MembersInjector, so it can fill the fields of a manager created elsewhere,
 * not through the factory.
 */
public final class MyGamesWidgetManager_MembersInjector implements MembersInjector<MyGamesWidgetManager> {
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
     * Keeps the providers unresolved; nothing is fetched from them until injectMembers runs.
     */
    public MyGamesWidgetManager_MembersInjector(Provider<DownloadManagerService> downloadManagerServiceProvider, Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider, Provider<InstalledAppInfoDao> installedAppInfoDaoProvider, Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<Logger> loggerProvider, Provider<Context> contextProvider, Provider<ConfigManager> configManagerProvider, Provider<FutureExecutor> futureExecutorProvider, Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider, Provider<Tracking> trackingProvider, Provider<Executor> commonCachedExecutorProvider) {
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
     * Returns the injector typed as the MembersInjector interface, built from the providers in the
     * constructor's order.
     */
    public static MembersInjector<MyGamesWidgetManager> create(Provider<DownloadManagerService> downloadManagerServiceProvider, Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider, Provider<InstalledAppInfoDao> installedAppInfoDaoProvider, Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<Logger> loggerProvider, Provider<Context> contextProvider, Provider<ConfigManager> configManagerProvider, Provider<FutureExecutor> futureExecutorProvider, Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider, Provider<Tracking> trackingProvider, Provider<Executor> commonCachedExecutorProvider) {
        return new MyGamesWidgetManager_MembersInjector(downloadManagerServiceProvider, appLovinRandomIdManagerProvider, installedAppInfoDaoProvider, appDeliveryInfoDaoProvider, loggerProvider, contextProvider, configManagerProvider, futureExecutorProvider, installedApplicationsLoaderProvider, trackingProvider, commonCachedExecutorProvider);
    }

    /**
     * Plain field assignment with no null check: passing null clears the dependency, and a second
     * call simply overwrites the earlier value.
     */
    public static void injectDownloadManagerService(MyGamesWidgetManager instance, DownloadManagerService downloadManagerService) {
        instance.downloadManagerService = downloadManagerService;
    }

    /**
     * Same direct assignment as the other setters. These methods are static and need no injector
     * instance, which is what lets the factory reuse them.
     */
    public static void injectAppLovinRandomIdManager(MyGamesWidgetManager instance,
        AppLovinRandomIdManager appLovinRandomIdManager) {
        instance.appLovinRandomIdManager = appLovinRandomIdManager;
    }

    public static void injectInstalledAppInfoDao(MyGamesWidgetManager instance,
        InstalledAppInfoDao installedAppInfoDao) {
        instance.installedAppInfoDao = installedAppInfoDao;
    }

    public static void injectAppDeliveryInfoDao(MyGamesWidgetManager instance,
        AppDeliveryInfoDao appDeliveryInfoDao) {
        instance.appDeliveryInfoDao = appDeliveryInfoDao;
    }

    public static void injectLogger(MyGamesWidgetManager instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectContext(MyGamesWidgetManager instance, Context context) {
        instance.context = context;
    }

    public static void injectConfigManager(MyGamesWidgetManager instance, ConfigManager configManager) {
        instance.configManager = configManager;
    }

    /**
     * Writes the FutureExecutor field, which is separate from the plain Executor set by
     * injectCommonCachedExecutor; each setter touches only its own field.
     */
    public static void injectFutureExecutor(MyGamesWidgetManager instance, FutureExecutor futureExecutor) {
        instance.futureExecutor = futureExecutor;
    }

    public static void injectInstalledApplicationsLoader(MyGamesWidgetManager instance,
        InstalledApplicationsLoader installedApplicationsLoader) {
        instance.installedApplicationsLoader = installedApplicationsLoader;
    }

    public static void injectTracking(MyGamesWidgetManager instance, Tracking tracking) {
        instance.tracking = tracking;
    }

    /**
     * Sets the plain Executor field, independent of the FutureExecutor field set above.
     */
    public static void injectCommonCachedExecutor(MyGamesWidgetManager instance,
        Executor commonCachedExecutor) {
        instance.commonCachedExecutor = commonCachedExecutor;
    }

    @Override
    public void injectMembers(MyGamesWidgetManager instance) {
        // Each provider is asked for a value once per call, so calling injectMembers again on the
        // same manager replaces every field with whatever the providers return at that time.
        injectDownloadManagerService(instance, downloadManagerServiceProvider.get());
        injectAppLovinRandomIdManager(instance, appLovinRandomIdManagerProvider.get());
        injectInstalledAppInfoDao(instance, installedAppInfoDaoProvider.get());
        injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
        injectLogger(instance, loggerProvider.get());
        injectContext(instance, contextProvider.get());
        injectConfigManager(instance, configManagerProvider.get());
        injectFutureExecutor(instance, futureExecutorProvider.get());
        injectInstalledApplicationsLoader(instance, installedApplicationsLoaderProvider.get());
        injectTracking(instance, trackingProvider.get());
        injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
    }
}
