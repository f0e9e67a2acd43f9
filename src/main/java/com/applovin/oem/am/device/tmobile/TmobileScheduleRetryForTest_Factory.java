/*
 * Builds TmobileScheduleRetryForTest objects for dependency injection: get() constructs a bare
 * instance, then fills five fields from the providers through the static setters of
 * TmobileScheduleRetryForTest_MembersInjector. The providers are fixed at construction and read
 * anew on each get(), so nothing is cached and two calls yield two distinct objects. create and
 * newInstance give static entry points to the same steps.
 */
package com.applovin.oem.am.device.tmobile;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;
import com.applovin.oem.am.tracking.Tracking;
import javax.inject.Provider;

public final class TmobileScheduleRetryForTest_Factory implements Provider<TmobileScheduleRetryForTest> {
    private final Provider<Logger> loggerProvider;

    private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

    private final Provider<Tracking> trackingProvider;

    private final Provider<DeliveryCoordinator> deliveryCoordinatorProvider;

    private final Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider;

    public TmobileScheduleRetryForTest_Factory(Provider<Logger> loggerProvider,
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

    @Override
    public TmobileScheduleRetryForTest get() {
        // The no-argument constructor runs before any field is set, so the instance's constructor
        // cannot rely on the logger, DAO, tracking, coordinator or broadcaster fields.
        TmobileScheduleRetryForTest instance = newInstance();
        // Each provider is asked exactly once per get(), in this order. If a provider throws, the
        // half-filled instance is never returned.
        TmobileScheduleRetryForTest_MembersInjector.injectLogger(instance, loggerProvider.get());
        TmobileScheduleRetryForTest_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
        TmobileScheduleRetryForTest_MembersInjector.injectTracking(instance, trackingProvider.get());
        TmobileScheduleRetryForTest_MembersInjector.injectDeliveryCoordinator(instance, deliveryCoordinatorProvider.get());
        TmobileScheduleRetryForTest_MembersInjector.injectAppDeliveryLifecycleBroadcaster(instance, appDeliveryLifecycleBroadcasterProvider.get());
        return instance;
    }

    /**
     * Static form of the constructor, taking the same five providers in the same order.
     */
    public static TmobileScheduleRetryForTest_Factory create(Provider<Logger> loggerProvider,
            Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider,
            Provider<Tracking> trackingProvider,
            Provider<DeliveryCoordinator> deliveryCoordinatorProvider,
            Provider<AppDeliveryLifecycleBroadcaster> appDeliveryLifecycleBroadcasterProvider) {
        return new TmobileScheduleRetryForTest_Factory(loggerProvider, appDeliveryInfoDaoProvider, trackingProvider, deliveryCoordinatorProvider, appDeliveryLifecycleBroadcasterProvider);
    }

    /**
     * Returns an uninjected instance whose fields stay unset until the injector's setters are
     * applied.
     */
    public static TmobileScheduleRetryForTest newInstance() {
        return new TmobileScheduleRetryForTest();
    }
}
