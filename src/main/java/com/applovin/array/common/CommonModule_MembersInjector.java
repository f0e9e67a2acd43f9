/*
 * Sets CommonModule's three injected fields from stored providers. injectMembers pulls a value
 * from each provider on every call and assigns it through the public static setters, which
 * CommonModule_Factory also calls directly, so both paths fill the fields the same way. Each
 * setter overwrites whatever the field held before, and a null value is stored as given.
 */
package com.applovin.array.common;

import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.sdk.config.ConfigManager;

import java.util.concurrent.Executor;
import dagger.MembersInjector;
import javax.inject.Provider;



/**
 * @Description: 用来注入成员
 */
public final class CommonModule_MembersInjector implements MembersInjector<CommonModule> {
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<PreferencesSettingManager> preferencesSettingManagerProvider;
    private final Provider<Executor> commonCachedExecutorProvider;

    /**
     * Stores the providers without calling them; values are fetched only when injectMembers runs.
     */
    public CommonModule_MembersInjector(
            Provider<ConfigManager> configManagerProvider,
            Provider<PreferencesSettingManager> preferencesSettingManagerProvider,
            Provider<Executor> commonCachedExecutorProvider) {
        this.configManagerProvider = configManagerProvider;
        this.preferencesSettingManagerProvider = preferencesSettingManagerProvider;
        this.commonCachedExecutorProvider = commonCachedExecutorProvider;
    }

    /**
     * Returns the injector as MembersInjector so callers depend only on that type.
     */
    public static MembersInjector<CommonModule> create(
            Provider<ConfigManager> configManagerProvider,
            Provider<PreferencesSettingManager> preferencesSettingManagerProvider,
            Provider<Executor> commonCachedExecutorProvider) {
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
     * Plain field assignment; onAppCreate later calls init on this value.
     */
    public static void injectConfigManager(CommonModule instance, ConfigManager configManager) {
        instance.configManager = configManager;
    }

    public static void injectPreferencesSettingManager(CommonModule instance, PreferencesSettingManager preferencesSettingManager) {
        instance.preferencesSettingManager = preferencesSettingManager;
    }

    /**
     * Calling this twice on one instance replaces each field with a fresh get() result, which can
     * be a different object from the first.
     */
    @Override
    public void injectMembers(CommonModule instance) {
        injectConfigManager(instance, configManagerProvider.get());
        injectPreferencesSettingManager(instance, preferencesSettingManagerProvider.get());
        injectCommonCachedExecutor(instance, commonCachedExecutorProvider.get());
    }
}
