// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): PrioritySort, under the scrambled name WebOfflineDownloader imports.
package g8;

public enum l_2 {
    ASC
}
