// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): Request, a url and the file to write it to, under the scrambled name WebOfflineDownloader imports.
package g8;

public class m_2 {
    public final String url;
    public final String file;
    /** Priority and network type (unused here). */
    public int l;
    public int m;

    public m_2(String url, String file) {
        this.url = url;
        this.file = file;
    }
}
