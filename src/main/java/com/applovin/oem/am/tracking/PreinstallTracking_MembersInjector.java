package com.applovin.oem.am.tracking;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;

import r9.a_2;

import t8.b_2;

/**
 * Fills the three injected fields of an existing PreinstallTracking. Providers are queried on
 * every injectMembers call and nothing is cached.
 */
public final class PreinstallTracking_MembersInjector implements b_2<PreinstallTracking> {
    private final a_2<ControlConfigManager> configManagerProvider;
    private final a_2<Context> contextProvider;
    private final a_2<Logger> loggerProvider;

    public PreinstallTracking_MembersInjector(a_2<Context> provider, a_2<Logger> provider2, a_2<ControlConfigManager> provider3) {
        this.contextProvider = provider;
        this.loggerProvider = provider2;
        this.configManagerProvider = provider3;
    }

    public static b_2<PreinstallTracking> create(a_2<Context> provider, a_2<Logger> provider2, a_2<ControlConfigManager> provider3) {
        return new PreinstallTracking_MembersInjector(provider, provider2, provider3);
    }

    /**
     * These static setters let the factory inject fields without creating an injector. They assign
     * directly, so passing null leaves the field null.
     */
    public static void injectConfigManager(PreinstallTracking preinstallTracking, ControlConfigManager controlConfigManager) {
        preinstallTracking.configManager = controlConfigManager;
    }

    public static void injectContext(PreinstallTracking preinstallTracking, Context context) {
        preinstallTracking.context = context;
    }

    public static void injectLogger(PreinstallTracking preinstallTracking, Logger logger) {
        preinstallTracking.logger = logger;
    }

    @Override
    public void injectMembers(PreinstallTracking preinstallTracking) {
        injectContext(preinstallTracking, this.contextProvider.get());
        injectLogger(preinstallTracking, this.loggerProvider.get());
        injectConfigManager(preinstallTracking, this.configManagerProvider.get());
    }
}
