/*
 * Injects the two fields SilentPreloadDeliveryTracker inherits, logger and app delivery DAO, into
 * an existing instance by delegating to ActiveDeliveryTracker_MembersInjector. No setters of its
 * own are needed, since the subclass declares no fields.
 */
package com.applovin.oem.am.services.silent_preload;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class SilentPreloadDeliveryTracker_MembersInjector implements MembersInjector<SilentPreloadDeliveryTracker> {
    private final Provider<Logger> loggerProvider;
    private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

    public SilentPreloadDeliveryTracker_MembersInjector(Provider<Logger> loggerProvider,
                                                        Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
        this.loggerProvider = loggerProvider;
        this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
    }

    public static MembersInjector<SilentPreloadDeliveryTracker> create(Provider<Logger> loggerProvider,
                                                                          Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
        return new SilentPreloadDeliveryTracker_MembersInjector(loggerProvider, appDeliveryInfoDaoProvider);
    }

    /**
     * Fetches both providers at call time, logger first.
     * SilentPreloadDeliveryTracker_Factory.get() uses the same two setters, so both paths leave a
     * tracker in the same state.
     */
    @Override
    public void injectMembers(SilentPreloadDeliveryTracker instance) {
        ActiveDeliveryTracker_MembersInjector.injectLogger(instance, loggerProvider.get());
        ActiveDeliveryTracker_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    }
}
