// Stands in for Fetch2 (com.tonyodev.fetch2core, not served here): FetchLogger, under the scrambled name WebOfflineDownloader imports.
package q8;

public class i_2 implements q_2 {
    /** Whether logging is on, and the tag. */
    public boolean a = true;
    public String b = "fetch2";
}
