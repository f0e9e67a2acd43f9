/*
 * Builds TmobileScheduleRetryDownloadWork objects from two runtime arguments, a Context and
 * WorkerParameters, plus five collaborators drawn from stored Providers. get pulls each provider
 * once per call and passes everything to newInstance, which calls the worker constructor; the
 * argument order must match that constructor. It does not implement Provider, because it needs
 * those runtime arguments; TmobileScheduleRetryDownloadWork_AssistedFactory_Impl exposes it
 * through the assisted factory interface.
 */
package com.applovin.oem.am.device.tmobile;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;
import com.applovin.oem.am.tracking.Tracking;

import javax.inject.Provider;

public final class TmobileScheduleRetryDownloadWork_Factory {
    /**
     * These providers are stored unused until get runs, so building this factory fetches nothing.
     */
    private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<Tracking> trackingProvider;

    private final Provider<DeliveryCoordinator> deliveryCoordinatorProvider;

    private final Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider;

    public TmobileScheduleRetryDownloadWork_Factory(
            Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
            Provider<Logger> loggerProvider, Provider<Tracking> trackingProvider,
            Provider<DeliveryCoordinator> deliveryCoordinatorProvider,
            Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider) {
        this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
        this.loggerProvider = loggerProvider;
        this.trackingProvider = trackingProvider;
        this.deliveryCoordinatorProvider = deliveryCoordinatorProvider;
        this.appDeliveryLifecycleBroadcasterProvider = appDeliveryLifecycleBroadcasterProvider;
    }

    public TmobileScheduleRetryDownloadWork get(Context context, WorkerParameters params) {
        // Every call builds a new worker, and the providers are asked in argument order: DAO,
        // logger, tracking, coordinator, broadcaster.
        return newInstance(context, params, appDeliveryInfoDaoProvider.get(), loggerProvider.get(), trackingProvider.get(), deliveryCoordinatorProvider.get(), appDeliveryLifecycleBroadcasterProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor.
     */
    public static TmobileScheduleRetryDownloadWork_Factory create(
            Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
            Provider<Logger> loggerProvider, Provider<Tracking> trackingProvider,
            Provider<DeliveryCoordinator> deliveryCoordinatorProvider,
            Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider) {
        return new TmobileScheduleRetryDownloadWork_Factory(appDeliveryInfoDaoProvider, loggerProvider, trackingProvider, deliveryCoordinatorProvider, appDeliveryLifecycleBroadcasterProvider);
    }

    /**
     * Skips the providers entirely; the caller must supply all seven arguments.
     */
    public static TmobileScheduleRetryDownloadWork newInstance(Context context,
                                                               WorkerParameters workerParams, AppDeliveryInfoDao appDeliveryInfoDao, Logger logger,
                                                               Tracking tracking, DeliveryCoordinator deliveryCoordinator,
                                                               AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster) {
        return new TmobileScheduleRetryDownloadWork(context, workerParams, appDeliveryInfoDao, logger, tracking, deliveryCoordinator, appDeliveryLifecycleBroadcaster);
    }
}
