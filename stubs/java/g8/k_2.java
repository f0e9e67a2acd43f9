// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): Downloader, the HTTP downloader, under the scrambled name WebOfflineDownloader imports.
package g8;

public class k_2 {
}
