/*
 * Declares the method that the dependency injector calls to fill this activity's injected fields.
 */
package com.applovin.oem.am.ui.ads;

public interface DeliveryAdDetailDialogActivity_GeneratedInjector {
  void injectDeliveryAdDetailDialogActivity(DeliveryAdDetailDialogActivity deliveryAdDetailDialogActivity);
}
