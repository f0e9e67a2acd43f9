/*
 * Declares the hook that injects dependencies into a DeliveryAdLoadingErrorView.
 */
package com.applovin.oem.am.ui.ads;

public interface DeliveryAdLoadingErrorView_GeneratedInjector {
  void injectDeliveryAdLoadingErrorView(DeliveryAdLoadingErrorView deliveryAdLoadingErrorView);
}
