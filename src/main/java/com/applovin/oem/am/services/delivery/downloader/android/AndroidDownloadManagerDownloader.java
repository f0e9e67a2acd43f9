/*
 * Starts app downloads through the Android system DownloadManager and exposes each one as a
 * ListenableFuture. download() enqueues a new request only when the delivery has no positive
 * download id, stores the new id on the delivery, then passes the future's completer to an
 * AndroidDownloadManagerObserver, which settles it later from DownloadManager progress. A
 * throwable raised while building or enqueuing the request fails the future with
 * ANDROID_DOWNLOAD_MANAGER_START_FAILED instead. Cancelling downloads and opening a finished file
 * go to the same system service by download id.
 */
package com.applovin.oem.am.services.delivery.downloader.android;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryException;
import com.applovin.oem.am.services.delivery.DeliveryException.ErrorCode;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.services.delivery.downloader.Downloader;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class AndroidDownloadManagerDownloader implements Downloader {

    public Context context;
    public Logger logger;

    public AndroidDownloadManagerDownloader(Context context, Logger logger) {
        this.context = context;
        this.logger = logger;
    }

    @Override
    public ListenableFuture<AppDeliveryLifecycle> download(AppDeliveryLifecycle delivery) {
        logger.d("Starting download from '" + delivery.getDeliveryInfo());
        // The resolver lambda runs synchronously inside getFuture; its returned empty string only
        // serves as the future's debug label.
        return CallbackToFutureAdapter.getFuture(completer -> {
            AppDeliveryInfo deliveryInfo = delivery.getDeliveryInfo();
            try {
                long downloadId = deliveryInfo.getDownloadId();
                // An id above zero is reused as is, so no second request is enqueued and the code
                // goes straight to attaching an observer to the existing download.
                if (downloadId <= 0) {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(deliveryInfo.getDeliveryUrl()));
                    request.setAllowedNetworkTypes(createAllowedNetworkTypes(deliveryInfo));
                    request.setAllowedOverRoaming(deliveryInfo.getAllowedOverRoaming() > 0);
                    request.setAllowedOverMetered(deliveryInfo.getAllowedOverMetered() > 0);
                    // The download runs with no system notification and no entry in the Downloads
                    // UI.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
                    request.setVisibleInDownloadsUi(false);
                    request.setTitle(deliveryInfo.getTitle());

                    // The file name is the last path segment of the decoded URL; for example
                    // ".../apps/My%20App.apk" decodes to ".../apps/My App.apk" and gives "My
                    // App.apk".
                    String decodedUrl = URLDecoder.decode(deliveryInfo.getDeliveryUrl(), StandardCharsets.UTF_8.name());
                    String targetName = decodedUrl.substring(decodedUrl.lastIndexOf("/") + 1);
                    String targetDir = context.getExternalFilesDir(null).getAbsolutePath();
                    File targetFile = new File(targetDir, targetName);
                    // A leftover file with the same name in the app's external files directory is
                    // deleted first; the delete result is only logged, not checked.
                    if (targetFile.exists()) {
                        boolean result = targetFile.delete();
                        logger.w(getClass().getSimpleName() + " : downloadManager download() remove targetFile  = [" + targetFile + "] --> " + result);
                    }
                    request.setDestinationInExternalFilesDir(context, null, targetName);

                    // The id returned by enqueue is written back to the delivery, so later calls
                    // and the observer use the same download.
                    downloadId = ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
                    logger.d(getClass().getSimpleName() + " : downloadManager.enqueue : downloadId = [" + downloadId + "]");
                    delivery.updateDownloadId(downloadId);
                }

                // Reached both for a freshly enqueued download and for one with an existing id.
                attachDownloadObserver(delivery, completer);
            } catch (Throwable throwable) {
                // Catches any throwable, including a NullPointerException if getExternalFilesDir
                // returns null because external storage is unavailable.
                throwable.printStackTrace();
                completer.setException(new DeliveryException(
                        ErrorCode.ANDROID_DOWNLOAD_MANAGER_START_FAILED, throwable));
            }
            return "";
        });
    }

    @Override
    public int cancelDownload(List<AppDeliveryLifecycle> deliveryList) {
        // Every delivery's stored id is passed, including zero for a delivery that was never
        // enqueued; the result is the count DownloadManager reports as removed.
        long[] ids = deliveryList.stream().mapToLong(value -> value.getDeliveryInfo().getDownloadId()).toArray();
        return cancelDownload(ids);
    }

    private int cancelDownload(long... ids) {
        int removeCount =  ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).remove(ids);
        logger.d(getClass().getSimpleName() + " : cancelDownload() called with: ids = [" + ids + "]" + "removeCount = [" + removeCount + "]");
        return removeCount;
    }

    /**
     * Wi-Fi is always allowed and mobile data is added unless the delivery is Wi-Fi only: Wi-Fi
     * only gives NETWORK_WIFI, otherwise NETWORK_MOBILE | NETWORK_WIFI.
     */
    private int createAllowedNetworkTypes(AppDeliveryInfo deliveryInfo) {
        int allowedTypes = 0;

        if (!deliveryInfo.isDownloadWifiOnly()) {
            allowedTypes = allowedTypes | DownloadManager.Request.NETWORK_MOBILE;
        }

        allowedTypes = allowedTypes | DownloadManager.Request.NETWORK_WIFI;
        return allowedTypes;
    }

    /**
     * An observer is created only when the delivery reports DOWNLOAD_STARTED; any other status, or
     * an exception from startObserving, fails the future here rather than leaving it pending.
     */
    private void attachDownloadObserver(AppDeliveryLifecycle delivery, CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer) {
        logger.d(getClass().getSimpleName() + " : attachDownloadObserver() called with: delivery = ["
                + delivery + "], completer = [" + completer + "]");
        DeliveryStatus deliveryStatus = delivery.getDeliveryStatus();
        DeliveryException error = null;

        if (deliveryStatus == DeliveryStatus.DOWNLOAD_STARTED) {
            AndroidDownloadManagerObserver observer = new AndroidDownloadManagerObserver(
                    completer, delivery, context, logger);

            try {
                observer.startObserving();
            } catch (DeliveryException deliveryException) {
                error = deliveryException;
            }
        } else {
            error = new DeliveryException(
                    ErrorCode.ANDROID_DOWNLOAD_MANAGER_UNEXPECTED_STATUS, "Got " + deliveryStatus);
        }

        if (error != null) {
            completer.setException(error);
        }
    }

    /**
     * A FileNotFoundException from DownloadManager is rethrown as a DeliveryException with
     * ANDROID_DOWNLOAD_MANAGER_FAILED, so callers handle one exception type.
     */
    public ParcelFileDescriptor openDownloadedFile(long downloadId) throws DeliveryException {
        try {
            return ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE))
                    .openDownloadedFile(downloadId);
        } catch (FileNotFoundException error) {
            throw new DeliveryException(ErrorCode.ANDROID_DOWNLOAD_MANAGER_FAILED, error);
        }
    }
}
