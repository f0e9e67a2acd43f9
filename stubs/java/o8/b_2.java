// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): NetworkInfoProvider, under the scrambled name WebOfflineDownloader imports.
package o8;

public class b_2 {
}
