/*
 * Answers package-level questions across four delivery trackers. loadDelivery asks each tracker in
 * a fixed order and returns the first non-null result. isActive reports whether any tracker holds
 * a delivery, while isActiveWithNotification looks only at the common tracker. The class keeps no
 * state beyond its injected fields, and all of them must be set before any method runs.
 */
package com.applovin.oem.am.services.delivery;

import androidx.annotation.NonNull;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.features.silent_install.SilentInstallDeliveryTracker;
import com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryTracker;
import com.applovin.oem.am.services.update.ActiveUpdateDeliveryTracker;

import javax.inject.Inject;

public class ActiveDeliveryTrackerManager {
    @Inject public Logger logger;
    @Inject public ActiveDeliveryTracker activeDeliveryTracker;
    @Inject public SilentPreloadDeliveryTracker silentPreloadDeliveryTracker;
    @Inject public SilentInstallDeliveryTracker silentInstallDeliveryTracker;
    @Inject public ActiveUpdateDeliveryTracker updateDeliveryTracker;

    @Inject public ActiveDeliveryTrackerManager() {
    }

    /**
     * The lookup order is common, silent install, silent preload, then update, so a package
     * tracked by two trackers resolves to the earlier one. For example, a package held only by the
     * update tracker gives three nulls and then the update tracker's entry; a package held by none
     * returns null.
     */
    public AppDeliveryLifecycle loadDelivery(@NonNull String packageName) {
        AppDeliveryLifecycle appDeliveryLifecycle;

        // Check common activeDeliveryTracker
        appDeliveryLifecycle = activeDeliveryTracker.loadDelivery(packageName);

        // Check silentInstall Delivery
        if (appDeliveryLifecycle == null) {
            appDeliveryLifecycle = silentInstallDeliveryTracker.loadDelivery(packageName);
        }

        // Check silentPreload Delivery
        if (appDeliveryLifecycle == null) {
            appDeliveryLifecycle = silentPreloadDeliveryTracker.loadDelivery(packageName);
        }

        // Check updateTracker Delivery
        if (appDeliveryLifecycle == null) {
            appDeliveryLifecycle = updateDeliveryTracker.loadDelivery(packageName);
        }

        logger.d(getClass().getSimpleName() + " : loadDelivery() " +
                "called with: packageName = [" + packageName + "]," +
                " appDeliveryLifecycle:" + appDeliveryLifecycle);
        return appDeliveryLifecycle;
    }

    /**
     * The || chain stops at the first tracker that reports active, so the trackers after it are
     * not asked.
     */
    public boolean isActive() {
        return activeDeliveryTracker.isActive()
                || silentPreloadDeliveryTracker.isActive()
                || updateDeliveryTracker.isActive()
                || silentInstallDeliveryTracker.isActive();
    }

    /**
     * Only the common tracker counts here; the silent preload, silent install and update trackers
     * are ignored even when they hold deliveries.
     */
    public boolean isActiveWithNotification() {
        return activeDeliveryTracker.isActive();
    }
}
