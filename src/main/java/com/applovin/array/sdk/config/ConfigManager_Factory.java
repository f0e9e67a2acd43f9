/*
 * Builds a ConfigManager for dependency injection: get creates one with the no-argument
 * constructor, then sets its context and logger from the two providers through
 * ConfigManager_MembersInjector. Each call returns a separate instance. init is not called here,
 * so the caller must run it before use.
 */
package com.applovin.array.sdk.config;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import javax.inject.Provider;

public final class ConfigManager_Factory implements Provider {
    private final Provider<Context> contextProvider;
    private final Provider<Logger> loggerProvider;

    public ConfigManager_Factory(Provider<Context> provider, Provider<Logger> provider2) {
        this.contextProvider = provider;
        this.loggerProvider = provider2;
    }

    public static ConfigManager_Factory create(Provider<Context> provider, Provider<Logger> provider2) {
        return new ConfigManager_Factory(provider, provider2);
    }

    public static ConfigManager newInstance() {
        return new ConfigManager();
    }

    @Override
    public ConfigManager get() {
        ConfigManager instance = newInstance();
        ConfigManager_MembersInjector.injectContext(instance, this.contextProvider.get());
        ConfigManager_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        return instance;
    }
}
