/*
 * Holds one provider for each injected dependency of ScheduleAppUpdateWorker and combines them
 * with the Context and WorkerParameters, which are known only when the work runs. get() asks every
 * provider for a value on each call and builds a new worker through newInstance. Whether workers
 * share a coordinator, logger or config manager therefore depends on how those providers are
 * scoped.
 */
package com.applovin.oem.am.services.update.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.services.update.UpdateDeliveryCoordinator;
import javax.inject.Provider;


public final class ScheduleAppUpdateWorker_Factory {
    private final Provider<Env> envProvider;
    private final Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider;
    private final Provider<ControlConfigManager> controlConfigManagerProvider;
    private final Provider<DownloadManagerService> downloadManagerServiceProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<AppLovinRandomIdManager> appLovinRandomIdManagerProvider;
    private final Provider<UpdateDeliveryCoordinator> updateCoordinatorProvider;

    /**
     * The parameter order differs from the order the fields are declared in, but it matches
     * create(). Changing one means changing the other, or the wrong provider ends up in a field.
     */
    public ScheduleAppUpdateWorker_Factory(Provider<UpdateDeliveryCoordinator> coordinator, Provider<Logger> logger, Provider<DownloadManagerService> service, Provider<AppLovinRandomIdManager> idManager, Provider<Env> env, Provider<InstalledApplicationsLoader> apps, Provider<ControlConfigManager> manager) {
        this.updateCoordinatorProvider = coordinator;
        this.loggerProvider = logger;
        this.downloadManagerServiceProvider = service;
        this.appLovinRandomIdManagerProvider = idManager;
        this.envProvider = env;
        this.installedApplicationsLoaderProvider = apps;
        this.controlConfigManagerProvider = manager;
    }

    public static ScheduleAppUpdateWorker_Factory create(Provider<UpdateDeliveryCoordinator> coordinator, Provider<Logger> logger, Provider<DownloadManagerService> service, Provider<AppLovinRandomIdManager> idManager, Provider<Env> env, Provider<InstalledApplicationsLoader> apps, Provider<ControlConfigManager> manager) {
        return new ScheduleAppUpdateWorker_Factory(coordinator, logger, service, idManager, env, apps, manager);
    }

    public static ScheduleAppUpdateWorker newInstance(Context context, WorkerParameters workerParams, UpdateDeliveryCoordinator updateCoordinator, Logger logger, DownloadManagerService downloadManagerService, AppLovinRandomIdManager appLovinRandomIdManager, Env env, InstalledApplicationsLoader installedApplicationsLoader, ControlConfigManager controlConfigManager) {
        return new ScheduleAppUpdateWorker(context, workerParams, updateCoordinator, logger, downloadManagerService, appLovinRandomIdManager, env, installedApplicationsLoader, controlConfigManager);
    }

    public ScheduleAppUpdateWorker get(Context context, WorkerParameters workerParams) {
        // Values are passed in the worker constructor's order: context, params, coordinator,
        // logger, download service, random id manager, env, installed app loader and config
        // manager. Every parameter has a distinct type, so swapping two of them fails to compile.
        return ScheduleAppUpdateWorker_Factory.newInstance(context, workerParams, updateCoordinatorProvider.get(), loggerProvider.get(), downloadManagerServiceProvider.get(), appLovinRandomIdManagerProvider.get(), envProvider.get(), installedApplicationsLoaderProvider.get(), controlConfigManagerProvider.get());
    }
}
