/*
 * Turns one pipeline step into a Callable that returns whatever that step returns. Kind 0 resolves
 * delivery specs, kind 1 extracts a delivery, and any other kind calls the installer through an
 * UpdateCoordinator. Kinds 0 and 1 need the coordinator to be a DeliveryCoordinator.
 */
package com.applovin.oem.am.services.delivery;

import com.applovin.oem.am.services.update.UpdateCoordinator;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeliveryLifecycleCallable implements Callable {
    public final int kind;
    public final DeliveryCoordinatorBase coordinator;
    public final Object argument;

    public DeliveryLifecycleCallable(DeliveryCoordinatorBase coordinator, Object argument, int kind) {
        this.kind = kind;
        this.coordinator = coordinator;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0:
                // The second argument is false on every call made from this class.
                return ((DeliveryCoordinator) this.coordinator).appDeliverySpecResolver.resolveAppDeliverySpecs((List) this.argument, false);
            case 1:
                return ((DeliveryCoordinator) this.coordinator).extractor.extract((AppDeliveryLifecycle) this.argument);
            default:
                return ((UpdateCoordinator) this.coordinator).callInstaller((AppDeliveryLifecycle) this.argument);
        }
    }
}
