package com.applovin.array.common;

import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.sdk.config.ConfigManager;

import java.util.concurrent.Executor;

import r9.a_2;

import t8.b_2;

/**
 * @Description: 用来注入成员
 */
public final class CommonModule_MembersInjector implements b_2<CommonModule> {
    /**
     * Holds the same three sources as CommonModule_Factory.
     */
    private final a_2<ConfigManager> configManagerProvider;
    private final a_2<PreferencesSettingManager> preferencesSettingManagerProvider;
    private final a_2<Executor> commonCachedExecutorProvider;

    public CommonModule_MembersInjector(
            a_2<ConfigManager> configManagerProvider,
            a_2<PreferencesSettingManager> preferencesSettingManagerProvider,
            a_2<Executor> commonCachedExecutorProvider) {
        this.configManagerProvider = configManagerProvider;
        this.preferencesSettingManagerProvider = preferencesSettingManagerProvider;
        this.commonCachedExecutorProvider = commonCachedExecutorProvider;
    }

    /**
     * Returns the injector as b_2 so callers depend only on that type.
     */
    public static b_2<CommonModule> create(
            a_2<ConfigManager> configManagerProvider,
            a_2<PreferencesSettingManager> preferencesSettingManagerProvider,
            a_2<Executor> commonCachedExecutorProvider) {
        return new CommonModule_MembersInjector(
                configManagerProvider, preferencesSettingManagerProvider, commonCachedExecutorProvider);
    }

    /**
     * 注入CommonCachedExecutor
     */
    public static void injectCommonCachedExecutor(CommonModule instance, Executor commonCachedExecutor) {
        instance.commonCachedExecutor = commonCachedExecutor;
    }

    /**
     * Each static inject method overwrites its field unconditionally, including with null. They
     * are static so CommonModule_Factory can reuse them.
     */
    public static void injectConfigManager(CommonModule instance, ConfigManager configManager) {
        instance.configManager = configManager;
    }

    public static void injectPreferencesSettingManager(CommonModule instance, PreferencesSettingManager preferencesSettingManager) {
        instance.preferencesSettingManager = preferencesSettingManager;
    }

    /**
     * Fills an existing instance in the same order as CommonModule_Factory.get(). Calling it again
     * replaces all three fields with newly obtained values.
     */
    @Override
    public void injectMembers(CommonModule instance) {
        injectConfigManager(instance, configManagerProvider.get());
        injectPreferencesSettingManager(instance, preferencesSettingManagerProvider.get());
        injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
    }
}
