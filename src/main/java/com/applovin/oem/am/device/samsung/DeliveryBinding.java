package com.applovin.oem.am.device.samsung;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;

/**
 * Resolver for SamsungInstaller.install: hands the completer to the install of the argument
 * delivery. A mismatched owner or argument throws ClassCastException.
 */
public final class DeliveryBinding implements r.b_2.c_2 {
    public final Object owner;
    public final Object argument;

    public DeliveryBinding(Object obj, Object obj2) {
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final Object c(r.b_2.a_2 completer) {
        // Expects a SamsungInstaller owner and an AppDeliveryLifecycle argument, as built by
        // SamsungInstaller.install.
        return SamsungInstaller.runInstall((SamsungInstaller) this.owner, (AppDeliveryLifecycle) this.argument, completer);
    }
}
