/*
 * Declares the hook that injects dependencies into a DeliveryAdDownloadDialogActivity.
 */
package com.applovin.oem.am.ui.ads;

public interface DeliveryAdDownloadDialogActivity_GeneratedInjector {
  void injectDeliveryAdDownloadDialogActivity(DeliveryAdDownloadDialogActivity deliveryAdDownloadDialogActivity);
}
