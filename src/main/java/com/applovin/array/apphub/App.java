package com.applovin.array.apphub;

import android.os.Bundle;

import androidx.work.Configuration;

import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.array.common.BuildConfigParam;
import com.applovin.array.common.CommonModule;
import com.applovin.array.common.FeatureConfig;
import com.applovin.oem.am.AppManagerModule;
import com.applovin.oem.discovery.DiscoveryModule;

import javax.inject.Inject;
import dagger.Lazy;
import androidx.hilt.work.HiltWorkerFactory;

/**
 * The application: once Hilt_App has injected it, it passes the build's parameters to
 * ArrayBuildConfig and starts the common, app-manager and discovery modules in that order.
 * WorkManager gets its workers from the injected worker factory.
 */
public class App extends Hilt_App implements Configuration.Provider {
    @Inject
    public HiltWorkerFactory workerFactory;
    @Inject
    public Lazy<CommonModule> commonModule;
    @Inject
    public Lazy<AppManagerModule> appManagerModule;
    @Inject
    public Lazy<DiscoveryModule> discoveryModule;

    @Override
    public void onCreate() {
        super.onCreate();
        Bundle arrayConfig = new Bundle();
        arrayConfig.putString(BuildConfigParam.OEM.name(), BuildConfig.OEM);
        arrayConfig.putString(BuildConfigParam.ENVIRONMENT.name(), BuildConfig.ENVIRONMENT);
        arrayConfig.putLong(BuildConfigParam.VERSION_CODE.name(), BuildConfig.VERSION_CODE);
        arrayConfig.putString(BuildConfigParam.VERSION_NAME.name(), BuildConfig.VERSION_NAME);
        // A partner's delivery settings (FeatureConfig keys, say deliveryDownloader=TM,
        // isSequenceDelivery=false) and its market SDK's SDK_CONFIGS may be given as the system
        // properties apphub.<key>; unset, ArrayBuildConfig's defaults hold.
        for (String key : new String[]{FeatureConfig.DELIVERY_DOWNLOADER, FeatureConfig.DELIVERY_INSTALLER,
                FeatureConfig.IS_SEQUENCE_DELIVERY, FeatureConfig.INIT_DELIVERY_RETRY_COUNT, BuildConfigParam.SDK_CONFIGS.name()}) {
            String value = System.getProperty("apphub." + key);
            if (value == null) {
                continue;
            }
            if (value.equals("true") || value.equals("false")) {
                arrayConfig.putBoolean(key, Boolean.parseBoolean(value));
            } else if (value.matches("\\d+")) {
                arrayConfig.putInt(key, Integer.parseInt(value));
            } else {
                arrayConfig.putString(key, value);
            }
        }
        ArrayBuildConfig.init(arrayConfig);
        // The common module comes first: it starts the config manager the other two read.
        commonModule.get().onAppCreate(this, arrayConfig);
        appManagerModule.get().onAppCreate(this, arrayConfig);
        discoveryModule.get().onAppCreate(this, arrayConfig);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }
}
