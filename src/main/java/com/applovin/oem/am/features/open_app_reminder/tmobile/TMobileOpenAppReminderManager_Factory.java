/*
 * Supplies fully wired reminder managers. get() builds a manager with its no-argument constructor,
 * then sets its five dependencies one by one through the members injector's static helpers. Every
 * get() queries all five providers and returns a new manager. Because the constructor stores
 * itself as the static instance, the newest manager is the one the worker reaches.
 */
package com.applovin.oem.am.features.open_app_reminder.tmobile;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.device.tmobile.TMobileNotificationManager;
import javax.inject.Provider;


public final class TMobileOpenAppReminderManager_Factory implements Provider {
    private final Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider;
    private final Provider<ControlConfigManager> controlConfigManagerProvider;
    private final Provider<DownloadManagerService> downloadManagerServiceProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<TMobileNotificationManager> tMobileNotificationManagerProvider;

    /**
     * Parameters run dao, logger, config, notification, service, which is not the field order;
     * create and the members injector use the same order, so callers must follow it.
     */
    public TMobileOpenAppReminderManager_Factory(Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<Logger> loggerProvider, Provider<ControlConfigManager> controlConfigManagerProvider, Provider<TMobileNotificationManager> tMobileNotificationManagerProvider, Provider<DownloadManagerService> downloadManagerServiceProvider) {
        this.appDeliveryInfoDaoProvider = appDeliveryInfoDaoProvider;
        this.loggerProvider = loggerProvider;
        this.controlConfigManagerProvider = controlConfigManagerProvider;
        this.tMobileNotificationManagerProvider = tMobileNotificationManagerProvider;
        this.downloadManagerServiceProvider = downloadManagerServiceProvider;
    }

    public static TMobileOpenAppReminderManager_Factory create(Provider<AppDeliveryInfoDao> appDeliveryInfoDaoProvider, Provider<Logger> loggerProvider, Provider<ControlConfigManager> controlConfigManagerProvider, Provider<TMobileNotificationManager> tMobileNotificationManagerProvider, Provider<DownloadManagerService> downloadManagerServiceProvider) {
        return new TMobileOpenAppReminderManager_Factory(appDeliveryInfoDaoProvider, loggerProvider, controlConfigManagerProvider, tMobileNotificationManagerProvider, downloadManagerServiceProvider);
    }

    /**
     * Returns a manager whose dependencies are all null; it needs injection before use, as get()
     * does below.
     */
    public static TMobileOpenAppReminderManager newInstance() {
        return new TMobileOpenAppReminderManager();
    }

    @Override // javax.inject.Provider
    public TMobileOpenAppReminderManager get() {
        // The static accessor can already reach this object, while its fields are set only by the
        // calls that follow.
        TMobileOpenAppReminderManager newInstance = newInstance();
        TMobileOpenAppReminderManager_MembersInjector.injectAppDeliveryInfoDao(newInstance, this.appDeliveryInfoDaoProvider.get());
        TMobileOpenAppReminderManager_MembersInjector.injectLogger(newInstance, this.loggerProvider.get());
        TMobileOpenAppReminderManager_MembersInjector.injectControlConfigManager(newInstance, this.controlConfigManagerProvider.get());
        TMobileOpenAppReminderManager_MembersInjector.injectTMobileNotificationManager(newInstance, this.tMobileNotificationManagerProvider.get());
        TMobileOpenAppReminderManager_MembersInjector.injectDownloadManagerService(newInstance, this.downloadManagerServiceProvider.get());
        // All five fields are set before this return, so a caller holding the returned reference
        // sees a complete object.
        return newInstance;
    }
}
