/*
 * Download contract: download returns a ListenableFuture for one delivery, and cancelDownload
 * takes a batch of deliveries and returns an int.
 */
package com.applovin.oem.am.services.delivery.downloader;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;

import java.util.List;

import com.google.common.util.concurrent.ListenableFuture;

public interface Downloader {
    ListenableFuture<AppDeliveryLifecycle> download(AppDeliveryLifecycle appDeliveryLifecycle);

    int cancelDownload(List<AppDeliveryLifecycle> list);
}
