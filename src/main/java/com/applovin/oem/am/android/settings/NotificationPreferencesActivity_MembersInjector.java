/*
 * Fills NotificationPreferencesActivity's four public dependency fields from Dagger providers. The
 * constructor and create take the string manager, control-config manager, preferences-setting
 * manager and logger in that order, which is not the order the provider fields are declared in.
 * injectMembers asks each provider for an instance on every call and assigns it through the
 * matching static method. Those methods each set one field and may be called alone.
 */
package com.applovin.oem.am.android.settings;

import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class NotificationPreferencesActivity_MembersInjector implements MembersInjector<NotificationPreferencesActivity> {
    private final Provider<ControlConfigManager> configManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<PreferencesSettingManager> preferencesSettingManagerProvider;
    private final Provider<LanguageStringManager> stringManagerProvider;

    /**
     * Positional mapping: provider goes to stringManager, provider2 to configManager, provider3 to
     * preferencesSettingManager and provider4 to logger. The four types all differ, so a
     * misordered call does not compile.
     */
    public NotificationPreferencesActivity_MembersInjector(Provider<LanguageStringManager> provider, Provider<ControlConfigManager> provider2, Provider<PreferencesSettingManager> provider3, Provider<Logger> provider4) {
        this.stringManagerProvider = provider;
        this.configManagerProvider = provider2;
        this.preferencesSettingManagerProvider = provider3;
        this.loggerProvider = provider4;
    }

    public static MembersInjector<NotificationPreferencesActivity> create(Provider<LanguageStringManager> provider, Provider<ControlConfigManager> provider2, Provider<PreferencesSettingManager> provider3, Provider<Logger> provider4) {
        return new NotificationPreferencesActivity_MembersInjector(provider, provider2, provider3, provider4);
    }

    /**
     * get() is called at injection time, so whether instances are shared between activities
     * depends on the providers' scopes. stringManager must be set before onCreate reads it.
     */
    public void injectMembers(NotificationPreferencesActivity notificationPreferencesActivity) {
        injectStringManager(notificationPreferencesActivity, this.stringManagerProvider.get());
        injectConfigManager(notificationPreferencesActivity, this.configManagerProvider.get());
        injectPreferencesSettingManager(notificationPreferencesActivity, this.preferencesSettingManagerProvider.get());
        injectLogger(notificationPreferencesActivity, this.loggerProvider.get());
    }

    /**
     * The target field is named configManager, though it holds a ControlConfigManager.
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
