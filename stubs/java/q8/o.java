// Stands in for Fetch2 (com.tonyodev.fetch2core, not served here): HandlerWrapper, the namespace's worker thread shared by its Fetch instances, under the scrambled name WebOfflineDownloader imports.
package q8;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class o {
    /** Lock, closed flag and number of users. */
    public final Object b = new Object();
    public boolean c;
    public int d;
    public final ExecutorService worker;

    public o(Handler backgroundHandler, String namespace) {
        worker = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, namespace));
    }
}
