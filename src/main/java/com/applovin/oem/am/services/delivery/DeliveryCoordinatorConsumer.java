/*
 * Adapts two DeliveryCoordinator callbacks to Consumer so they can be attached to asynchronous
 * results. Kind 0 passes the accepted List to resolveAppDeliverySpecs, and any other kind passes
 * an AppDeliveryLifecycle to deliveryCompleted.
 */
package com.applovin.oem.am.services.delivery;

import java.util.List;
import java.util.function.Consumer;

public final class DeliveryCoordinatorConsumer implements Consumer {
    public final int kind;
    public final DeliveryCoordinator coordinator;

    public DeliveryCoordinatorConsumer(DeliveryCoordinator coordinator, int kind) {
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.coordinator.resolveAppDeliverySpecs((List) obj);
                return;
            default:
                this.coordinator.deliveryCompleted((AppDeliveryLifecycle) obj);
                return;
        }
    }
}
