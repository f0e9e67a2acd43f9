// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): DatabaseManagerImpl, where the real one keeps its downloads, under the scrambled name WebOfflineDownloader imports.
package h8;

import android.content.Context;

import l8.u_2;

import q8.q_2;

public class j_2 {
    public j_2(Context context, String namespace, q_2 logger, i8.a_2[] migrations, u_2 liveSettings,
            boolean fileExistChecksEnabled, q8.b_2 storageResolver) {
    }
}
