/*
 * Finds which app-market package is installed and checks its version code, preferring
 * com.heytap.market when resolving the package and falling back to it when checking the version.
 * Any failed package lookup is treated as not installed or as version 0. The three path arrays are
 * fixed route lists, each one extending the previous list by one entry.
 */
package app.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.market.router.HostConfig;

public final class MarketRoutes {

    public static final String[] BASE_PATHS = {"/dt", "/dtd", "/search", "/searchd", "/home"};

    public static final String[] PATHS_WITH_PREDOWN = {"/dt", "/dtd", "/search", "/searchd", "/home", "/predown"};

    public static final String[] PATHS_WITH_WEB = {"/dt", "/dtd", "/search", "/searchd", "/home", "/predown", "/web"};

    /**
     * Returns com.heytap.market if it is installed, else the HostConfig market package if that is
     * installed, else null; any exception from a lookup counts as not installed.
     */
    public static String getMarketPackage(Context context) {
        boolean heytapInstalled;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.heytap.market", 8192);
            heytapInstalled = packageInfo != null;
        } catch (Exception ignored) {
            heytapInstalled = false;
        }
        if (heytapInstalled) {
            return "com.heytap.market";
        }
        String marketPackage = HostConfig.getMarketPackageName();
        boolean marketInstalled = false;
        try {
            PackageInfo marketInfo = context.getPackageManager().getPackageInfo(marketPackage, 8192);
            marketInstalled = marketInfo != null;
        } catch (Exception ignored) {
        }
        if (marketInstalled) {
            return HostConfig.getMarketPackageName();
        }
        return null;
    }

    public static boolean isMarketVersionAtLeast(Context context, int minVersion) {
        int versionCode;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(HostConfig.getMarketPackageName(), 0);
            versionCode = packageInfo != null ? packageInfo.versionCode : 0;
        } catch (Exception e) {
            // Only a missing HostConfig package triggers the com.heytap.market fallback; any other
            // failure yields 0.
            if (e instanceof PackageManager.NameNotFoundException) {
                try {
                    PackageInfo fallbackInfo = context.getPackageManager().getPackageInfo("com.heytap.market", 0);
                    versionCode = fallbackInfo != null ? fallbackInfo.versionCode : 0;
                } catch (Exception ignored) {
                    versionCode = 0;
                }
            } else {
                versionCode = 0;
            }
        }
        // A version of 0 always fails, so an absent market gives false even when minVersion is 0
        // or below.
        return versionCode != 0 && versionCode >= minVersion;
    }
}
