/*
 * Dagger provider for NetworkConfig: get() takes an Env from the injected provider and passes it
 * to ConfigModule.provideNetworkConfig, so each call builds a new config.
 */
package com.applovin.oem.am.common.config;

import com.applovin.oem.am.common.env.Env;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideNetworkConfigFactory implements Provider<NetworkConfig> {
    private final Provider<Env> envProvider;

    public ConfigModule_ProvideNetworkConfigFactory(
            final Provider<Env> envProvider
    ) {
        this.envProvider = envProvider;
    }

    public static ConfigModule_ProvideNetworkConfigFactory create(
            final Provider<Env> envProvider
    ) {
        return new ConfigModule_ProvideNetworkConfigFactory(envProvider);
    }

    public static NetworkConfig provideNetworkConfig(final Env env) {
        NetworkConfig config = ConfigModule.provideNetworkConfig(env);
        // Throws if the module method returned null, so this provider never hands out a null
        // NetworkConfig.
        Preconditions.checkNotNullFromProvides(config);
        return config;
    }

    @Override
    public NetworkConfig get() {
        return provideNetworkConfig(envProvider.get());
    }
}
