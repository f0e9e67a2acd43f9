/*
 * Builds a CommonModule by plain construction and then field injection through
 * CommonModule_MembersInjector's static setters. Each get() yields a new instance and calls each
 * of the three providers once, in the order config manager, preferences manager, executor. create
 * and the constructor only store the providers, so none is called until get().
 */
package com.applovin.array.common;

import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.sdk.config.ConfigManager;

import java.util.concurrent.Executor;
import javax.inject.Provider;


/**
 * @Description: 工厂
 */
public final class CommonModule_Factory implements Provider<CommonModule> {
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<PreferencesSettingManager> preferencesSettingManagerProvider;
    private final Provider<Executor> commonCachedExecutorProvider;

    public CommonModule_Factory(
            Provider<ConfigManager> configManagerProvider,
            Provider<PreferencesSettingManager> preferencesSettingManagerProvider,
            Provider<Executor> commonCachedExecutorProvider) {
        this.configManagerProvider = configManagerProvider;
        this.preferencesSettingManagerProvider = preferencesSettingManagerProvider;
        this.commonCachedExecutorProvider = commonCachedExecutorProvider;
    }

    public static CommonModule_Factory create(
            Provider<ConfigManager> configManagerProvider,
            Provider<PreferencesSettingManager> preferencesSettingManagerProvider,
            Provider<Executor> commonCachedExecutorProvider) {
        return new CommonModule_Factory(
                configManagerProvider,
                preferencesSettingManagerProvider,
                commonCachedExecutorProvider);
    }

    /**
     * Returns an uninjected module; its configManager is null, so onAppCreate on it would throw
     * until the fields are set.
     */
    public static CommonModule newInstance() {
        return new CommonModule();
    }

    @Override
    public CommonModule get() {
        // Injection must finish before the instance is handed out, since CommonModule.onAppCreate
        // uses configManager.
        CommonModule instance = newInstance();
        CommonModule_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
        CommonModule_MembersInjector.injectPreferencesSettingManager(instance, preferencesSettingManagerProvider.get());
        CommonModule_MembersInjector.injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
        return instance;
    }
}
