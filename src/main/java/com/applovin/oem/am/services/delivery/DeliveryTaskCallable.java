/*
 * Runs one of two lookups that take no argument as a Callable. Kind 0 asks a
 * DeliveryPrerequisiteChecker to check prerequisites, and any other kind fetches all not-found
 * apps from an InstalledAppInfoDao. Target must have the type that kind casts it to.
 */
package com.applovin.oem.am.services.delivery;

import com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker;
import com.applovin.oem.am.widget.db.InstalledAppInfoDao;

import java.util.concurrent.Callable;

public final class DeliveryTaskCallable implements Callable {
    public final int kind;
    public final Object target;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return ((DeliveryPrerequisiteChecker) this.target).checkPrerequisites();
            default:
                return ((InstalledAppInfoDao) this.target).getAllNotFoundApp();
        }
    }

    public DeliveryTaskCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
