/*
 * Request body for one notification-ads fetch, filled entirely in the constructor from the device,
 * app and provider helpers, so each instance is a snapshot taken when the fetch runs.
 */
package com.applovin.oem.am.notification.ads;

import android.content.Context;
import android.os.Bundle;

import com.applovin.array.common.provider.AppDataCollector;
import com.applovin.array.common.provider.DeviceDataCollector;
import com.applovin.array.common.provider.DeviceInfoProvider;

public class NotificationAdsRequest {
    public String requestId;

    public String earid;

    public Bundle deviceInfo;

    public Bundle appInfo;

    public String[] architectures;

    public int screenDpi;

    public String mccmnc;

    public int androidApiLevel;

    public String clientPackageName;

    public String locale;

    public String csc;

    public NotificationAdsRequest(Context context, DeviceInfoProvider deviceInfoProvider,
                                  DeviceDataCollector deviceDataCollector, AppDataCollector appDataCollector,
                                  String requestId, String earid) {
        // A new random id for each fetch, supplied by the caller.
        this.requestId = requestId;
        // Comes from the random-id manager's getRandomId.
        this.earid = earid;
        this.deviceInfo = deviceDataCollector.collectDeviceInfo();
        this.appInfo = appDataCollector.collectAppInfo();
        this.architectures = deviceInfoProvider.getCPU();
        this.screenDpi = deviceInfoProvider.getScreenDpi();
        this.mccmnc = deviceInfoProvider.getNetworkOperator();
        this.androidApiLevel = deviceInfoProvider.getAndroidSDKVersion();
        // The app's own package name, taken from the context.
        this.clientPackageName = context.getPackageName();
        this.locale = deviceInfoProvider.getLocalString();
        this.csc = deviceInfoProvider.getCSCCode();
    }
}
