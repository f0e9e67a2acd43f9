// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): FetchConfiguration, under the scrambled name WebOfflineDownloader imports.
package g8;

import android.content.Context;

import q8.q_2;

/** What a Fetch instance is set up with; the replacement reads its namespace (b) and logger (h). */
public class d_2 {
    public final Context a;
    public final String b;
    public final q_2 h;

    public d_2(Context context, String namespace, int concurrentLimit, long progressReportingIntervalMillis, k_2 httpDownloader,
            int globalNetworkType, q_2 logger, boolean autoStart, boolean retryOnNetworkGain, e_2 fileServerDownloader,
            boolean hashCheckingEnabled, q8.b_2 storageResolver, l_2 prioritySort, long internetCheckUrlTimeout,
            boolean createFileOnEnqueue, int maxAutoRetryAttempts, boolean preAllocateFileOnCreation) {
        this.a = context;
        this.b = namespace;
        this.h = logger;
    }
}
