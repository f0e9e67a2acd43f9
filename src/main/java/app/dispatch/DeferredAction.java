/*
 * Packs a selector and three untyped objects into a Runnable, casting them only when run executes.
 * Kind 0 gives the second and third objects to the first object's runTask. Every other kind opens
 * an app through the activity with an intent and a string.
 */
package app.dispatch;

import android.content.Intent;

import com.applovin.array.common.Debouncer;
import com.applovin.oem.am.ui.ads.DirectDownloadAppDetailsActivity;

public final class DeferredAction implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;


    public DeferredAction(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {

            case 0:
                ((Debouncer) first).runTask(second, (Runnable) third);
                break;

            default:
                ((DirectDownloadAppDetailsActivity) first).openAppWithIntent((Intent) second, (String) third);
                break;
        }
    }
}
