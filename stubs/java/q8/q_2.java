// Stands in for Fetch2 (com.tonyodev.fetch2core, not served here): Logger, under the scrambled name WebOfflineDownloader imports.
package q8;

public interface q_2 {
}
