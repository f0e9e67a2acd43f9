// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): FetchModulesBuilder, which shares one set of modules per namespace, under the scrambled name WebOfflineDownloader imports.
package l8;

import android.os.Handler;
import android.os.Looper;

import g8.d_2;

import q8.o;

import java.util.LinkedHashMap;

public final class h_2 {
    /** Lock, holders by namespace, main-thread handler. */
    public static final Object a = new Object();
    public static final LinkedHashMap<String, a_2> b = new LinkedHashMap<>();
    public static final Handler c = new Handler(Looper.getMainLooper());

    private h_2() {
    }

    /** The modules kept for a namespace. */
    public static class a_2 {
        public final o a;
        public final h8.k_2 b;
        public final f.l_2 c;
        public final o8.a_2 d;
        public final Handler e;
        public final j8.b_2 f;
        public final t_2 g;
        public final o8.b_2 h;

        public a_2(o handlerWrapper, h8.k_2 fetchDatabaseManagerWrapper, f.l_2 downloadProvider, o8.a_2 groupInfoProvider,
                Handler uiHandler, j8.b_2 downloadManagerCoordinator, t_2 listenerCoordinator, o8.b_2 networkInfoProvider) {
            this.a = handlerWrapper;
            this.b = fetchDatabaseManagerWrapper;
            this.c = downloadProvider;
            this.d = groupInfoProvider;
            this.e = uiHandler;
            this.f = downloadManagerCoordinator;
            this.g = listenerCoordinator;
            this.h = networkInfoProvider;
        }
    }

    /** The modules one Fetch instance is built from. */
    public static class b_2 {
        public final d_2 a;
        public final o b;
        public final h8.k_2 c;
        public final Handler d;
        public final t_2 e;
        public final o8.b_2 f = new o8.b_2();
        public final l8.a_2 g = new l8.a_2();

        public b_2(d_2 fetchConfiguration, o handlerWrapper, h8.k_2 fetchDatabaseManagerWrapper, f.l_2 downloadProvider,
                o8.a_2 groupInfoProvider, Handler uiHandler, j8.b_2 downloadManagerCoordinator, t_2 listenerCoordinator) {
            this.a = fetchConfiguration;
            this.b = handlerWrapper;
            this.c = fetchDatabaseManagerWrapper;
            this.d = uiHandler;
            this.e = listenerCoordinator;
        }
    }
}
