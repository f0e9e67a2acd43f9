/*
 * Watches a single DownloadManager download through a content observer on its downloads URI and
 * turns each change into a delivery status update. startObserving registers the observer and calls
 * onChange once at once, so a download that changed state before registration is still seen.
 * onChange queries the download row, records the byte count and maps the status: pending, paused
 * and running only update the delivery, while success, failure, an unknown status or a missing row
 * settle the future. A cancelled delivery instead removes the download and cancels the future. The
 * isCompleted flag lets only the first terminal outcome act, and that outcome unregisters the
 * observer.
 */
package com.applovin.oem.am.services.delivery.downloader.android;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.ContentUris;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.ConnectionUtils;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryException;
import com.applovin.oem.am.services.delivery.DeliveryException.ErrorCode;
import com.applovin.oem.am.services.delivery.DeliveryStatus;

import java.util.concurrent.atomic.AtomicBoolean;

public class AndroidDownloadManagerObserver extends ContentObserver {
    private final Context context;
    private final AppDeliveryLifecycle delivery;
    private final Logger logger;
    private final CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer;
    /**
     * getAndSet in each maybeComplete method lets only the first terminal outcome update status,
     * set the completer and unregister; later onChange calls that reach a terminal case do
     * nothing.
     */
    private final AtomicBoolean isCompleted = new AtomicBoolean();

    public AndroidDownloadManagerObserver(
            CallbackToFutureAdapter.Completer<AppDeliveryLifecycle> completer,
            AppDeliveryLifecycle delivery,
            Context context,
            Logger logger) {

        // Callbacks from the content resolver arrive on the main thread; the first onChange call
        // from startObserving runs on the caller's thread.
        super(new Handler(context.getMainLooper()));
        this.completer = completer;
        this.delivery = delivery;
        this.context = context;
        this.logger = logger;
    }

    @Override
    @SuppressLint("Range")
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Cancellation is checked before any query, so a cancelled delivery ends as cancelled
        // whatever state the download has reached.
        if (delivery.isCanceled()) {
            maybeCompleteCancelled();
            return;
        }

