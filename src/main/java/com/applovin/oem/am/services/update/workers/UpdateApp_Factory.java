/*
 * Builds UpdateApp workers by pairing the per-run Context and WorkerParameters with seven
 * dependencies supplied through injected providers. The constructor and create() only keep the
 * providers. Each get() resolves all of them and passes the results to newInstance(), which calls
 * the UpdateApp constructor.
 */
package com.applovin.oem.am.services.update.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.services.update.UpdateCoordinator;

import javax.inject.Provider;

public final class UpdateApp_Factory {
    /**
     * Dependencies are held as providers rather than instances, so nothing is resolved until a
     * worker is actually built.
     */
    private final Provider<UpdateCoordinator> updateCoordinatorProvider;
    private final Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider;
    private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<DownloadManagerService> downloadManagerServiceProvider;
    private final Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider;
    private final Provider<Env> envProvider;

    public UpdateApp_Factory(Provider<UpdateCoordinator> updateCoordinatorProvider, Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider, Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<Logger> loggerProvider, Provider<DownloadManagerService> downloadManagerServiceProvider, Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider, Provider<Env> envProvider) {
        this.updateCoordinatorProvider = updateCoordinatorProvider;
        this.appDeliveryLifecycleBroadcasterProvider = appDeliveryLifecycleBroadcasterProvider;
        this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
        this.loggerProvider = loggerProvider;
        this.downloadManagerServiceProvider = downloadManagerServiceProvider;
        this.appLovinRandomIdManagerProvider = appLovinRandomIdManagerProvider;
        this.envProvider = envProvider;
    }

    public static UpdateApp_Factory create(Provider<UpdateCoordinator> updateCoordinatorProvider, Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider, Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<Logger> loggerProvider, Provider<DownloadManagerService> downloadManagerServiceProvider, Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider, Provider<Env> envProvider
    ) {
        return new UpdateApp_Factory(updateCoordinatorProvider,
                appDeliveryLifecycleBroadcasterProvider, appDeliveryInfoDaoProvider, loggerProvider, downloadManagerServiceProvider, appLovinRandomIdManagerProvider, envProvider);
    }

    /**
     * Argument order must follow the UpdateApp constructor: context, parameters, coordinator,
     * broadcaster, DAO, logger, download service, random-id manager, env. The coordinator and
     * broadcaster are passed on to UpdateAppBase, while the DAO stays in UpdateApp.
     */
    public static UpdateApp newInstance(Context context, WorkerParameters workerParams, UpdateCoordinator updateCoordinator, AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster, AppDeliveryInfoDao appDeliveryInfoDao, Logger logger, DownloadManagerService downloadManagerService, AppLovinRandomIdManager appLovinRandomIdManager, Env env) {
        return new UpdateApp(context, workerParams, updateCoordinator, appDeliveryLifecycleBroadcaster, appDeliveryInfoDao, logger, downloadManagerService, appLovinRandomIdManager, env);
    }

    /**
     * Providers are queried anew on every call, so each worker receives whatever instance its
     * provider returns at that moment, shared or fresh according to that provider's scope. An
     * exception from any provider stops the worker from being built.
     */
    public UpdateApp get(Context context, WorkerParameters workerParams) {
        return newInstance(
                context, workerParams,
                updateCoordinatorProvider.get(),
                appDeliveryLifecycleBroadcasterProvider.get(),
                appDeliveryInfoDaoProvider.get(),
                loggerProvider.get(),
                downloadManagerServiceProvider.get(),
                appLovinRandomIdManagerProvider.get(),
                envProvider.get()
        );
    }
}
