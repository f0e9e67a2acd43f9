package app.market.router;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * androidx.core's permission checks under the name the code uses; each answers
 * PackageManager.PERMISSION_GRANTED (0) or a denial.
 */
public class PermissionChecker {

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return androidx.core.content.PermissionChecker.checkSelfPermission(context, permission);
    }
}
