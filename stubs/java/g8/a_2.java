// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): Download, one file being fetched, under the scrambled name WebOfflineDownloader imports.
package g8;

/** A download: its url, the file it is written to and the error that ended it (UNKNOWN until one does). */
public class a_2 {
    private final String url;
    private final String file;
    public b_2 error = b_2.UNKNOWN;

    public a_2(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    /** The file path. */
    public String w() {
        return file;
    }

    /** The error. */
    public b_2 z() {
        return error;
    }
}
