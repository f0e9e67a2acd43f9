/*
 * Builds ScheduleSelfUpdateWorker instances by combining the per-run Context and WorkerParameters
 * with five dependencies taken from injected providers. create() and the constructor only store
 * the providers. Nothing is resolved until get() is called for a worker, and get() hands the
 * resolved values to newInstance().
 */
package com.applovin.oem.am.services.update.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.services.update.UpdateDeliveryCoordinator;

import javax.inject.Provider;

public final class ScheduleSelfUpdateWorker_Factory {
    private final Provider<UpdateDeliveryCoordinator> updateCoordinatorProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<DownloadManagerService> downloadManagerServiceProvider;
    private final Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider;
    private final Provider<Env> envProvider;

    public ScheduleSelfUpdateWorker_Factory(Provider<UpdateDeliveryCoordinator> updateCoordinatorProvider, Provider<Logger> loggerProvider, Provider<DownloadManagerService> downloadManagerServiceProvider, Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider, Provider<Env> envProvider) {
        this.updateCoordinatorProvider = updateCoordinatorProvider;
        this.loggerProvider = loggerProvider;
        this.downloadManagerServiceProvider = downloadManagerServiceProvider;
        this.appLovinRandomIdManagerProvider = appLovinRandomIdManagerProvider;
        this.envProvider = envProvider;
    }

    public static ScheduleSelfUpdateWorker_Factory create(Provider<UpdateDeliveryCoordinator> updateCoordinatorProvider, Provider<Logger> loggerProvider, Provider<DownloadManagerService> downloadManagerServiceProvider, Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider, Provider<Env> envProvider
    ) {
        return new ScheduleSelfUpdateWorker_Factory(updateCoordinatorProvider,
                loggerProvider, downloadManagerServiceProvider, appLovinRandomIdManagerProvider, envProvider);
    }

    /**
     * Static entry that calls the worker constructor directly. Arguments follow the constructor's
     * own order: context and parameters first, then coordinator, logger, download service,
     * random-id manager and env.
     */
    public static ScheduleSelfUpdateWorker newInstance(Context context, WorkerParameters workerParams, UpdateDeliveryCoordinator updateCoordinator, Logger logger, DownloadManagerService downloadManagerService, AppLovinRandomIdManager appLovinRandomIdManager, Env env) {
        return new ScheduleSelfUpdateWorker(context, workerParams, updateCoordinator, logger, downloadManagerService, appLovinRandomIdManager, env);
    }

    /**
     * Each call queries every provider again, so whether two workers share a dependency depends
     * only on how that provider is scoped. If any provider throws here, the worker is not built.
     */
    public ScheduleSelfUpdateWorker get(Context context, WorkerParameters workerParams) {
        return newInstance(
                context,
                workerParams,
                updateCoordinatorProvider.get(),
                loggerProvider.get(),
                downloadManagerServiceProvider.get(),
                appLovinRandomIdManagerProvider.get(),
                envProvider.get()
        );
    }
}
