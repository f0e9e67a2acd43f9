/*
 * Wraps two unrelated checks as one Predicate so they can be passed to a stream filter; selector
 * chooses which static helper runs, and target supplies that helper's first argument.
 */
package com.applovin.oem.am.features.open_app_reminder;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker;

import java.util.Map;
import java.util.function.Predicate;

public final class OpenAppReminderPredicate implements Predicate {
    public final int selector;
    public final Object target;

    public OpenAppReminderPredicate(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object item) {
        switch (this.selector) {
            case 0:
                return OpenAppReminderManager.isPackageInMap((Map) this.target, (AppDeliveryInfo) item);
            // Any selector other than 0 lands here, so target must then be a
            // DeliveryPrerequisiteChecker and each item a String, or the casts throw
            // ClassCastException.
            default:
                return DeliveryPrerequisiteChecker.invokeHasPermission((DeliveryPrerequisiteChecker) this.target, (String) item);
        }
    }
}
