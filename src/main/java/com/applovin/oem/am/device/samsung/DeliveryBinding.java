package com.applovin.oem.am.device.samsung;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Resolver for SamsungInstaller.install: hands the completer to the install of the argument
 * delivery. A mismatched owner or argument throws ClassCastException.
 */
public final class DeliveryBinding implements CallbackToFutureAdapter.Resolver {
    public final Object owner;
    public final Object argument;

    public DeliveryBinding(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Expects a SamsungInstaller owner and an AppDeliveryLifecycle argument, as built by
        // SamsungInstaller.install.
        return SamsungInstaller.runInstall((SamsungInstaller) this.owner, (AppDeliveryLifecycle) this.argument, completer);
    }
}
