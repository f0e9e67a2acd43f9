/*
 * Reads installed version codes through PackageManager and uses them to gate features, reporting 0
 * or false instead of throwing when a package is absent.
 */
package app.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import app.market.router.HostConfig;

public final class PackageUtils {
    /**
     * Same lookup order as MarketRoutes.isMarketVersionAtLeast: the HostConfig package first,
     * com.heytap.market only on NameNotFoundException, and 0 on any other failure.
     */
    public static int getMarketVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(HostConfig.getMarketPackageName(), 0);
            if (packageInfo != null) {
                return packageInfo.versionCode;
            }
            return 0;
        } catch (Exception e) {
            if (e instanceof PackageManager.NameNotFoundException) {
                try {
                    PackageInfo fallbackInfo = context.getPackageManager().getPackageInfo("com.heytap.market", 0);
                    if (fallbackInfo != null) {
                        return fallbackInfo.versionCode;
                    }
                    return 0;
                } catch (Exception ignored) {
                    return 0;
                }
            }
            return 0;
        }
    }

    /**
     * Only NameNotFoundException is caught here, so other lookup failures reach the caller.
     */
    public static int getVersionCode(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo != null ? packageInfo.versionCode : 0;
        } catch (PackageManager.NameNotFoundException ignored) {
            return 0;
        }
    }

    /**
     * True unless the map's host is "gc", in which case the game center app must be at version
     * 7300 or higher; for example, host "gc" with game center absent gives version 0 and so false.
     */
    public static boolean isGameCenterSupported(Context context, Map params) {
        Reference reference = new WeakReference<>(params);
        String host = "";
        try {
            Map map = (Map) reference.get();
            Object hostValue;
            if (map != null) {
                hostValue = map.get("host");
                // A null value, whether stored or absent, throws MissingKeyException, which is
                // caught below and leaves host as the empty string, so the check passes.
                if (hostValue == null) {
                    throw new MissingKeyException("host");
                }
            } else {
                hostValue = null;
            }
            host = (String) hostValue;
        } catch (MissingKeyException ignored) {
        }
        return !"gc".equals(host) || getVersionCode(context, "com.nearme.gamecenter") >= 7300;
    }

    /**
     * Any exception, not just a missing package, yields false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 8192);
            return packageInfo != null;
        } catch (Exception ignored) {
            return false;
        }
    }
}
