/*
 * Wraps a target and an integer tag as a Predicate whose test picks a check by tag. Tag 0
 * validates a Bundle with TriggerInstallBroadcastReceiver.validateBundleSpec. Every other tag
 * checks an AppDeliveryLifecycle with DeliveryAppsChecker.invokeIsAppExisting.
 */
package com.applovin.oem.am.android.external;

import android.os.Bundle;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryAppsChecker;

import java.util.function.Predicate;

public final class TaggedPredicate implements Predicate
{
    public final int tag;
    public final Object target;

    public TaggedPredicate(Object target, int tag) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final boolean test(Object arg) {
        switch (tag) {
            case 0:  return TriggerInstallBroadcastReceiver.validateBundleSpec(
                (TriggerInstallBroadcastReceiver) target, (Bundle) arg);
            // Every tag other than 0 ends up here, so the target must then be a
            // DeliveryAppsChecker or the cast throws ClassCastException.
            default: return DeliveryAppsChecker.invokeIsAppExisting(
                (DeliveryAppsChecker) target, (AppDeliveryLifecycle) arg);
        }
    }
}
