/*
 * Forwards each accepted AppDeliveryLifecycle to one of two SelfUpdateCoordinator steps, picked
 * once by the action code given at construction.
 */
package com.applovin.oem.am.services.update;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;

import java.util.function.Consumer;

public final class SelfUpdateLifecycleConsumer implements Consumer {
    public final int action;
    public final SelfUpdateCoordinator coordinator;

    public SelfUpdateLifecycleConsumer(SelfUpdateCoordinator selfUpdateCoordinator, int action) {
        this.action = action;
        this.coordinator = selfUpdateCoordinator;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object lifecycle) {
        // Action 0 runs install, and any other value, including a negative one, runs extract. An
        // argument that is not an AppDeliveryLifecycle throws ClassCastException before the
        // coordinator is reached.
        switch (this.action) {
            case 0:
                this.coordinator.install((AppDeliveryLifecycle) lifecycle);
                return;
            default:
                this.coordinator.extract((AppDeliveryLifecycle) lifecycle);
                return;
        }
    }
}
