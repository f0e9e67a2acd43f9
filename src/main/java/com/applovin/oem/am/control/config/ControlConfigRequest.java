/*
 * Body of the control config fetch, built once per fetch from device, app and user-opt-in data.
 * The constructor copies values from DeviceInfoProvider, UserOptInManager and the two collectors
 * into public fields, then appends property-and-value pairs read from system properties. Its
 * fields are what DownloadManagerService.fetchConfig receives.
 */
package com.applovin.oem.am.control.config;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.provider.AppDataCollector;
import com.applovin.array.common.provider.DeviceDataCollector;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.array.common.util.AndroidSystemProperties;
import com.applovin.array.common.util.SemSysProp;

import java.util.ArrayList;
import java.util.List;

public class ControlConfigRequest {
    /**
     * A new random UUID string for each fetch, supplied by ControlConfigManager.
     */
    public String requestId;
    public String eid;
    public int eidType;
    public String osVersion;
    public String deviceMake;
    public String deviceModel;
    public String deviceRevision;
    public String[] architectures;
    public int screenDpi;
    public String locale;
    public int androidApiLevel;
    public String mccmnc;

    /**
     * Read from DeviceInfoProvider. The same source is compared against latestVersionCode in the
     * self-update checks.
     */
    public long clientVersionCode;

    public String clientVersionName;

    public String clientPackageName;

    /**
     * Holds one entry if PartnerStrategy.isSemInstaller is false and eight entries if it is true.
     * The config_test entry is always last.
     */
    private List<Param> extProperties;

    public Bundle deviceInfo;

    public Bundle appInfo;

    /**
     * Every field is filled here and nothing later changes the object. initExtProperties must run
     * last because it builds a new list.
     */
    public ControlConfigRequest(DeviceInfoProvider deviceInfoProvider, DeviceDataCollector deviceDataCollector, AppDataCollector appDataCollector, Context context, String requestId) {
        this.requestId = requestId;
        this.eid = UserOptInManager.getEid(context);
        this.eidType = UserOptInManager.getEidType(context);
        osVersion = deviceInfoProvider.getOSVersion();
        androidApiLevel = deviceInfoProvider.getAndroidSDKVersion();

        clientPackageName = context.getPackageName();
        clientVersionName = deviceInfoProvider.getVersionName();
        clientVersionCode = deviceInfoProvider.getVersionCode();

        deviceMake = deviceInfoProvider.getDeviceMake();
        deviceModel = deviceInfoProvider.getDeviceModel();
        deviceRevision = deviceInfoProvider.getDeviceRevision();
        locale = deviceInfoProvider.getLocalString();
        architectures = deviceInfoProvider.getCPU();
        screenDpi = deviceInfoProvider.getScreenDpi();
        mccmnc = deviceInfoProvider.getNetworkOperator();
        deviceInfo = deviceDataCollector.collectDeviceInfo();
        appInfo = appDataCollector.collectAppInfo();
        initExtProperties();
    }

    @SuppressLint("PrivateApi")
    private void initExtProperties() {
        // A new list is created on each call, so earlier entries are replaced rather than added
        // to.
        extProperties = new ArrayList<>();
        if (PartnerStrategy.isSemInstaller()) {
            // Each read passes an empty-string default, so a property that is not set is sent as
            // an empty value rather than left out.
            extProperties.add(new Param("persist.sys.knox.userinfo", SemSysProp.get("persist.sys.knox.userinfo", "")));
            extProperties.add(new Param("mdc.singlesku", SemSysProp.get("mdc.singlesku", "")));
            extProperties.add(new Param("mdc.singlesku.activated", SemSysProp.get("mdc.singlesku.activated", "")));
            extProperties.add(new Param("ro.boot.activatedid", SemSysProp.get("ro.boot.activatedid", "")));
            extProperties.add(new Param("ro.csc.sales_code", SemSysProp.get("ro.csc.sales_code", "")));
            extProperties.add(new Param("ro.boot.carrierid", SemSysProp.get("ro.boot.carrierid", "")));
            extProperties.add(new Param("persist.sys.knox.device_owner", SemSysProp.get("persist.sys.knox.device_owner", "")));
        }
        // Added for every device, after any properties added above.
        extProperties.add(new Param("config_test", AndroidSystemProperties.get("persist.sys.applovin.apphub_config_test", "")));
    }

    /**
     * One name and value pair. The private constructor means only this class can create entries.
     */
    public static class Param {
        public String property;
        public String value;

        private Param(String property, String value) {
            this.property = property;
            this.value = value;
        }
    }
}
