/*
 * Packs four untyped values and a kind into a Runnable. Kind 0 hands a coordinator, a future, a
 * step Consumer and a List to DeliveryCoordinatorBase.runStepConsumer. Any other kind reports a
 * download error to a listener. Which types the four slots must hold depends entirely on kind.
 */
package com.applovin.oem.am.services.delivery;

import java.util.List;
import java.util.function.Consumer;
import com.google.common.util.concurrent.ListenableFuture;


public final class DeliveryRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeliveryRunnable(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DeliveryCoordinatorBase.runStepConsumer((DeliveryCoordinatorBase) this.first, (ListenableFuture) this.second, (Consumer) this.third, (List) this.fourth);
                return;
            default:
                g8.i_2 listener = (g8.i_2) this.first;
                g8.a_2 download = (g8.a_2) this.second;
                g8.b_2 error = (g8.b_2) this.third;
                Throwable throwable = (Throwable) this.fourth;
                // The download and error values go through da.h_2.f before onError is called, but
                // throwable does not.
                da.h_2.f(download, "$download");
                da.h_2.f(error, "$error");
                listener.onError(download, error, throwable);
                return;
        }
    }
}
