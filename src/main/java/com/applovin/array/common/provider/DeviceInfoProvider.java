package com.applovin.array.common.provider;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.applovin.array.common.util.AndroidSystemProperties;
import com.applovin.array.common.util.StringUtils;

import java.util.Locale;

/**
 * Device and app facts read from Build, PackageManager, Resources and TelephonyManager. The context
 * is kept statically by init, so every instance (the shared one or a new one) reads the same facts.
 */
public class DeviceInfoProvider {

    private static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();
    private static Context context;

    public static DeviceInfoProvider getInstance() {
        return INSTANCE;
    }

    /**
     * Short device description that heads the encrypted id payloads.
     */
    public static String getInfo() {
        return Build.MANUFACTURER + "/" + Build.MODEL + "/" + Build.VERSION.SDK_INT;
    }

    public void init(Context context) {
        DeviceInfoProvider.context = context.getApplicationContext();
    }

    private PackageInfo getPackageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    public String getPackageName() {
        return context.getPackageName();
    }

    public String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info != null ? info.versionName : null;
    }

    public long getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info != null ? info.getLongVersionCode() : 0L;
    }

    public String getLocalString() {
        return Locale.getDefault().toString();
    }

    public String getLocaleUrlString() {
        return StringUtils.encodeUrlString(getLocalString());
    }

    public String[] getCPU() {
        return Build.SUPPORTED_ABIS;
    }

    public int getScreenDpi() {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public int getAndroidSDKVersion() {
        return Build.VERSION.SDK_INT;
    }

    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getDeviceMake() {
        return Build.MANUFACTURER;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getDeviceRevision() {
        return Build.DEVICE;
    }

    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The mcc+mnc of the registered network, or null without telephony.
     */
    public String getNetworkOperator() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager != null ? telephonyManager.getNetworkOperator() : null;
    }

    /**
     * Samsung's country-specific code (sales code), or null on other devices.
     */
    public String getCSCCode() {
        return AndroidSystemProperties.get("ro.csc.sales_code", null);
    }
}
