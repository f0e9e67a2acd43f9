// Stands in for Fetch2 (com.tonyodev.fetch2core, not served here): DefaultStorageResolver, under the scrambled name WebOfflineDownloader imports.
package q8;

import android.content.Context;

public class b_2 {
    public b_2(Context context, String defaultTempDir) {
    }
}
