// Stands in for Fetch2 (com.tonyodev.fetch2core, not served here): the fetch2core utilities, under the scrambled name WebOfflineDownloader imports.
package q8;

import android.content.Context;

public final class h_2 {
    private h_2() {
    }

    /** The folder for temporary download files. */
    public static String k(Context context) {
        return context.getFilesDir().getAbsoluteFile() + "/_fetchData/temp";
    }
}
