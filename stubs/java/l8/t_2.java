// Stands in for Fetch2 (com.tonyodev.fetch2, not served here): ListenerCoordinator, the listeners of a namespace, under the scrambled name WebOfflineDownloader imports.
package l8;

import android.os.Handler;

import g8.i_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class t_2 {
    public final List<i_2> listeners = new CopyOnWriteArrayList<>();
    public final Handler uiHandler;

    public t_2(String namespace, o8.a_2 groupInfoProvider, f.l_2 downloadProvider, Handler uiHandler) {
        this.uiHandler = uiHandler;
    }
}
