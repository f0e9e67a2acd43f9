/*
 * Wraps DeliveryPrerequisiteChecker.checkPrerequisites as a Callable so the check can run on an
 * executor.
 */
package com.applovin.oem.am.services.delivery;

import com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker;

import java.util.concurrent.Callable;

public final class PrerequisiteCheckCallable implements Callable {
    public final int kind;
    public final DeliveryPrerequisiteChecker checker;

    public PrerequisiteCheckCallable(DeliveryPrerequisiteChecker checker, int kind) {
        this.kind = kind;
        this.checker = checker;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The switch has only a default branch, so every kind value runs the same check.
        switch (this.kind) {
            default:
                return this.checker.checkPrerequisites();
        }
    }
}
