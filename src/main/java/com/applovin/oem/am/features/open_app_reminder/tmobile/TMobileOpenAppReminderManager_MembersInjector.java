/*
 * Fills the reminder manager's five public dependency fields. Each static inject helper assigns
 * one field, and the manager factory reuses these helpers. injectMembers takes one value from each
 * stored provider and applies them to an existing manager in a fixed order. No value is checked
 * for null, so a provider that yields null leaves its field null.
 */
package com.applovin.oem.am.features.open_app_reminder.tmobile;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.device.tmobile.TMobileNotificationManager;


import dagger.MembersInjector;
import javax.inject.Provider;

public final class TMobileOpenAppReminderManager_MembersInjector implements MembersInjector<TMobileOpenAppReminderManager> {
    private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;
    private final Provider<ControlConfigManager> controlConfigManagerProvider;
    private final Provider<DownloadManagerService> downloadManagerServiceProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<TMobileNotificationManager> tMobileNotificationManagerProvider;

    /**
     * Parameters arrive as dao, logger, config, notification, service, not in field order; create
     * forwards them in that same order.
     */
    public TMobileOpenAppReminderManager_MembersInjector(Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<Logger> loggerProvider, Provider<ControlConfigManager> controlConfigManagerProvider, Provider<TMobileNotificationManager> tMobileNotificationManagerProvider, Provider<DownloadManagerService> downloadManagerServiceProvider) {
        this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
        this.loggerProvider = loggerProvider;
        this.controlConfigManagerProvider = controlConfigManagerProvider;
        this.tMobileNotificationManagerProvider = tMobileNotificationManagerProvider;
        this.downloadManagerServiceProvider = downloadManagerServiceProvider;
    }

    /**
     * Returns the injector typed as the MembersInjector interface.
     */
    public static MembersInjector<TMobileOpenAppReminderManager> create(Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<Logger> loggerProvider, Provider<ControlConfigManager> controlConfigManagerProvider, Provider<TMobileNotificationManager> tMobileNotificationManagerProvider, Provider<DownloadManagerService> downloadManagerServiceProvider) {
        return new TMobileOpenAppReminderManager_MembersInjector(appDeliveryInfoDaoProvider, loggerProvider, controlConfigManagerProvider, tMobileNotificationManagerProvider, downloadManagerServiceProvider);
    }

    /**
     * A plain field assignment; calling it again overwrites the earlier value. The other helpers
     * below follow the same pattern.
     */
    public static void injectAppDeliveryInfoDao(TMobileOpenAppReminderManager tMobileOpenAppReminderManager, AppDeliveryInfoDao appDeliveryInfoDao) {
        tMobileOpenAppReminderManager.appDeliveryInfoDao = appDeliveryInfoDao;
    }

    public static void injectControlConfigManager(TMobileOpenAppReminderManager tMobileOpenAppReminderManager, ControlConfigManager controlConfigManager) {
        tMobileOpenAppReminderManager.controlConfigManager = controlConfigManager;
    }

    public static void injectDownloadManagerService(TMobileOpenAppReminderManager tMobileOpenAppReminderManager, DownloadManagerService downloadManagerService) {
        tMobileOpenAppReminderManager.downloadManagerService = downloadManagerService;
    }

    public static void injectLogger(TMobileOpenAppReminderManager tMobileOpenAppReminderManager, Logger logger) {
        tMobileOpenAppReminderManager.logger = logger;
    }

    public static void injectTMobileNotificationManager(TMobileOpenAppReminderManager tMobileOpenAppReminderManager, TMobileNotificationManager tMobileNotificationManager) {
        tMobileOpenAppReminderManager.tMobileNotificationManager = tMobileNotificationManager;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(TMobileOpenAppReminderManager tMobileOpenAppReminderManager) {
        // The order matches the factory's get(); since each step only assigns a field and calls
        // nothing on the manager, the order does not change the result.
        injectAppDeliveryInfoDao(tMobileOpenAppReminderManager, this.appDeliveryInfoDaoProvider.get());
        injectLogger(tMobileOpenAppReminderManager, this.loggerProvider.get());
        injectControlConfigManager(tMobileOpenAppReminderManager, this.controlConfigManagerProvider.get());
        injectTMobileNotificationManager(tMobileOpenAppReminderManager, this.tMobileNotificationManagerProvider.get());
        injectDownloadManagerService(tMobileOpenAppReminderManager, this.downloadManagerServiceProvider.get());
    }
}
