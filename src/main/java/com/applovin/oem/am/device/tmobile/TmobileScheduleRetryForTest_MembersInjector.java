package com.applovin.oem.am.device.tmobile;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;
import com.applovin.oem.am.tracking.Tracking;

/**
 * Sets the five dependency fields of an already-built TmobileScheduleRetryForTest by direct
 * assignment, so those fields must stay visible within this package.
 */
public final class TmobileScheduleRetryForTest_MembersInjector implements t8.b_2<TmobileScheduleRetryForTest> {
    private final r9.a_2<Logger> loggerProvider;

    private final r9.a_2<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

    private final r9.a_2<Tracking> trackingProvider;

    private final r9.a_2<DeliveryCoordinator> deliveryCoordinatorProvider;

    private final r9.a_2<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider;

    public TmobileScheduleRetryForTest_MembersInjector(r9.a_2<Logger> loggerProvider,
            r9.a_2<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
            r9.a_2<Tracking> trackingProvider,
            r9.a_2<DeliveryCoordinator> deliveryCoordinatorProvider,
            r9.a_2<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider) {
        this.loggerProvider = loggerProvider;
        this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
        this.trackingProvider = trackingProvider;
        this.deliveryCoordinatorProvider = deliveryCoordinatorProvider;
        this.appDeliveryLifecycleBroadcasterProvider = appDeliveryLifecycleBroadcasterProvider;
    }

    /**
     * Returned as the interface type, so callers reach only injectMembers and not the static
     * setters.
     */
    public static t8.b_2<TmobileScheduleRetryForTest> create(
            r9.a_2<Logger> loggerProvider,
            r9.a_2<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
            r9.a_2<Tracking> trackingProvider,
            r9.a_2<DeliveryCoordinator> deliveryCoordinatorProvider,
            r9.a_2<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider) {
        return new TmobileScheduleRetryForTest_MembersInjector(loggerProvider, appDeliveryInfoDaoProvider, trackingProvider, deliveryCoordinatorProvider, appDeliveryLifecycleBroadcasterProvider);
    }

    /**
     * Overwrites all five fields on every call in a fixed order: logger, DAO, tracking,
     * coordinator, broadcaster. If a provider throws, the earlier fields are already set and the
     * later ones keep their old values.
     */
    @Override
    public void injectMembers(TmobileScheduleRetryForTest instance) {
        injectLogger(instance, loggerProvider.get());
        injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
        injectTracking(instance, trackingProvider.get());
        injectDeliveryCoordinator(instance, deliveryCoordinatorProvider.get());
        injectAppDeliveryLifecycleBroadcaster(instance, appDeliveryLifecycleBroadcasterProvider.get());
    }

    /**
     * The setters do no null check and store whatever they receive. The factory calls them too, so
     * changing one changes both injection paths.
     */
    public static void injectLogger(TmobileScheduleRetryForTest instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectAppDeliveryInfoDao(TmobileScheduleRetryForTest instance,
            AppDeliveryInfoDao appDeliveryInfoDao) {
        instance.appDeliveryInfoDao = appDeliveryInfoDao;
    }

    public static void injectTracking(TmobileScheduleRetryForTest instance, Tracking tracking) {
        instance.tracking = tracking;
    }

    public static void injectDeliveryCoordinator(TmobileScheduleRetryForTest instance,
            DeliveryCoordinator deliveryCoordinator) {
        instance.deliveryCoordinator = deliveryCoordinator;
    }

    public static void injectAppDeliveryLifecycleBroadcaster(
            TmobileScheduleRetryForTest instance,
            AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster) {
        instance.appDeliveryLifecycleBroadcaster = appDeliveryLifecycleBroadcaster;
    }
}
