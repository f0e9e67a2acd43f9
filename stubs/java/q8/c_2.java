// Stands in for Fetch2 (com.tonyodev.fetch2core, not served here): DownloadBlock, under the scrambled name WebOfflineDownloader imports.
package q8;

public class c_2 {
}
