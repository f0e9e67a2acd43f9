/*
 * Checks whether a given package is installed at or above a minimum version code.
 */
package app.download;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class RouteConfig {

    public static final String[] SUPPORTED_PATHS = {"/dt", "/dtd", "/search", "/searchd", "/home"};

    public static boolean isPackageVersionAtLeast(Context context, int minVersion, String packageName) {
        int versionCode;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionCode = packageInfo != null ? packageInfo.versionCode : 0;
        } catch (PackageManager.NameNotFoundException ignored) {
            versionCode = 0;
        }
        // A missing package gives 0, which fails even when minVersion is 0 or negative.
        return versionCode != 0 && versionCode >= minVersion;
    }
}
