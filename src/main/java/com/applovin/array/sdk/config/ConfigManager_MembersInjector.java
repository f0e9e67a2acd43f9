/*
 * Sets the injected fields of a ConfigManager: the static helpers assign context and logger
 * straight to its public fields, and injectMembers takes a value from each provider on every call
 * and passes it to them. Context is set before logger, and neither path calls init, which needs
 * both fields set first.
 */
package com.applovin.array.sdk.config;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConfigManager_MembersInjector implements MembersInjector<ConfigManager> {
    private final Provider<Context> contextProvider;
    private final Provider<Logger> loggerProvider;

    public ConfigManager_MembersInjector(Provider<Context> provider, Provider<Logger> provider2) {
        this.contextProvider = provider;
        this.loggerProvider = provider2;
    }

    public static MembersInjector<ConfigManager> create(Provider<Context> provider, Provider<Logger> provider2) {
        return new ConfigManager_MembersInjector(provider, provider2);
    }

    public static void injectContext(ConfigManager configManager, Context context) {
        configManager.context = context;
    }

    public static void injectLogger(ConfigManager configManager, Logger logger) {
        configManager.logger = logger;
    }

    @Override
    public void injectMembers(ConfigManager configManager) {
        injectContext(configManager, this.contextProvider.get());
        injectLogger(configManager, this.loggerProvider.get());
    }
}
