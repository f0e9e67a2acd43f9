/*
 * Wraps one no-argument call as a Runnable. The action code picks the method to invoke, and the
 * stored target is cast to the type that code expects.
 */
package com.applovin.array.common.web;

import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.oem.am.oobe.PreOOBELauncherActivity;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;

public final class LifecycleRunnable implements Runnable {

    public final Object target;
    public final int action;

    public LifecycleRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        // Codes 0, 1 and 2 each pick one fixed call, and every other value reaches the plugin
        // call. A code that does not match the target's type fails the cast with
        // ClassCastException.
        switch (this.action) {
            case 0:
                ((WebViewController) this.target).fetchAndLoadUrlBody();
                return;
            case 1:
                ((PreOOBELauncherActivity) this.target).disableActivityComponent();
                return;
            case 2:
                ((AppDeliveryLifecycle) this.target).setLifecycleCreated();
                return;
            default:
                ((IAppManagerPlugin) this.target).disablePreOOBEActivity();
        }
    }
}
