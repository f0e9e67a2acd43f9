package com.applovin.array.sdk.config;

import android.content.Context;

import com.applovin.array.common.logger.Logger;

/**
 * Each injectMembers call fetches context and logger from the providers again and overwrites both
 * fields.
 */
public final class ConfigManager_MembersInjector implements t8.b_2<ConfigManager> {
    private final r9.a_2<Context> contextProvider;
    private final r9.a_2<Logger> loggerProvider;

    public ConfigManager_MembersInjector(r9.a_2<Context> provider, r9.a_2<Logger> provider2) {
        this.contextProvider = provider;
        this.loggerProvider = provider2;
    }

    public static t8.b_2<ConfigManager> create(r9.a_2<Context> provider, r9.a_2<Logger> provider2) {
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
