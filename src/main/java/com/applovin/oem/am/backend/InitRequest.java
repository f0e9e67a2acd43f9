/*
 * Body of the init call, filled once in the constructor from the device info provider, the UI
 * context's package name, the given earid and the advertising info bundle. With the module's
 * codec, androidApiLevel goes out as android_api_level and screenDpi as screen_dpi.
 */
package com.applovin.oem.am.backend;

import android.content.Context;
import android.os.BaseBundle;

import com.applovin.array.common.provider.DeviceDataCollector;
import com.applovin.array.common.provider.DeviceInfoProvider;

import java.util.UUID;

public class InitRequest {

    /**
     * Each instance draws a fresh random UUID, so two requests built for the same device still
     * carry different ids.
     */
    public String requestId = UUID.randomUUID().toString();
    public String osVersion;
    public int androidApiLevel;
    public String clientPackageName;
    public String clientVersionName;
    public long clientVersionCode;
    public String deviceMake;
    public String deviceModel;
    public String deviceRevision;
    public String locale;
    public String[] architectures;
    public int screenDpi;
    public String mccmnc;
    public String csc;
    public String earid;
    public String gaid;
    public boolean limitedTracking;

    public InitRequest(DeviceInfoProvider deviceInfoProvider, Context uiContext, String earId) {
        osVersion = deviceInfoProvider.getOSVersion();
        androidApiLevel = deviceInfoProvider.getAndroidSDKVersion();
        clientPackageName = uiContext.getPackageName();
        clientVersionName = deviceInfoProvider.getVersionName();
        clientVersionCode = deviceInfoProvider.getVersionCode();
        deviceMake = deviceInfoProvider.getDeviceMake();
        deviceModel = deviceInfoProvider.getDeviceModel();
        deviceRevision = deviceInfoProvider.getDeviceRevision();
        locale = deviceInfoProvider.getLocalString();
        architectures = deviceInfoProvider.getCPU();
        screenDpi = deviceInfoProvider.getScreenDpi();
        mccmnc = deviceInfoProvider.getNetworkOperator();
        csc = deviceInfoProvider.getCSCCode();
        earid = earId;
        // Missing keys fall back to Bundle defaults, so gaid becomes null and limitedTracking
        // false when the bundle lacks idfa or dnt.
        BaseBundle bundle = DeviceDataCollector.getInstance().collectAdvertisingInfo();
        gaid = bundle.getString("idfa");
        limitedTracking = bundle.getBoolean("dnt");
    }
}
