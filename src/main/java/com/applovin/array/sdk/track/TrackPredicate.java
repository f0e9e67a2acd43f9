/*
 * Tests objects with one of five predicates chosen by the selector fixed at construction, letting
 * a single class act as several stream filters.
 */
package com.applovin.array.sdk.track;

import android.text.TextUtils;

import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.oobe.PreOOBELauncherActivity;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;

import java.util.function.Predicate;

public final class TrackPredicate implements Predicate {
    public final int selector;

    public TrackPredicate(int i) {
        this.selector = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The argument must match the type that the selector expects, or the cast throws
        // ClassCastException. Selector 2 passes deliveries whose eventId is empty.
        switch (this.selector) {
            case 0:
                return TrackManager.isNonEmptyBundle((Bundle) obj);
            case 1:
                return InstalledApplicationsLoader.isUserApp((PackageInfo) obj);
            case 2:
                return TextUtils.isEmpty(((AppDeliveryInfo) obj).eventId);
            case 3:
                return PreOOBELauncherActivity.isLockedBootReceiver((ResolveInfo) obj);
            // Any selector outside 0 to 3 checks whether the delivery lifecycle is active.
            default:
                return ((AppDeliveryLifecycle) obj).isActive();
        }
    }
}
