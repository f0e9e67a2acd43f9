/*
 * Feeds accepted values back into a DeliveryCoordinator. Kind 0 expects a List and passes it to
 * downloadAll, and any other kind expects one AppDeliveryLifecycle and calls install. Passing the
 * other type for a kind throws ClassCastException.
 */
package com.applovin.oem.am.services.delivery;

import java.util.List;
import java.util.function.Consumer;

public final class DeliveryInstallConsumer implements Consumer {
    public final int kind;
    public final DeliveryCoordinator coordinator;

    public DeliveryInstallConsumer(DeliveryCoordinator coordinator, int kind) {
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.coordinator.downloadAll((List) obj);
                return;
            default:
                this.coordinator.install((AppDeliveryLifecycle) obj);
                return;
        }
    }
}
