/*
 * Builds the request body for an OOBE recommendation call as an Android Bundle. It combines device
 * identifiers from UserOptInManager, device details from the DeviceInfoProvider singleton, and
 * device and app data from the collectors held by the DiscoveryContext. Each call builds a fresh
 * Bundle with its own request id.
 */
package com.applovin.oem.discovery.core.data;

import android.os.Bundle;

import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.oem.discovery.DiscoveryContext;

import java.util.UUID;

public class ParamsProvider {
    public DiscoveryContext discoveryContext;

    private static final String HEADER_KEY_USER_AGENT = "User-Agent";

    private static final String METHOD_GET = "GET";

    private static final String METHOD_POST = "POST";

    public ParamsProvider(DiscoveryContext discoveryContext) {
        this.discoveryContext = discoveryContext;
    }

    /**
     * isOFF selects which device_info is sent: true uses the collection that includes installed
     * apps, false uses the plain device info.
     */
    public Bundle oobeRecommendationBody(boolean isOFF) {
        Bundle body = new Bundle();
        // A new random UUID on each call, so two bodies built for separate requests carry
        // different ids.
        body.putString("request_id", UUID.randomUUID().toString());
        body.putString("device_id", UserOptInManager.getDeviceId(discoveryContext.getApplication()));
        body.putString("eid", UserOptInManager.getEid(discoveryContext.getApplication()));
        body.putInt("eid_type", UserOptInManager.getEidType(discoveryContext.getApplication()));
        body.putString("client_package_name", discoveryContext.getApplication().getPackageName());
        body.putString("locale", DeviceInfoProvider.getInstance().getLocalString());
        body.putStringArray("architectures", DeviceInfoProvider.getInstance().getCPU());
        body.putInt("screen_dpi", DeviceInfoProvider.getInstance().getScreenDpi());
        body.putInt("android_api_level", DeviceInfoProvider.getInstance().getAndroidSDKVersion());
        // The operator and CSC values are passed through String.valueOf so both fields are stored
        // as strings.
        body.putString("mccmnc", String.valueOf(DeviceInfoProvider.getInstance().getNetworkOperator()));
        body.putString("csc", String.valueOf(DeviceInfoProvider.getInstance().getCSCCode()));
        if (isOFF) {
            body.putBundle("device_info", discoveryContext.getDeviceDataCollector().collectDeviceInfoWithInstalledApps());
        } else {
            body.putBundle("device_info", discoveryContext.getDeviceDataCollector().collectDeviceInfo());
        }
        body.putBundle("app_info", discoveryContext.getAppDataCollector().collectAppInfo());
        return body;
    }
}
