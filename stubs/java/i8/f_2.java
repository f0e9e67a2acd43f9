// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): one of the download database's migrations, under the scrambled name WebOfflineDownloader imports.
package i8;

public class f_2 extends a_2 {
}
