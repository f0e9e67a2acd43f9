package com.applovin.oem.am.services.delivery;

import com.applovin.oem.am.services.update.UpdateCoordinator;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The field is typed as the base class because kinds 0 and 1 need a DeliveryCoordinator and the
 * default needs an UpdateCoordinator. A mismatched pair throws ClassCastException only when call
 * runs.
 */
public final class DeliveryCoordinatorCallable implements Callable {
    public final int kind;
    public final DeliveryCoordinatorBase coordinator;
    public final Object argument;

    public DeliveryCoordinatorCallable(DeliveryCoordinatorBase coordinator, Object argument, int kind) {
        this.kind = kind;
        this.coordinator = coordinator;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return DeliveryCoordinator.installDelivery((DeliveryCoordinator) this.coordinator, (AppDeliveryLifecycle) this.argument);
            case 1:
                return DeliveryCoordinator.downloadDelivery((DeliveryCoordinator) this.coordinator, (AppDeliveryLifecycle) this.argument);
            default:
                return UpdateCoordinator.resolveTokensStep((UpdateCoordinator) this.coordinator, (List) this.argument);
        }
    }
}
