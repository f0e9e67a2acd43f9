// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): GroupInfoProvider, under the scrambled name WebOfflineDownloader imports.
package o8;

public class a_2 {
    public a_2(String namespace, f.l_2 downloadProvider) {
    }
}
