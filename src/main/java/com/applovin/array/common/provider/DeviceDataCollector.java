/*
 * Turns device facts into Bundles for the servers: one with OS, hardware, locale, carrier and
 * network type; one that adds the installed package names; and one with the advertising id and the
 * tracking flag. init must run before the network type, installed apps or advertising data are
 * read, because those use the stored context. DeviceInfoProvider must also be initialised for the
 * screen dpi and carrier values. origin_device_type is shared, mutable state that is read each
 * time collectDeviceInfo runs.
 */
package com.applovin.array.common.provider;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.applovin.array.common.util.ConnectionUtils;
import com.applovin.array.common.util.GAIDUtil;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.ArrayList;

/**
 * Builds the device_info bundle sent to the servers from DeviceInfoProvider's facts.
 */
public class DeviceDataCollector {

    private static final DeviceDataCollector INSTANCE = new DeviceDataCollector();
    /**
     * Application context set by init; it stays null until init has been called.
     */
    private Context context;

    /**
     * new_device or market_device, set by the config request before it reads the bundle.
     */
    public String origin_device_type;

    public static DeviceDataCollector getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Bundle collectDeviceInfo() {
        DeviceInfoProvider provider = DeviceInfoProvider.getInstance();
        Bundle bundle = new Bundle();
        bundle.putString("os_version", provider.getOSVersion());
        bundle.putInt("android_api_level", provider.getAndroidSDKVersion());
        bundle.putString("device_make", provider.getDeviceMake());
        bundle.putString("device_model", provider.getDeviceModel());
        bundle.putString("device_revision", provider.getDeviceRevision());
        bundle.putString("locale", provider.getLocalString());
        bundle.putStringArray("architectures", provider.getCPU());
        bundle.putInt("screen_dpi", provider.getScreenDpi());
        bundle.putString("mccmnc", provider.getNetworkOperator());
        bundle.putString("csc", provider.getCSCCode());
        // This is the first step of collectDeviceInfo that needs this class's own context.
        bundle.putString("network_type", ConnectionUtils.retrieveNetworkType(context));
        // When origin_device_type is null the key is left out, not stored as null.
        if (origin_device_type != null) {
            bundle.putString("origin_device_type", origin_device_type);
        }
        return bundle;
    }

    /**
     * The device bundle plus the package names of the apps the user installed.
     */
    public Bundle collectDeviceInfoWithInstalledApps() {
        Bundle bundle = collectDeviceInfo();
        ArrayList<String> installedApps = new ArrayList<>();
        // The first getInstance call fixes the provider's context for the whole process.
        for (PackageInfo packageInfo : InstalledAppProvider.getInstance(context).getInstalledPackagesInfo()) {
            // A package is kept only when it has an applicationInfo and its flags share no bit
            // with 129. For example, flags of 0 keep the package, while flags of 1 drop it.
            if (packageInfo.applicationInfo != null && (packageInfo.applicationInfo.flags & 129) == 0) {
                installedApps.add(packageInfo.packageName);
            }
        }
        bundle.putStringArrayList("installed_apps", installedApps);
        return bundle;
    }

    /**
     * "idfa" is the advertising id (empty without opt-in), "dnt" whether ad tracking is limited.
     */
    public Bundle collectAdvertisingInfo() {
        Bundle bundle = new Bundle();
        AdvertisingIdClient.Info info = GAIDUtil.getGAIDInfo(context, false);
        // With no info, idfa is an empty string and dnt is true, so a missing id counts as
        // tracking limited.
        bundle.putString("idfa", info != null ? info.getId() : "");
        bundle.putBoolean("dnt", info == null || info.isLimitAdTrackingEnabled());
        return bundle;
    }
}
