package com.applovin.oem.am.services.delivery;

import java.util.function.Consumer;

/**
 * Kind 0 readies the accepted delivery for a resume (tracked again) and any
 * other kind records it as started. Both cast the accepted value to AppDeliveryLifecycle.
 */
public final class DeliveryLifecycleConsumer implements Consumer {
    public final int kind;
    public final DeliveryCoordinator coordinator;

    public DeliveryLifecycleConsumer(DeliveryCoordinator coordinator, int kind) {
        this.kind = kind;
        this.coordinator = coordinator;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object lifecycle) {
        switch (this.kind) {
            case 0:
                DeliveryCoordinator.resumeDelivery(this.coordinator, (AppDeliveryLifecycle) lifecycle);
                return;
            default:
                this.coordinator.getActiveDeliveryTracker().trackDelivery((AppDeliveryLifecycle) lifecycle, this.coordinator.deliveryChangeHandler);
                return;
        }
    }
}
