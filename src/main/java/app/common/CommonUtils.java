package app.common;

import android.content.Context;
import android.database.Cursor;

import app.download.PackageUtils;

public final class CommonUtils {

    public static boolean isInstalled(Context context, String packageName) {
        return PackageUtils.isPackageInstalled(context, packageName);
    }

    /**
     * Closes the cursor unless it is null or already closed; a close error is only printed.
     */
    public static void closeQuietly(Cursor cursor) {
        try {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
