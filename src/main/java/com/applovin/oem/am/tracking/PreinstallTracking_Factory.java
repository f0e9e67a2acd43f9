package com.applovin.oem.am.tracking;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;

import r9.a_2;

/**
 * Builds a PreinstallTracking and fills its fields from the three providers. Each get() returns a
 * new instance and calls every provider once.
 */
public final class PreinstallTracking_Factory implements a_2<PreinstallTracking> {
    private final a_2<ControlConfigManager> configManagerProvider;
    private final a_2<Context> contextProvider;
    private final a_2<Logger> loggerProvider;

    public PreinstallTracking_Factory(a_2<Context> provider, a_2<Logger> provider2, a_2<ControlConfigManager> provider3) {
        this.contextProvider = provider;
        this.loggerProvider = provider2;
        this.configManagerProvider = provider3;
    }

    public static PreinstallTracking_Factory create(a_2<Context> provider, a_2<Logger> provider2, a_2<ControlConfigManager> provider3) {
        return new PreinstallTracking_Factory(provider, provider2, provider3);
    }

    public static PreinstallTracking newInstance() {
        return new PreinstallTracking();
    }

    @Override
    public PreinstallTracking get() {
        // Fields are assigned after construction, so the constructor must not rely on context,
        // logger or configManager.
        PreinstallTracking newInstance = newInstance();
        PreinstallTracking_MembersInjector.injectContext(newInstance, this.contextProvider.get());
        PreinstallTracking_MembersInjector.injectLogger(newInstance, this.loggerProvider.get());
        PreinstallTracking_MembersInjector.injectConfigManager(newInstance, this.configManagerProvider.get());
        return newInstance;
    }
}
