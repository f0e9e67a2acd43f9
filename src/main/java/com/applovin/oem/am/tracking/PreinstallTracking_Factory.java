/*
 * Builds PreinstallTracking instances for dependency injection. Each get call creates a fresh
 * object through the no-argument constructor and then sets its context, logger and config manager
 * from the three providers.
 */
package com.applovin.oem.am.tracking;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;
import javax.inject.Provider;


public final class PreinstallTracking_Factory implements Provider<PreinstallTracking> {
    private final Provider<ControlConfigManager> configManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Logger> loggerProvider;

    /**
     * Parameters come in the order context, logger, config manager, which differs from the order
     * of the field declarations.
     */
    public PreinstallTracking_Factory(Provider<Context> provider, Provider<Logger> provider2, Provider<ControlConfigManager> provider3) {
        this.contextProvider = provider;
        this.loggerProvider = provider2;
        this.configManagerProvider = provider3;
    }

    public static PreinstallTracking_Factory create(Provider<Context> provider, Provider<Logger> provider2, Provider<ControlConfigManager> provider3) {
        return new PreinstallTracking_Factory(provider, provider2, provider3);
    }

    /**
     * Returns an instance whose fields are still null until the injector sets them.
     */
    public static PreinstallTracking newInstance() {
        return new PreinstallTracking();
    }

    @Override
    public PreinstallTracking get() {
        // No caching is done here; every call returns a new instance and fetches a value from each
        // provider.
        PreinstallTracking newInstance = newInstance();
        PreinstallTracking_MembersInjector.injectContext(newInstance, this.contextProvider.get());
        PreinstallTracking_MembersInjector.injectLogger(newInstance, this.loggerProvider.get());
        PreinstallTracking_MembersInjector.injectConfigManager(newInstance, this.configManagerProvider.get());
        return newInstance;
    }
}
