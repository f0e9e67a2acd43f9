package com.applovin.oem.am.android.settings;

import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.control.config.ControlConfigManager;

import r9.a_2;

import t8.b_2;

/**
 * Sets the four injected fields of NotificationPreferencesActivity from their providers. The
 * fields are public so these static setters can assign them.
 */
public final class NotificationPreferencesActivity_MembersInjector implements b_2<NotificationPreferencesActivity> {
    private final a_2<ControlConfigManager> configManagerProvider;
    private final a_2<Logger> loggerProvider;
    private final a_2<PreferencesSettingManager> preferencesSettingManagerProvider;
    private final a_2<LanguageStringManager> stringManagerProvider;

    /**
     * Provider order is string manager, control config manager, preferences setting manager,
     * logger. The create method takes them in the same order.
     */
    public NotificationPreferencesActivity_MembersInjector(a_2<LanguageStringManager> provider, a_2<ControlConfigManager> provider2, a_2<PreferencesSettingManager> provider3, a_2<Logger> provider4) {
        this.stringManagerProvider = provider;
        this.configManagerProvider = provider2;
        this.preferencesSettingManagerProvider = provider3;
        this.loggerProvider = provider4;
    }

    public static b_2<NotificationPreferencesActivity> create(a_2<LanguageStringManager> provider, a_2<ControlConfigManager> provider2, a_2<PreferencesSettingManager> provider3, a_2<Logger> provider4) {
        return new NotificationPreferencesActivity_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * Calls get() on each provider once per injection. Whether that yields a shared instance
     * depends on how the binding is scoped. No field depends on another, so the order is not
     * significant.
     */
    public void injectMembers(NotificationPreferencesActivity notificationPreferencesActivity) {
        injectStringManager(notificationPreferencesActivity, this.stringManagerProvider.get());
        injectConfigManager(notificationPreferencesActivity, this.configManagerProvider.get());
        injectPreferencesSettingManager(notificationPreferencesActivity, this.preferencesSettingManagerProvider.get());
        injectLogger(notificationPreferencesActivity, this.loggerProvider.get());
    }

    /**
     * The static setters let a single field be set directly, without a provider.
     */
    public static void injectConfigManager(NotificationPreferencesActivity notificationPreferencesActivity, ControlConfigManager controlConfigManager) {
        notificationPreferencesActivity.configManager = controlConfigManager;
    }

    public static void injectLogger(NotificationPreferencesActivity notificationPreferencesActivity, Logger logger) {
        notificationPreferencesActivity.logger = logger;
    }

    public static void injectPreferencesSettingManager(NotificationPreferencesActivity notificationPreferencesActivity, PreferencesSettingManager preferencesSettingManager) {
        notificationPreferencesActivity.preferencesSettingManager = preferencesSettingManager;
    }

    public static void injectStringManager(NotificationPreferencesActivity notificationPreferencesActivity, LanguageStringManager languageStringManager) {
        notificationPreferencesActivity.stringManager = languageStringManager;
    }
}
