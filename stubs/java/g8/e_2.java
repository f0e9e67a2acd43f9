// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): FileServerDownloader, under the scrambled name WebOfflineDownloader imports.
package g8;

public class e_2 {
}
