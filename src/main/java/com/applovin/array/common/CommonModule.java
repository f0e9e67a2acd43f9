/*
 * Module whose fields are filled by CommonModule_Factory or CommonModule_MembersInjector before
 * onAppCreate runs; onAppCreate stores the Application, initializes the device info and data
 * singletons with it, then configManager, then the core SDK.
 */
package com.applovin.array.common;

import android.app.Application;
import android.os.Bundle;

import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.common.provider.DeviceDataCollector;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.ConfigManager;

import java.util.concurrent.Executor;

/**
 * @Description: 公共模块
 */
public class CommonModule extends BaseArrayModule {
    public Executor commonCachedExecutor;
    public ConfigManager configManager;
    public PreferencesSettingManager preferencesSettingManager;

    @Override
    public void onAppCreate(Application application, Bundle arrayConfig) {
        super.onAppCreate(application, arrayConfig);
        DeviceInfoProvider.getInstance().init(application);
        DeviceDataCollector.getInstance().init(application);
        // Needs configManager injected first; on an uninjected instance this throws
        // NullPointerException.
        configManager.init();
        CoreSdk.getInstance(application).initialize();
    }
}
