/*
 * Chooses one of three filters by kind: whether a package is user-installed, whether a delivery
 * lifecycle is active, or whether a notification model is a failure.
 */
package com.applovin.oem.am.common.utils;

import android.content.pm.PackageInfo;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.ui.notifications.models.AppNotificationModel;

import java.util.function.Predicate;

public final class AppInfoPredicate implements Predicate<Object> {
    public final int kind;

    public AppInfoPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 0 expects a PackageInfo and kind 1 an AppDeliveryLifecycle. Any other kind expects
        // an AppNotificationModel. A mismatched object throws ClassCastException.
        switch (this.kind) {
            case 0:
                return InstalledApplicationsLoader.isUserApp((PackageInfo) obj);
            case 1:
                return ((AppDeliveryLifecycle) obj).isActive();
            default:
                return ((AppNotificationModel) obj).isFailure();
        }
    }
}
