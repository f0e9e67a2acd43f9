/*
 * Wraps small Android platform queries: screen size, the StrictMode thread policy and a permission
 * check for the running app. Each version predicate returns true, so getDisplayDimensions takes
 * the getRealSize branch whenever a window manager is found.
 */
package com.applovin.array.common.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.StrictMode;
import android.view.Display;
import android.view.WindowManager;

/**
 * Computations needed for compatibility reasons
 */
public class CompatibilityUtils {

    public static boolean isJellyBeanFirstRevisionOrAbove() {
        return true;
    }

    public static boolean isKitKatOrAbove() {
        return true;
    }

    public static boolean isLollipopOrAbove() {
        return true;
    }

    public static boolean isMarshmallowOrAbove() {
        return true;
    }

    public static boolean isNougatOrAbove() {
        return true;
    }

    public static boolean isOreoOrAbove() {
        return true;
    }

    public static boolean isPieOrAbove() {
        return true;
    }

    public static boolean isTenOrAbove() {
        return true;
    }

    public static Point getDisplayDimensions(final Context context) {
        final Point size = new Point();
        // The 480 by 320 default is returned only when no WindowManager service is found;
        // otherwise the display overwrites both fields.
        size.x = 480;
        size.y = 320;

        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        if (wm != null) {
            final Display display = wm.getDefaultDisplay();
            if (isJellyBeanFirstRevisionOrAbove()) {
                // getRealSize reports the full display, including system decoration areas such as
                // the navigation bar, unlike getSize.
                display.getRealSize(size);
            } else {
                display.getSize(size);
            }
        }

        return size;
    }

    /**
     * Sets a StrictMode thread policy that permits everything on the current thread.
     */
    public static void disableStrictModeForThread() {
        // Any Throwable from building or setting the policy is caught and ignored, so the thread
        // keeps its current policy.
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        } catch (final Throwable throwable) {

        }
    }

    public static boolean hasPermission(final String permission, final Context context) {
        // Checks the permission against this app's own package name, so it answers whether the
        // running app holds it.
        return context.getPackageManager().checkPermission(permission,
                context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }
}
