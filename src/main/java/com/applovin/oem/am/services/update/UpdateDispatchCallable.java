/*
 * Puts two different calls behind one Callable, chosen by kind. Kind 0 casts first to
 * UpdateCoordinator and calls callDownloader with second as the AppDeliveryLifecycle. Any other
 * value casts first to MyGamesWidgetManager and passes second as a List to
 * callFetchAppCategory4Batches. The casts are only checked when call() runs, so a kind paired with
 * the wrong arguments fails there with a ClassCastException.
 */
package com.applovin.oem.am.services.update;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;

import java.util.List;
import java.util.concurrent.Callable;

public final class UpdateDispatchCallable implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public UpdateDispatchCallable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0:
                return ((UpdateCoordinator) this.first).callDownloader((AppDeliveryLifecycle) this.second);
            default:
                return ((MyGamesWidgetManager) this.first).callFetchAppCategory4Batches((List) this.second);
        }
    }
}
