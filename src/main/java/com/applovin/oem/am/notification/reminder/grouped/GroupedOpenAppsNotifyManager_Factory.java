package com.applovin.oem.am.notification.reminder.grouped;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.AppStartManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.tracking.Tracking;

import r9.a_2;

/**
 * Builds a GroupedOpenAppsNotifyManager and fills its fields one by one. Every get() creates a new
 * instance.
 */
public final class GroupedOpenAppsNotifyManager_Factory implements a_2 {
    private final a_2<AppStartManager> appStartManagerProvider;
    private final a_2<Context> contextProvider;
    private final a_2<ControlConfigManager> controlConfigManagerProvider;
    private final a_2<GroupedNeedOpenAppsDataProvider> dataProvider;
    private final a_2<Logger> loggerProvider;
    private final a_2<LanguageStringManager> stringManagerProvider;
    private final a_2<Tracking> trackingProvider;

    /**
     * The parameter order must match create() and the order the providers are used in get().
     */
    public GroupedOpenAppsNotifyManager_Factory(a_2<Context> provider, a_2<AppStartManager> provider2, a_2<Tracking> provider3, a_2<Logger> provider4, a_2<GroupedNeedOpenAppsDataProvider> provider5, a_2<ControlConfigManager> provider6, a_2<LanguageStringManager> provider7) {
        this.contextProvider = provider;
        this.appStartManagerProvider = provider2;
        this.trackingProvider = provider3;
        this.loggerProvider = provider4;
        this.dataProvider = provider5;
        this.controlConfigManagerProvider = provider6;
        this.stringManagerProvider = provider7;
    }

    public static GroupedOpenAppsNotifyManager_Factory create(a_2<Context> provider, a_2<AppStartManager> provider2, a_2<Tracking> provider3, a_2<Logger> provider4, a_2<GroupedNeedOpenAppsDataProvider> provider5, a_2<ControlConfigManager> provider6, a_2<LanguageStringManager> provider7) {
        return new GroupedOpenAppsNotifyManager_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * The constructor also stores the new object in the static sInstance. So each call changes
     * what getInstance() returns.
     */
    public static GroupedOpenAppsNotifyManager newInstance() {
        return new GroupedOpenAppsNotifyManager();
    }

    @Override
    public GroupedOpenAppsNotifyManager get() {
        // sInstance is set before any field is injected. Code reaching it through getInstance()
        // during this method would see null fields.
        GroupedOpenAppsNotifyManager newInstance = newInstance();
        GroupedOpenAppsNotifyManager_MembersInjector.injectContext(newInstance, this.contextProvider.get());
        GroupedOpenAppsNotifyManager_MembersInjector.injectAppStartManager(newInstance, this.appStartManagerProvider.get());
        GroupedOpenAppsNotifyManager_MembersInjector.injectTracking(newInstance, this.trackingProvider.get());
        GroupedOpenAppsNotifyManager_MembersInjector.injectLogger(newInstance, this.loggerProvider.get());
        GroupedOpenAppsNotifyManager_MembersInjector.injectDataProvider(newInstance, this.dataProvider.get());
        GroupedOpenAppsNotifyManager_MembersInjector.injectControlConfigManager(newInstance, this.controlConfigManagerProvider.get());
        GroupedOpenAppsNotifyManager_MembersInjector.injectStringManager(newInstance, this.stringManagerProvider.get());
        return newInstance;
    }
}
