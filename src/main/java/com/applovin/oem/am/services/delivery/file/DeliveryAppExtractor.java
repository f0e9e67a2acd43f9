/*
 * Turns a finished download into install-ready file paths. extract wraps extractDelivery in a
 * ListenableFuture. For type "Apk" it points the manifest's base and config APK entries at files
 * already in the app's external files folder; for any other type it unpacks a zip from the
 * download into that folder and points the entries inside the unpacked folder. Both branches fill
 * each entry's filePath and fileSize, write the serialised manifest back to the lifecycle, set
 * EXTRACT_SUCCESS and complete the future with the same lifecycle. context and logger must be set
 * before extract is called.
 */
package com.applovin.oem.am.services.delivery.file;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.DeliveryAppDesc;
import com.applovin.oem.am.backend.DeliveryAppManifest;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryException;
import com.applovin.oem.am.services.delivery.DeliveryException.ErrorCode;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.services.delivery.util.FileUtil;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;



/**
 * Extracts downloaded delivery packages and records the APK file paths and sizes in the manifest.
 */
public class DeliveryAppExtractor {
    /**
     * Used for the download service, the external files folder and the content resolver; it must
     * be injected before extract runs.
     */
    public Context context;
    public Logger logger;

    public DeliveryAppExtractor() {
    }

    public ListenableFuture<AppDeliveryLifecycle> extract(AppDeliveryLifecycle lifecycle) {
        // The lambda's return value is only a debug tag for the future; the result arrives through
        // the completer, which extractDelivery sets before returning.
        return CallbackToFutureAdapter.getFuture(completer -> extractDelivery(lifecycle, completer));
    }

    private Object extractDelivery(AppDeliveryLifecycle lifecycle, CallbackToFutureAdapter.Completer completer) throws Exception {
        final AppDeliveryInfo deliveryInfo = lifecycle.getDeliveryInfo();
        final DeliveryAppManifest manifest = deliveryInfo.getDeliveryAppManifest();
        final long downloadId = deliveryInfo.getDownloadId();
        // These lookups run outside the try, so an exception thrown here does not reach the
        // EXTRACT_FAILED handler below.
        final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        final String destinationFolder = context.getExternalFilesDir(null).getAbsolutePath();
        try {
            // A type of "Apk" means the files arrived unpacked; any other type, including null,
            // takes the zip branch.
            if("Apk".equals(deliveryInfo.deliveryType)) {
                List<DeliveryAppDesc> apks = new ArrayList<>();
                // The base APK comes first, then every config split, so both branches fill the
                // same descriptors in the same order.
                apks.add(manifest.baseApk);
                apks.addAll(manifest.configApks);

                // Plain APK delivery: the files are located directly in the destination folder.
                for (DeliveryAppDesc desc : apks) {
                    File file = new File(destinationFolder, desc.fileName);
                    desc.filePath = file.getAbsolutePath();
                    // File.length() returns 0 for a file that does not exist, so a missing APK is
                    // recorded with size 0 instead of failing here.
                    desc.fileSize = file.length();
                }
                // The descriptors were changed in place, so the serialised manifest now carries
                // the new paths and sizes.
                final String manifestString = AppDeliveryInfo.getDeliveryManifestString(manifest);
                lifecycle.updateManifest(manifestString);
                lifecycle.updateDeliveryStatus(DeliveryStatus.EXTRACT_SUCCESS);

                completer.set(lifecycle);
            } else {
                Uri downloadFileUri;
                // A positive id means the file came through DownloadManager; an id of zero or less
                // means it was fetched by URL connection under a stored file name.
                if (downloadId > 0) {
                    // Get local uri for the download using download manager.
                    downloadFileUri = downloadManager.getUriForDownloadedFile(downloadId);
                } else {
                    // Get local uri when using url connection.
                    File f = new File(context.getExternalFilesDir(null).getAbsolutePath(), deliveryInfo.getUrlConnectionDownloadFileName());
                    downloadFileUri = Uri.fromFile(f);
                }

                logger.d(getClass().getSimpleName() + " : extract() called with: downloadFileUri = [" + downloadFileUri + "]");
                final InputStream inputStream = context.getContentResolver().openInputStream(downloadFileUri);
                final FileUtil fileUtil = FileUtil.INSTANCE;
                // unpackZip returns the name of the folder it created inside destinationFolder,
                // and that name is joined with each APK file name below.
                final String unzipFolder = fileUtil.unpackZip(inputStream, destinationFolder);
                // Cancellation is checked only after unpacking finishes, so the whole archive is
                // written and then removed; the future fails with CANCELLED_DURING_EXECUTION.
                if (lifecycle.isCanceled()) {
                    if (unzipFolder != null) {
                        fileUtil.delete(new File(destinationFolder, unzipFolder));
                    }
                    completer.setException(new DeliveryException(ErrorCode.CANCELLED_DURING_EXECUTION, "Cancelled during extract"));
                } else {
                    List<DeliveryAppDesc> apks = new ArrayList<>();
                    apks.add(manifest.baseApk);
                    apks.addAll(manifest.configApks);
                    for (DeliveryAppDesc desc : apks) {
                        // For example, with unzipFolder "pkg" and fileName "base.apk" the path
                        // becomes destinationFolder/pkg/base.apk.
                        File file = new File(destinationFolder, unzipFolder + "/" + desc.fileName);
                        desc.filePath = file.getAbsolutePath();
                        desc.fileSize = file.length();
                    }
                    final String manifestString = AppDeliveryInfo.getDeliveryManifestString(manifest);
                    lifecycle.updateManifest(manifestString);
                    lifecycle.updateDeliveryStatus(DeliveryStatus.EXTRACT_SUCCESS);

                    completer.set(lifecycle);
                }

                // Runs after both the success and the cancelled outcomes; if it throws, the future
                // is already completed, so the setException in the catch has no effect.
                downloadManager.remove(downloadId);
            }

        } catch (Throwable e) {
            // Any failure, such as an unreadable URI or a bad archive, becomes EXTRACT_FAILED with
            // the original throwable kept as the cause.
            completer.setException(new DeliveryException(ErrorCode.EXTRACT_FAILED, e));
        }
        return "";
    }
}
