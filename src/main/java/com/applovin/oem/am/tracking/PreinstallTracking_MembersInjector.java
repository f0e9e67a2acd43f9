/*
 * Sets the injectable fields of an existing PreinstallTracking. The static inject methods each
 * assign one field and are also called by the factory, while injectMembers pulls one value from
 * each provider and assigns them in the order context, logger, config manager.
 */
package com.applovin.oem.am.tracking;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class PreinstallTracking_MembersInjector implements MembersInjector<PreinstallTracking> {
    private final Provider<ControlConfigManager> configManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Logger> loggerProvider;

    /**
     * Parameters are stored as context, logger, config manager, the same order the factory uses.
     */
    public PreinstallTracking_MembersInjector(Provider<Context> provider, Provider<Logger> provider2, Provider<ControlConfigManager> provider3) {
        this.contextProvider = provider;
        this.loggerProvider = provider2;
        this.configManagerProvider = provider3;
    }

    public static MembersInjector<PreinstallTracking> create(Provider<Context> provider, Provider<Logger> provider2, Provider<ControlConfigManager> provider3) {
        return new PreinstallTracking_MembersInjector(provider, provider2, provider3);
    }

    /**
     * This is a plain field assignment with no null check, so a null manager makes tracking fail
     * later when it reads configManager.manager.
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
