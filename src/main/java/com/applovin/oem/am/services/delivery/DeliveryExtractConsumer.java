/*
 * Routes an accepted AppDeliveryLifecycle to its DeliveryCoordinator: kind 0 reports the delivery
 * as completed and any other kind starts extraction for it. The value is cast without a check, so
 * any other object throws ClassCastException.
 */
package com.applovin.oem.am.services.delivery;

import java.util.function.Consumer;

public final class DeliveryExtractConsumer implements Consumer {
    public final int kind;
    public final DeliveryCoordinator coordinator;

    public DeliveryExtractConsumer(DeliveryCoordinator coordinator, int kind) {
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object lifecycle) {
        switch (this.kind) {
            case 0:
                this.coordinator.deliveryCompleted((AppDeliveryLifecycle) lifecycle);
                return;
            default:
                this.coordinator.extract((AppDeliveryLifecycle) lifecycle);
                return;
        }
    }
}
