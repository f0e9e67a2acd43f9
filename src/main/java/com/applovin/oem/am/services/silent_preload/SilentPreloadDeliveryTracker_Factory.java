/*
 * Builds SilentPreloadDeliveryTracker instances on demand. get() creates one with the no-argument
 * constructor and then fills its two inherited fields, logger and app delivery DAO, through
 * ActiveDeliveryTracker_MembersInjector.
 */
package com.applovin.oem.am.services.silent_preload;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker_MembersInjector;
import javax.inject.Provider;


public final class SilentPreloadDeliveryTracker_Factory implements Provider {
    private final Provider<Logger> loggerProvider;

    private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

    public SilentPreloadDeliveryTracker_Factory(Provider<Logger> loggerProvider, Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
        this.loggerProvider = loggerProvider;
        this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
    }

    /**
     * Returns a new tracker on every call. Fields are assigned only after construction, so the
     * tracker's constructor cannot use them.
     */
    @Override
    public SilentPreloadDeliveryTracker get() {
        SilentPreloadDeliveryTracker instance = newInstance();
        ActiveDeliveryTracker_MembersInjector.injectLogger(instance, loggerProvider.get());
        ActiveDeliveryTracker_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
        return instance;
    }

    public static SilentPreloadDeliveryTracker_Factory create(Provider<Logger> loggerProvider, Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
        return new SilentPreloadDeliveryTracker_Factory(loggerProvider, appDeliveryInfoDaoProvider);
    }

    /**
     * Constructs the tracker only, so the result has no logger or DAO until something injects
     * them.
     */
    public static SilentPreloadDeliveryTracker newInstance() {
        return new SilentPreloadDeliveryTracker();
    }
}
