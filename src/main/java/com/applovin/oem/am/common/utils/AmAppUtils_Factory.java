/*
 * Provider that creates a new AmAppUtils on each get call and fills its logger and DAO fields
 * through AmAppUtils_MembersInjector. Each dependency provider is read once per call.
 */
package com.applovin.oem.am.common.utils;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;

import javax.inject.Provider;

public final class AmAppUtils_Factory implements Provider<AmAppUtils> {
    private final Provider<Logger> loggerProvider;

    private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

    public AmAppUtils_Factory(Provider<Logger> loggerProvider,
            Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
        this.loggerProvider = loggerProvider;
        this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
    }

    /**
     * Only wraps the two providers; nothing is resolved until get.
     */
    public static AmAppUtils_Factory create(Provider<Logger> loggerProvider,
            Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
        return new AmAppUtils_Factory(loggerProvider, appDeliveryInfoDaoProvider);
    }

    public static AmAppUtils newInstance() {
        return new AmAppUtils();
    }

    @Override
    public AmAppUtils get() {
        // The empty constructor leaves both fields null until the two inject calls below run.
        AmAppUtils instance = newInstance();
        AmAppUtils_MembersInjector.injectLogger(instance, loggerProvider.get());
        AmAppUtils_MembersInjector.injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
        return instance;
    }
}
