/*
 * Turns one coordinator step into a Callable. Kind 0 calls the installer and kind 1 the downloader
 * of a DeliveryCoordinator, and every other kind resolves specs through an UpdateCoordinator. The
 * coordinator field is typed as DeliveryCoordinatorBase, so its real subclass must match kind or
 * call throws ClassCastException.
 */
package com.applovin.oem.am.services.delivery;

import com.applovin.oem.am.services.update.UpdateCoordinator;

import java.util.List;
import java.util.concurrent.Callable;

public final class DeliveryCoordinatorCallable implements Callable {
    public final int kind;
    public final DeliveryCoordinatorBase coordinator;
    public final Object argument;

    /**
     * Kind is the last parameter here, while DeliveryCallable takes it first.
     */
    public DeliveryCoordinatorCallable(DeliveryCoordinatorBase coordinator, Object argument, int kind) {
        this.kind = kind;
        this.coordinator = coordinator;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        switch (this.kind) {
            case 0:
                return ((DeliveryCoordinator) this.coordinator).installer.install((AppDeliveryLifecycle) this.argument);
            case 1:
                return ((DeliveryCoordinator) this.coordinator).downloader.download((AppDeliveryLifecycle) this.argument);
            default:
                return ((UpdateCoordinator) this.coordinator).resolveSpecs((List) this.argument);
        }
    }
}
