// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): DownloadProvider, under the scrambled name WebOfflineDownloader imports.
package f;

public class l_2 {
    public l_2(h8.k_2 fetchDatabaseManagerWrapper) {
    }
}
