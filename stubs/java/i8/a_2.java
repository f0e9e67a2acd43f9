// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): Migration, a step of the download database's schema, under the scrambled name WebOfflineDownloader imports.
package i8;

public class a_2 {
}
