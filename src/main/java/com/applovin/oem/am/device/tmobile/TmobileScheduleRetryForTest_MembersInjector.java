/*
 * Fills the five dependency fields of an existing TmobileScheduleRetryForTest, implementing
 * Dagger's MembersInjector contract. injectMembers reads each provider once and hands the value to
 * a static setter. TmobileScheduleRetryForTest_Factory calls the same setters directly after it
 * constructs an instance, so both paths assign identical fields. The setters write the fields
 * directly, which requires them to be visible from this package.
 */
package com.applovin.oem.am.device.tmobile;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;
import com.applovin.oem.am.tracking.Tracking;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TmobileScheduleRetryForTest_MembersInjector implements MembersInjector<TmobileScheduleRetryForTest> {
    /**
     * Providers are held rather than values, so each injection fetches its objects from them at
     * that moment.
     */
    private final Provider<Logger> loggerProvider;

    private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

    private final Provider<Tracking> trackingProvider;

    private final Provider<DeliveryCoordinator> deliveryCoordinatorProvider;

    private final Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider;

    public TmobileScheduleRetryForTest_MembersInjector(Provider<Logger> loggerProvider,
            Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
            Provider<Tracking> trackingProvider,
            Provider<DeliveryCoordinator> deliveryCoordinatorProvider,
            Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider) {
        this.loggerProvider = loggerProvider;
        this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
        this.trackingProvider = trackingProvider;
        this.deliveryCoordinatorProvider = deliveryCoordinatorProvider;
        this.appDeliveryLifecycleBroadcasterProvider = appDeliveryLifecycleBroadcasterProvider;
    }

    /**
     * Returned as the MembersInjector interface so callers depend only on injectMembers.
     */
    public static MembersInjector<TmobileScheduleRetryForTest> create(
            Provider<Logger> loggerProvider,
            Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
            Provider<Tracking> trackingProvider,
            Provider<DeliveryCoordinator> deliveryCoordinatorProvider,
            Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider) {
        return new TmobileScheduleRetryForTest_MembersInjector(loggerProvider, appDeliveryInfoDaoProvider, trackingProvider, deliveryCoordinatorProvider, appDeliveryLifecycleBroadcasterProvider);
    }

    @Override
    public void injectMembers(TmobileScheduleRetryForTest instance) {
        injectLogger(instance, loggerProvider.get());
        injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
        injectTracking(instance, trackingProvider.get());
        injectDeliveryCoordinator(instance, deliveryCoordinatorProvider.get());
        injectAppDeliveryLifecycleBroadcaster(instance, appDeliveryLifecycleBroadcasterProvider.get());
    }

    /**
     * Plain assignment with no null check, so a null logger is stored as is.
     */
    public static void injectLogger(TmobileScheduleRetryForTest instance, Logger logger) {
        instance.logger = logger;
    }

    /**
     * Like the other setters, this can be used without an injector instance, which is how the
     * factory reuses it.
     */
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

    /**
     * Last of the five writes in both injection paths; once it returns, every injected field of
     * the instance has been assigned.
     */
    public static void injectAppDeliveryLifecycleBroadcaster(
            TmobileScheduleRetryForTest instance,
            AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster) {
        instance.appDeliveryLifecycleBroadcaster = appDeliveryLifecycleBroadcaster;
    }
}
