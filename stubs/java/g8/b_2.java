// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): Error, under the scrambled name WebOfflineDownloader imports.
package g8;

public enum b_2 {
    UNKNOWN
}