        DownloadManager downloadManager =
                (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(delivery.getDeliveryInfo().getDownloadId());
        Cursor cursor = downloadManager.query(query);
        // No row means the id matches no download; the future fails with "no_cursor", which maps
        // to DOWNLOAD_FAILED.
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) cursor.close();
            maybeCompleteWithError("no_cursor");
            return;
        }
        int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
        int reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
        long bytesDownloaded =
                cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
        cursor.close();
        // The byte count is stored on every change, terminal ones included, before the status is
        // acted on.
        delivery.updateDownloadedBytes(bytesDownloaded);
        logger.d(getClass().getSimpleName() + " : onChange() called with"
                + ": downloadId = [" + delivery.getDeliveryInfo().getDownloadId() + "]"
                + ", status = [" + toStatusDescription(status) + "]"
                + ", reason = [" + toErrorDescription(reason) + "]"
                + ", bytesDownloaded = [" + bytesDownloaded +",selfChange:"+selfChange);
        switch (status) {
            case DownloadManager.STATUS_PENDING:
                String networkType = ConnectionUtils.retrieveNetworkType(context);
                logger.d(getClass().getSimpleName() + " : onChange() called with STATUS_PENDING"
                        + ": networkType = [" + networkType
                        + ",AllowedOverMobileData:" + delivery.getDeliveryInfo().getAllowedOverMobileData());
                // A pending download that is Wi-Fi only while the current network type is not
                // "wifi" is shown as paused for Wi-Fi; otherwise the status is left as it was.
                if (delivery.getDeliveryInfo().isDownloadWifiOnly() && !"wifi".equals(networkType)) {
                    delivery.updateDeliveryStatus(DeliveryStatus.DOWNLOAD_PAUSE_FOR_WIFI);
                }
                break;
            case DownloadManager.STATUS_PAUSED:
                // The reason column separates a wait for Wi-Fi from other pauses, such as waiting
                // for a network or to retry.
                if (reason != DownloadManager.PAUSED_QUEUED_FOR_WIFI) {
                    delivery.updateDeliveryStatus(DeliveryStatus.DOWNLOAD_PAUSE);
                } else {
                    delivery.updateDeliveryStatus(DeliveryStatus.DOWNLOAD_PAUSE_FOR_WIFI);
                }
                break;
            case DownloadManager.STATUS_RUNNING:
                delivery.updateDeliveryStatus(DeliveryStatus.DOWNLOAD_STARTED);
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                maybeCompleteWithSuccess();
                break;
            case DownloadManager.STATUS_FAILED:
                // The reason is turned into text first, because maybeCompleteWithError picks the
                // delivery status by matching that text.
                maybeCompleteWithError(toErrorDescription(reason));
                break;
            default:
                // Any other status value also settles the future with an error, whose message
                // carries the raw number.
                maybeCompleteWithError("unknown_status_" + status);
                break;
        }
    }

    /**
     * Removes the download from DownloadManager, marks the delivery DELIVERY_CANCELLED and cancels
     * the future, so the caller sees a cancellation rather than an error.
     */
    private void maybeCompleteCancelled() {
        if (!isCompleted.getAndSet(true)) {
            ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE))
                    .remove(delivery.getDeliveryInfo().getDownloadId());
            delivery.updateDeliveryStatus(DeliveryStatus.DELIVERY_CANCELLED);
            completer.setCancelled();
            unregisterSelf();
        }
    }

    /**
     * The text chooses the stored status: "insufficient_space" gives STORAGE_NO_ENOUGH,
     * "file_already_exists" gives DOWNLOAD_SUCCESS, anything else gives DOWNLOAD_FAILED. In every
     * case the future fails with the text as its message, so callers get an exception even when
     * the status reads DOWNLOAD_SUCCESS.
     */
    private void maybeCompleteWithError(String errorDescription) {
        if (!isCompleted.getAndSet(true)) {
            DeliveryStatus deliveryStatus;
            switch (errorDescription) {
                case "insufficient_space":
                    deliveryStatus = DeliveryStatus.STORAGE_NO_ENOUGH;
                    break;
                case "file_already_exists":
                    // the file is already in place, so the status counts as downloaded
                    deliveryStatus = DeliveryStatus.DOWNLOAD_SUCCESS;
                    break;
                default:
                    deliveryStatus = DeliveryStatus.DOWNLOAD_FAILED;
                    break;
            }
            delivery.updateDeliveryStatus(deliveryStatus);
            completer.setException(new DeliveryException(ErrorCode.ANDROID_DOWNLOAD_MANAGER_FAILED, errorDescription));
            unregisterSelf();
        }
    }

    /**
     * The only path that completes the future with a value, the same delivery object whose status
     * is now DOWNLOAD_SUCCESS.
     */
    private void maybeCompleteWithSuccess() {
        if (!isCompleted.getAndSet(true)) {
            delivery.updateDeliveryStatus(DeliveryStatus.DOWNLOAD_SUCCESS);
            completer.set(delivery);
            unregisterSelf();
        }
    }

    /**
     * ERROR_* and PAUSED_* codes share the reason column, so one mapper covers both; the
     * "insufficient_space" and "file_already_exists" strings must match the cases in
     * maybeCompleteWithError or those downloads fall back to DOWNLOAD_FAILED.
     */
    private static String toErrorDescription(int reason) {
        switch (reason) {
            case DownloadManager.ERROR_CANNOT_RESUME:
                return "cannot_resume";
            case DownloadManager.ERROR_DEVICE_NOT_FOUND:
                return "device_not_found";
            case DownloadManager.ERROR_FILE_ALREADY_EXISTS:
                return "file_already_exists";
            case DownloadManager.ERROR_FILE_ERROR:
                return "file_error";
            case DownloadManager.ERROR_HTTP_DATA_ERROR:
                return "http_data_error";
            case DownloadManager.ERROR_INSUFFICIENT_SPACE:
                return "insufficient_space";
            case DownloadManager.ERROR_TOO_MANY_REDIRECTS:
                return "too_many_redirects";
            case DownloadManager.ERROR_UNHANDLED_HTTP_CODE:
                return "unhandled_http_code";
            case DownloadManager.PAUSED_QUEUED_FOR_WIFI:
                return "PAUSED_QUEUED_FOR_WIFI";
            case DownloadManager.PAUSED_WAITING_FOR_NETWORK:
                return "PAUSED_WAITING_FOR_NETWORK";
            case DownloadManager.PAUSED_WAITING_TO_RETRY:
                return "PAUSED_WAITING_TO_RETRY";
            case DownloadManager.PAUSED_UNKNOWN:
                return "PAUSED_UNKNOWN";
            default:
                return "unknown_" + reason;
        }
    }

    /**
     * Used only in the log line; a status with no case prints as its raw number.
     */
    private static String toStatusDescription(int status) {
        switch (status) {
            case DownloadManager.STATUS_PAUSED:
                return "STATUS_PAUSED";
            case DownloadManager.STATUS_FAILED:
                return "STATUS_FAILED";
            case DownloadManager.STATUS_RUNNING:
                return "STATUS_RUNNING";
            case DownloadManager.STATUS_PENDING:
                return "STATUS_PENDING";
            case DownloadManager.STATUS_SUCCESSFUL:
                return "STATUS_SUCCESSFUL";
            default:
                return "" + status;
        }
    }

    /**
     * Called once, after a terminal outcome, so no further changes reach this observer.
     */
    private void unregisterSelf() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    /**
     * A download id of zero is rejected before registering; attachDownloadObserver turns the
     * thrown exception into a failed future.
     */
    public void startObserving() throws DeliveryException {
        AppDeliveryInfo deliveryInfo = delivery.getDeliveryInfo();
        if (deliveryInfo.getDownloadId() == 0) {
            throw new DeliveryException(
                    ErrorCode.ANDROID_DOWNLOAD_MANAGER_UNEXPECTED_DOWNLOAD_ID, "0");
        }

        Uri uri = ContentUris.withAppendedId(Uri.parse("content://downloads/my_downloads"), deliveryInfo.getDownloadId());
        context.getContentResolver().registerContentObserver(uri, true, this);
        // Reads the current state at once instead of waiting for the first change notification.
        onChange(true);
    }
}
