/*
 * Adapts filterResumableDeliveries to a Consumer, passing each AppDeliveryInfo along with two
 * caller-owned lists.
 */
package com.applovin.oem.am.services.delivery.resume;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class DeliveryInfoConsumer implements Consumer {
    public final List resumableDeliveries;
    public final List otherDeliveries;
    public final DeliveryAppResumer resumer;

    public DeliveryInfoConsumer(DeliveryAppResumer deliveryAppResumer, ArrayList resumableList, ArrayList otherList) {
        this.resumableDeliveries = resumableList;
        this.otherDeliveries = otherList;
        this.resumer = deliveryAppResumer;
    }

    /**
     * Casts each element to AppDeliveryInfo, so any other type throws ClassCastException. The same
     * two list references are passed on every call, so results build up in the caller's lists.
     */
    @Override // java.util.function.Consumer
    public final void accept(Object deliveryInfo) {
        this.resumer.filterResumableDeliveries(this.resumableDeliveries, this.otherDeliveries, (AppDeliveryInfo) deliveryInfo);
    }
}
