// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): FetchDatabaseManagerWrapper, under the scrambled name WebOfflineDownloader imports.
package h8;

public class k_2 {
    public k_2(j_2 fetchDatabaseManager) {
    }
}
