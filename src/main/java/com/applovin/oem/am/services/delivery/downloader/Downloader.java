package com.applovin.oem.am.services.delivery.downloader;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;

import java.util.List;

import p6.a_2;

/**
 * Implementations are chosen in DownloaderModule. download takes one lifecycle and cancelDownload
 * takes a list.
 */
public interface Downloader {
    a_2<AppDeliveryLifecycle> download(AppDeliveryLifecycle appDeliveryLifecycle);

    int cancelDownload(List<AppDeliveryLifecycle> list);
}
