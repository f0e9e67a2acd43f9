/*
 * Pairs one AppDeliveryLifecycle with a SelfUpdateCoordinator so that a later call can run either
 * extraction or downloading for it and return the coordinator's result.
 */
package com.applovin.oem.am.services.update;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;

import java.util.concurrent.Callable;

public final class SelfUpdateTask implements Callable {
    public final int action;
    public final SelfUpdateCoordinator coordinator;
    public final AppDeliveryLifecycle lifecycle;

    public SelfUpdateTask(SelfUpdateCoordinator selfUpdateCoordinator, AppDeliveryLifecycle appDeliveryLifecycle, int i) {
        this.action = i;
        this.coordinator = selfUpdateCoordinator;
        this.lifecycle = appDeliveryLifecycle;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Action 0 selects runExtract, and every other value selects runDownloader. The lifecycle
        // is fixed at construction, so each task serves exactly one delivery.
        switch (this.action) {
            case 0:
                return this.coordinator.runExtract(this.lifecycle);
            default:
                return this.coordinator.runDownloader(this.lifecycle);
        }
    }
}
