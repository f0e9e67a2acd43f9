/*
 * Dagger factory that builds a GroupedOpenAppsNotifyManager and fills its seven fields from
 * providers. get() calls the no-argument constructor, which also makes the new object the one
 * returned by GroupedOpenAppsNotifyManager.getInstance. It then passes one value from each
 * provider to the matching GroupedOpenAppsNotifyManager_MembersInjector method. Until those calls
 * finish, the instance's injected fields are still null.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.AppStartManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.tracking.Tracking;
import javax.inject.Provider;


/**
 * Each get() call makes a fresh manager rather than caching one; any reuse depends on how the
 * component scopes this factory.
 */
public final class GroupedOpenAppsNotifyManager_Factory implements Provider {
    private final Provider<AppStartManager> appStartManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ControlConfigManager> controlConfigManagerProvider;
    private final Provider<GroupedNeedOpenAppsDataProvider> dataProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<LanguageStringManager> stringManagerProvider;
    private final Provider<Tracking> trackingProvider;

    /**
     * Argument order is context, app start manager, tracking, logger, data provider, control
     * config manager, string manager, and create keeps the same order.
     */
    public GroupedOpenAppsNotifyManager_Factory(Provider<Context> provider, Provider<AppStartManager> provider2, Provider<Tracking> provider3, Provider<Logger> provider4, Provider<GroupedNeedOpenAppsDataProvider> provider5, Provider<ControlConfigManager> provider6, Provider<LanguageStringManager> provider7) {
        this.contextProvider = provider;
        this.appStartManagerProvider = provider2;
        this.trackingProvider = provider3;
        this.loggerProvider = provider4;
        this.dataProvider = provider5;
        this.controlConfigManagerProvider = provider6;
        this.stringManagerProvider = provider7;
    }

    public static GroupedOpenAppsNotifyManager_Factory create(Provider<Context> provider, Provider<AppStartManager> provider2, Provider<Tracking> provider3, Provider<Logger> provider4, Provider<GroupedNeedOpenAppsDataProvider> provider5, Provider<ControlConfigManager> provider6, Provider<LanguageStringManager> provider7) {
        return new GroupedOpenAppsNotifyManager_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Constructs only; no fields are set here, so a manager from this method alone has null
     * dependencies.
     */
    public static GroupedOpenAppsNotifyManager newInstance() {
        return new GroupedOpenAppsNotifyManager();
    }

    @Override
    public GroupedOpenAppsNotifyManager get() {
        // Construction comes first because the inject calls need the object; the order of the
        // seven injections below does not depend on each other.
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
