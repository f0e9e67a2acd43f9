/*
 * Request body for app recommendations that takes a snapshot of device and app state when it is
 * built. Field initializers run before the constructor body, so device data, the installed-app
 * list, CPU, dpi, API level, locale, operator and CSC are read from shared singletons first. The
 * constructor then adds the caller's ids, source and categories, and collects app info through the
 * given context.
 */
package com.applovin.oem.am.backend;

import android.content.Context;

import com.applovin.array.common.provider.AppDataCollector;
import com.applovin.array.common.provider.DeviceDataCollector;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.common.util.BundleUtils;

import java.util.List;
import java.util.Map;

public class AppRecommendRequest {
    /**
     * The collected bundle is flattened to a map by BundleUtils. Because this runs for every new
     * instance, each request reflects the apps installed at that moment.
     */
    public Map<String, Object>  deviceInfo      = BundleUtils.toMap(DeviceDataCollector.getInstance().collectDeviceInfoWithInstalledApps());
    public Map<String, Object>  appInfo;
    public String               clientPackageName = DeviceInfoProvider.getInstance().getPackageName();
    public String[]             architectures   = DeviceInfoProvider.getInstance().getCPU();
    public int                  screenDpi       = DeviceInfoProvider.getInstance().getScreenDpi();
    public int                  androidApiLevel = DeviceInfoProvider.getInstance().getAndroidSDKVersion();
    public String               locale          = DeviceInfoProvider.getInstance().getLocalString();
    /**
     * If either getter returns a null object, String.valueOf stores the text "null" rather than a
     * null field.
     */
    public String               mccmnc          = String.valueOf(DeviceInfoProvider.getInstance().getNetworkOperator());
    public String               csc             = String.valueOf(DeviceInfoProvider.getInstance().getCSCCode());
    public String               eid;
    public int                  eidType;
    public String               requestId;
    public String               source;
    public List<String>         categoryIds;

    public AppRecommendRequest(Context context, String eid, int eidType, String requestId, String source, List<String> categoryIds) {
        this.eid = eid;
        this.eidType = eidType;
        this.requestId = requestId;
        // App info is the only value that needs the context; every other field comes from a
        // singleton or an argument.
        this.appInfo = BundleUtils.toMap(AppDataCollector.getInstance(context).collectAppInfo());
        this.source = source;
        this.categoryIds = categoryIds;
    }
}
