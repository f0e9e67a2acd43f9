/*
 * Maps an AppDeliveryInfo through one of two lifecycle-creating calls, chosen by kind.
 */
package com.applovin.oem.am.services.delivery.resume;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.update.UpdateDeliveryCoordinator;

import java.util.function.Function;

public final class DeliveryInfoFunction implements Function {
    public final int kind;
    public final Object target;

    public DeliveryInfoFunction(Object target, int ordinal) {
        this.kind = ordinal;
        this.target = target;
    }

    /**
     * When kind is 0, createOobeLifecycle is called on target as a DeliveryAppResumer. Any other
     * value, such as 1, calls the static UpdateDeliveryCoordinator.createLifecycle with target. A
     * target that does not match kind throws ClassCastException.
     */
    @Override // java.util.function.Function
    public final Object apply(Object deliveryInfo) {
        return this.kind != 0 ? UpdateDeliveryCoordinator.createLifecycle((UpdateDeliveryCoordinator) this.target, (AppDeliveryInfo) deliveryInfo) : ((DeliveryAppResumer) this.target).createOobeLifecycle((AppDeliveryInfo) deliveryInfo);
    }
}
