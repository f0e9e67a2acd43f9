/*
 * Adapts a SelfUpdateCoordinator method to a java.util.function.Consumer, where a fixed action
 * code decides which coordinator method receives each accepted object.
 */
package com.applovin.oem.am.services.update;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;

import java.util.List;
import java.util.function.Consumer;

public final class SelfUpdateEventConsumer implements Consumer {
    public final int action;
    public final SelfUpdateCoordinator coordinator;

    public SelfUpdateEventConsumer(SelfUpdateCoordinator selfUpdateCoordinator, int action) {
        this.action = action;
        this.coordinator = selfUpdateCoordinator;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Code 0 casts the argument to AppDeliveryLifecycle and passes it to markDeliverySuccess.
        // Every other code treats the argument as a List for downloadAll, so an argument of the
        // wrong type fails with ClassCastException.
        switch (this.action) {
            case 0:
                this.coordinator.markDeliverySuccess((AppDeliveryLifecycle) obj);
                return;
            default:
                this.coordinator.downloadAll((List) obj);
                return;
        }
    }
}
