/*
 * Wraps a deferred SelfUpdateCoordinator call as a Callable. It holds the argument captured at
 * construction and returns whatever the chosen coordinator method returns.
 */
package com.applovin.oem.am.services.update;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;

import java.util.List;
import java.util.concurrent.Callable;

public final class SelfUpdateResultCallable implements Callable {
    public final int action;
    public final Object argument;
    public final SelfUpdateCoordinator coordinator;

    public SelfUpdateResultCallable(SelfUpdateCoordinator selfUpdateCoordinator, Object argument, int action) {
        this.action = action;
        this.coordinator = selfUpdateCoordinator;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Action 0 passes the stored argument to runInstall as an AppDeliveryLifecycle, and any
        // other action passes it to runMarkExistingApps as a List. The cast happens only when call
        // runs, not at construction.
        switch (this.action) {
            case 0:
                return this.coordinator.runInstall((AppDeliveryLifecycle) this.argument);
            default:
                return this.coordinator.runMarkExistingApps((List) this.argument);
        }
    }
}
