// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): FetchImpl, which here fetches each request's url into its file for real, under the scrambled name WebOfflineDownloader imports.
package l8;

import android.os.Handler;

import g8.a_2;
import g8.b_2;
import g8.c_2;
import g8.d_2;
import g8.i_2;
import g8.m_2;

import q8.n_2;
import q8.o;
import q8.q_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

public class e_2 implements c_2 {
    private final o handlerWrapper;
    private final Handler uiHandler;
    private final t_2 listenerCoordinator;

    public e_2(String namespace, d_2 fetchConfiguration, o handlerWrapper, Handler uiHandler, l8.a_2 fetchHandler,
            q_2 logger, t_2 listenerCoordinator, h8.k_2 fetchDatabaseManagerWrapper) {
        this.handlerWrapper = handlerWrapper;
        this.uiHandler = uiHandler;
        this.listenerCoordinator = listenerCoordinator;
    }

    /** Adds a listener. */
    public void b(i_2 listener) {
        listenerCoordinator.listeners.add(listener);
    }

    /**
     * Queues the request on the namespace's thread; func hears of it once queued (or func2 at once
     * when its file's folder can't be made), the listeners when the file is written or fails.
     */
    @Override
    public void a(m_2 request, n_2<m_2> func, n_2<b_2> func2) {
        File file = new File(request.file);
        if (!file.getParentFile().isDirectory() && !file.getParentFile().mkdirs()) {
            uiHandler.post(() -> func2.a(b_2.UNKNOWN));
            return;
        }
        a_2 download = new a_2(request.url, request.file);
        uiHandler.post(() -> func.a(request));
        handlerWrapper.worker.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                if (connection.getResponseCode() / 100 != 2) {
                    throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + request.url);
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
                uiHandler.post(() -> listenerCoordinator.listeners.forEach(listener -> {
                    listener.onStarted(download, Collections.emptyList(), 1);
                    listener.onCompleted(download);
                }));
            } catch (Exception e) {
                file.delete();
                uiHandler.post(() -> listenerCoordinator.listeners.forEach(listener -> listener.onError(download, b_2.UNKNOWN, e)));
            }
        });
    }
}
