/*
 * Common contract for installers: install takes a lifecycle and returns a ListenableFuture of that
 * lifecycle, the same future style as the extraction step.
 */
package com.applovin.oem.am.services.delivery.installation;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;

import com.google.common.util.concurrent.ListenableFuture;

public interface Installer {
    ListenableFuture<AppDeliveryLifecycle> install(AppDeliveryLifecycle lifecycle);
}
