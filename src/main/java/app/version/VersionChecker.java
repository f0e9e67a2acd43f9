package app.version;

import android.content.Context;

import app.download.RouteConfig;

/**
 * Support check for the game-center host: it needs version 7300 or later, and then serves the
 * base paths.
 */
public final class VersionChecker {

    public static boolean check(Context context, String path) {
        if (!RouteConfig.isPackageVersionAtLeast(context, 7300, "com.nearme.gamecenter")) {
            return false;
        }
        for (String supported : RouteConfig.SUPPORTED_PATHS) {
            if (supported.equals(path)) {
                return true;
            }
        }
        return false;
    }
}
