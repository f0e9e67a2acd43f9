/*
 * Builds readable strings for the device's Android release, build display ID, vendor UI version
 * and region, from Build fields and system properties read through AndroidSystemProperties.
 * getOSUIVersion picks one PartnerStrategy branch and may fall back on getSummary, which maps the
 * release number to an edition label.
 */
package com.applovin.array.common.util;

import android.os.Build;
import android.text.TextUtils;

import com.applovin.array.common.ALog;
import com.applovin.array.common.PartnerStrategy;

public class BuildVersionUtil {
    private static final String TAG = "BuildVersionUtil";

    public static String getAndroidVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getBuildVersion() {
        return Build.DISPLAY;
    }

    public static String getOSUIVersion() {
        String uiVersion = "";

        // Branches are tested in this order, so only the first match applies; if none matches the
        // result stays "".
        if (PartnerStrategy.isOapsDownloader()) {
            // support OAPS
            uiVersion = AndroidSystemProperties.get("ro.build.version.realmeui", "");
            // A missing or empty realmeui property is replaced by the edition label, e.g. release
            // "14" gives "realme UI U Edition".
            if (TextUtils.isEmpty(uiVersion)) {
                uiVersion = getSummary().toString();
            }
            uiVersion = "realme UI " + uiVersion;
        } else if (PartnerStrategy.isSemInstaller()) {
            // support Samsung
            uiVersion = "Samsung UI " + getSummary().toString();
        } else if (PartnerStrategy.isTMDownloader()) {
            // support TMobile
            uiVersion = "TMobile";
        }
        return uiVersion;
    }

    private static CharSequence getSummary() {
        // The low-RAM flag is checked first, so a low-RAM device on "14" still gets "Go Edition".
        if ("true".equalsIgnoreCase(AndroidSystemProperties.get("ro.config.low_ram", "false"))) {
            return "Go Edition";
        }
        String release = Build.VERSION.RELEASE;
        if ("16".equals(release)) {
            return "W Edition";
        }
        if ("15".equals(release)) {
            return "V Edition";
        }
        if ("14".equals(release)) {
            return "U Edition";
        } else if ("13".equals(release)) {
            return "T Edition";
        } else if ("12".equals(release)) {
            return "S Edition";
        }
        // Any release not listed above, such as "11" or "14.1", falls through to this label.
        return "R Edition";
    }

    public static String getOplusRegion() {
        try {
            String region = AndroidSystemProperties.get("persist.sys.oplus.region", "");
            if (!TextUtils.isEmpty(region)) {
                ALog.d(TAG, "getRegion persist.sys.oplus.region :" + region);
                return region;
            }

            // Read only when the oplus property is empty; if both are empty, or reading throws,
            // the method logs and returns "".
            String oppoRegion = AndroidSystemProperties.get("persist.sys.oppo.region", "");
            if (!TextUtils.isEmpty(oppoRegion)) {
                ALog.d(TAG, "getRegion persist.sys.oppo.region : " + oppoRegion);
                return oppoRegion;
            }

        } catch (Exception e) {
            ALog.d(TAG, "getRegion fail:" + e.getMessage());
        }
        ALog.d(TAG, "getRegion : null");
        return "";
    }
}
