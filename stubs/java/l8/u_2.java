// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): LiveSettings, under the scrambled name WebOfflineDownloader imports.
package l8;

public class u_2 {
    public u_2(String namespace) {
    }
}
