// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): Fetch, the client requests are handed to, under the scrambled name WebOfflineDownloader imports.
package g8;

import q8.n_2;

public interface c_2 {
    /** Enqueues the request: func gets it once queued, func2 gets the error if it can't be. */
    void a(m_2 request, n_2<m_2> func, n_2<b_2> func2);
}
