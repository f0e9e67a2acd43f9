// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): DownloadManagerCoordinator, under the scrambled name WebOfflineDownloader imports.
package j8;

public class b_2 {
    public b_2(String namespace) {
    }
}
