// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): FetchHandler, under the scrambled name WebOfflineDownloader imports.
package l8;

public class a_2 {
}
