/*
 * Assigns the public logger and appDeliveryInfoDao fields of an existing AmAppUtils. The static
 * inject methods take ready values and are shared with AmAppUtils_Factory. injectMembers instead
 * pulls a value from each held provider, logger first, then the DAO.
 */
package com.applovin.oem.am.common.utils;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AmAppUtils_MembersInjector implements MembersInjector<AmAppUtils> {
    private final Provider<Logger> loggerProvider;

    private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;

    public AmAppUtils_MembersInjector(Provider<Logger> loggerProvider,
            Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
        this.loggerProvider = loggerProvider;
        this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
    }

    public static MembersInjector<AmAppUtils> create(Provider<Logger> loggerProvider,
            Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider) {
        return new AmAppUtils_MembersInjector(loggerProvider, appDeliveryInfoDaoProvider);
    }

    /**
     * A plain field write with no null check; a null argument sets the field to null.
     */
    public static void injectLogger(AmAppUtils instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectAppDeliveryInfoDao(AmAppUtils instance, AppDeliveryInfoDao appDeliveryInfoDao) {
        instance.appDeliveryInfoDao = appDeliveryInfoDao;
    }

    @Override
    public void injectMembers(AmAppUtils instance) {
        injectLogger(instance, loggerProvider.get());
        injectAppDeliveryInfoDao(instance, appDeliveryInfoDaoProvider.get());
    }
}
