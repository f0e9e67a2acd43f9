// Stands in for Fetch2 (com.tonyodev.fetch2core, not served here): FetchDefaults, under the scrambled name WebOfflineDownloader imports.
package p8;

import g8.e_2;
import g8.k_2;

import q8.i_2;

public final class b_2 {
    /** The default HTTP downloader, file server downloader and logger. */
    public static final k_2 a = new k_2();
    public static final e_2 b = new e_2();
    public static final i_2 c = new i_2();

    private b_2() {
    }
}
