/*
 * Tracks one app delivery in memory, mirrors every change into the database, and reports status
 * and progress to data-binding observers and a lifecycle. Status, download id, byte counts,
 * manifest, size and spec fields are changed under one lock: the in-memory AppDeliveryInfo is
 * updated first, then an async DAO update keyed by package name is queued. Status changes also
 * send tracking events, and on install success they may launch a wake-up intent and schedule an
 * open-app reminder. Progress is derived from status and byte counts. Observer notifications and
 * lifecycle state changes are posted to the main thread.
 */
package com.applovin.oem.am.services.delivery;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.applovin.array.common.ALog;
import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.backend.ResolvedAppDeliverySpec;
import com.applovin.oem.am.common.utils.RunOnMainThread;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDownloadIdUpdate;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDownloadProgressUpdate;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoInstallCompletedAtUpdate;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoInstructionIdUpdate;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoManifestUpdate;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoSizeByteUpdate;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoStartDownloadAtUpdate;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoStatusUpdate;
import com.applovin.oem.am.db.app_delivery.AppDeliverySpecInfoUpdate;
import com.applovin.oem.am.features.open_app_reminder.OpenAppReminderManager;
import com.applovin.oem.am.features.open_app_reminder.tmobile.TMobileOpenAppReminderManager;
import com.applovin.oem.am.services.delivery.util.FileUtil;
import com.applovin.oem.am.tracking.Tracking;

import java.io.File;
import java.util.HashMap;

/**
 * Acts as a bindable model and as a LifecycleOwner, so lifecycle observers tied to it receive the
 * destroy event once the delivery stops being active.
 */
public class AppDeliveryLifecycle extends BaseObservable implements LifecycleOwner {
    /**
     * Guards every read-modify-write of appDeliveryInfo, so status checks and the writes that
     * follow them are not interleaved across threads.
     */
    private final Object lock = new Object[0];

    public int localDownloadId = 1;
    public boolean isRetry = false;
    private final AppDeliveryInfo appDeliveryInfo;
    private final AppDeliveryInfoDao appDeliveryInfoDao;
    private final Logger logger;
    private final Tracking tracking;
    private final LifecycleRegistry lifecycleRegistry;
    /**
     * Last progress value computed by maybeUpdateDeliveryProgress; starts at 0 and is only changed
     * there.
     */
    private int deliveryProgress;
    /**
     * Taken from the tracking object; used to start the wake-up launcher activity on install
     * success.
     */
    private Context context;

    public AppDeliveryLifecycle(final AppDeliveryInfo appDeliveryInfo,
                                final AppDeliveryInfoDao appDeliveryInfoDao,
                                final Logger logger,
                                final Tracking tracking) {
        this.appDeliveryInfo = appDeliveryInfo;
        this.appDeliveryInfoDao = appDeliveryInfoDao;
        this.logger = logger;
        this.tracking = tracking;
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.context = tracking.context;
        // The CREATED state is set through RunOnMainThread, so the registry is changed on the main
        // thread like every other state change here.
        RunOnMainThread.run(() -> setLifecycleCreated());
    }

    private void fireProgressChanged() {
        // Binding property id of the delivery progress
        notifyPropertyChanged(1);
    }

    private void fireStatusChanged() {
        // Binding property id of the delivery status
        notifyPropertyChanged(2);
    }

    public void setLifecycleCreated() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    private void setLifecycleDestroyed() {
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /**
     * Recomputes progress from the current info and stores it only if it differs; notifies
     * observers only when asked to and only when the value changed.
     */
    private void maybeUpdateDeliveryProgress(boolean propagateEvents) {
        int newProgress = calculateProgressPct(appDeliveryInfo);

        logger.d(
                getClass().getSimpleName()
                        + " : maybeUpdateDeliveryProgress() called with: newProgress = ["
                        + newProgress
                        + "]");
        if (deliveryProgress != newProgress) {
            deliveryProgress = newProgress;

            if (propagateEvents) {
                RunOnMainThread.run(this::fireProgressChanged);
            }
        }
    }

    /**
     * Statuses other than the download states in the check return a fixed progress from
     * DeliveryStatus.
     */
    public static int calculateProgressPct(final AppDeliveryInfo appDeliveryInfo) {
        final DeliveryStatus status = DeliveryStatus.fromCode(appDeliveryInfo.getDeliveryStatus());
        if ((status == DeliveryStatus.DOWNLOAD_STARTED)
                || (status == DeliveryStatus.DOWNLOAD_PAUSE)
                || (status == DeliveryStatus.DOWNLOAD_PAUSE_FOR_WIFI)) {
            // Approximate downloading progress bounded between STARTED and SUCCESS
            final double downloaded = (appDeliveryInfo.getDownloadedBytes() + 1);
            // Both byte counts get +1, so a size of 0 (not yet known) never causes division by
            // zero; 0 of 0 bytes gives a ratio of 1, which is the full span.
            final double total = (appDeliveryInfo.getSizeBytes() + 1);
            final long start = DeliveryStatus.DOWNLOAD_STARTED.getProgress();
            final long end = DeliveryStatus.DOWNLOAD_SUCCESS.getProgress();

            // Example: 499 of 999 bytes gives 500/1000 = 0.5, so the result is start plus half of
            // (end - start).
            final double estimatedPct = downloaded * (end - start) / total;

            // The cap keeps the result at DOWNLOAD_SUCCESS progress when downloaded bytes exceed
            // the recorded size, for example if the size was set too low.
            return (int) Math.min(
                    Math.round(start + estimatedPct), // Rounds to 0 digits
                    DeliveryStatus.DOWNLOAD_SUCCESS.getProgress());
        } else {
            return status.getProgress();
        }
    }

    public AppDeliveryInfoDao getAppDeliveryInfoDao() {
        return appDeliveryInfoDao;
    }

    public int getDeliveryProgress() {
        return deliveryProgress;
    }

    /**
     * Reads the status code under the lock, so callers never see a value in the middle of an
     * update.
     */
    public DeliveryStatus getDeliveryStatus() {
        synchronized (lock) {
            return DeliveryStatus.fromCode(appDeliveryInfo.getDeliveryStatus());
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public AppDeliveryInfo getDeliveryInfo() {
        return appDeliveryInfo;
    }

    public String getPackageName() {
        return appDeliveryInfo.getPackageName();
    }

    public boolean hasPackageName() {
        return !TextUtils.isEmpty(appDeliveryInfo.getPackageName());
    }

    /**
     * These status predicates rely on getDeliveryStatus for locking; they do not take the lock
     * themselves.
     */
    public boolean isActive() {
        return getDeliveryStatus().isActive();
    }

    public boolean isCanceled() {
        synchronized (lock) {
            return getDeliveryStatus().isCanceled();
        }
    }

    public boolean isDelivering() {
        return getDeliveryStatus().isDelivering();
    }

    public boolean isFailed() {
        return getDeliveryStatus().isFailed();
    }

    public boolean isFinished() {
        return getDeliveryStatus().isFinished();
    }

    /**
     * Removes the DownloadManager entry by the stored download id, then deletes the local files:
     * the base APK's parent directory for "Zip" deliveries, or just the base APK file otherwise.
     */
    public void removeDownloadedFile(Context context) {
        logger.d(
                getClass().getSimpleName() + " : removeDownloadTask() called with: delivery =" + " ["
                        + this + "]");
        DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        dm.remove(getDeliveryInfo().getDownloadId());
        try {
            if ("Zip".equals(getDeliveryInfo().deliveryType)) {
                FileUtil.INSTANCE.delete(new File(getDeliveryInfo().getDeliveryAppManifest().baseApk.filePath)
                                         .getParentFile());
            } else {
                FileUtil.INSTANCE.delete(new File(getDeliveryInfo().getDeliveryAppManifest().baseApk.filePath));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Falls back to the download token when the package name is empty, so log lines still identify
     * the delivery.
     */
    private String getLogIdentifier() {
        return hasPackageName() ? getPackageName()
                : getDeliveryInfo().getDownloadToken();
    }

    @Override
    public String toString() {
        return "AppDeliveryLifecycle(id = "
                + getLogIdentifier()
                + ", status = "
                + getDeliveryStatus()
                + ", deliveryInfo ="
                + getDeliveryInfo()
                + ")";
    }

    /**
     * Sets the value in memory, then queues a DB update keyed by package name; the value is
     * written even when it has not changed.
     */
    public void updateAdaptInstructionID(final String adaptInstructionID) {
        synchronized (lock) {
            logger.d(
                    getClass().getSimpleName()
                            + " : updateAdaptInstructionID() called with: AdaptInstructionID = ["
                            + adaptInstructionID
                            + "]");
            appDeliveryInfo.setAdaptInstructionID(adaptInstructionID);
            appDeliveryInfoDao.updateAsync(
                    new AppDeliveryInfoInstructionIdUpdate(getPackageName(), adaptInstructionID));
        }
    }

    public void updateDeliveryStatus(final DeliveryStatus status) {
        synchronized (lock) {
            updateDeliveryStatus(status, null, null);
        }
    }

    /**
     * Central state transition: it rejects updates after a finished state, maps restarts after a
     * pause to RESUMED, and for a real change updates fields, persistence, tracking, observers and
     * the lifecycle.
     */
    public void updateDeliveryStatus(
            final DeliveryStatus status, final String errorMsg, final DeliveryException.ErrorCode errorCode) {
        synchronized (lock) {
            // Once the status is inactive, every later update is logged and dropped, so a finished
            // status cannot be overwritten.
            if (!isActive()) {
                logger.w(
                        "Delivery '"
                                + getLogIdentifier()
                                + "' has already finished, ignoring another update "
                                + status);
                return;
            }
            // DOWNLOAD_STARTED arriving while paused (any of the three pause reasons) is recorded
            // as DOWNLOAD_RESUMED. The recursive call re-enters the same monitor and runs the full
            // path with RESUMED.
            if (status.getCode() == DeliveryStatus.DOWNLOAD_STARTED.getCode()
                    && (appDeliveryInfo.getDeliveryStatus() == DeliveryStatus.DOWNLOAD_PAUSE.getCode()
                    || appDeliveryInfo.getDeliveryStatus() == DeliveryStatus.DOWNLOAD_PAUSE_FOR_NETWORK.getCode()
                    || appDeliveryInfo.getDeliveryStatus() == DeliveryStatus.DOWNLOAD_PAUSE_FOR_WIFI.getCode())) {
                updateDeliveryStatus(DeliveryStatus.DOWNLOAD_RESUMED);
                return;
            }

            // Repeating the current status is a no-op, so no tracking event, DB write or
            // notification is sent.
            if (status.getCode() != appDeliveryInfo.getDeliveryStatus()) {
                final long nowMs = System.currentTimeMillis();
                logger.d("Delivery '" + getLogIdentifier() + "' status set to " + status);

                appDeliveryInfo.setDeliveryStatus(status.getCode());
                appDeliveryInfo.setDeliveryStatusLastModified(nowMs);
                // A null error code leaves the in-memory value as it was.
                if (errorCode != null) {
                    appDeliveryInfo.setDeliveryErrorCode(errorCode.name());
                }

                // Timestamp updates are only queued when there is a package name, because the DAO
                // updates are keyed by it.
                if ((status == DeliveryStatus.DOWNLOAD_STARTED) && hasPackageName()) {
                    appDeliveryInfo.setStartDownloadAt(nowMs);
                    appDeliveryInfoDao.updateAsync(
                            AppDeliveryInfoStartDownloadAtUpdate.builder()
                                    .packageName(getPackageName())
                                    .startDownloadAt(nowMs)
                                    .build());
                }
                if ((status == DeliveryStatus.INSTALL_SUCCESS) && hasPackageName()) {
                    appDeliveryInfo.setInstallCompletedAt(nowMs);
                    appDeliveryInfoDao.updateAsync(
                            AppDeliveryInfoInstallCompletedAtUpdate.builder()
                                    .packageName(getPackageName())
                                    .installCompletedAt(nowMs)
                                    .build());
                    logger.d(getClass().getSimpleName() + " : Delivery start wakeupIntent:" + getDeliveryInfo().wakeupIntent);
                    // The launcher intent is started and a tracking event is sent for success or
                    // failure. Any exception is caught, so a failed launch does not block the
                    // status update.
                    if (getDeliveryInfo().wakeupIntent != null) {
                        try {
                            Intent intent = getDeliveryInfo().wakeupIntent.getLauncherIntent();
                            context.startActivity(intent);
                            tracking.track("wake_up_intent_sent", new HashMap<String,Object>(){{
                                put("package_name",getDeliveryInfo().packageName);
                            }});
                        } catch (Exception e) {
                            tracking.track("wake_up_intent_sent_exception", new HashMap<String,Object>(){{
                                put("package_name",getDeliveryInfo().packageName);
                                put("exception", e.getMessage());
                            }});
                            e.printStackTrace();
                        }
                    }

                    // On the partner-specific downloader, only "DirectDownload" requests get an
                    // open-app reminder for this package. Other builds schedule the generic
                    // first-open notification if that manager exists.
                    if (PartnerStrategy.isTMDownloader()) {
                        if (TextUtils.equals(appDeliveryInfo.getRequestType(), "DirectDownload")) {
                            ALog.d("jordan.appDelivery","TMobile 设置应用打开提醒通知");
                            // 设置应用打开提醒通知
                            TMobileOpenAppReminderManager.getInstance().scheduleOpenAppReminder(getDeliveryInfo().packageName);
                        }
                    }else {
                        final OpenAppReminderManager reminderManager = OpenAppReminderManager.getInstance();
                        if (reminderManager != null) {
                            reminderManager.scheduleSendFirstOpenNotification();
                        }
                    }
                }
                // Every accepted status change is tracked, and the optional error message is sent
                // along.
                tracking.trackDelivery(appDeliveryInfo, status.statusName(), errorMsg, null);
                if (hasPackageName()) {
                    appDeliveryInfoDao.updateAsync(
                            AppDeliveryInfoStatusUpdate.builder()
                                    .packageName(getPackageName())
                                    .deliveryStatus(status.getCode())
                                    .deliveryStatusLastModified(nowMs)
                                    .deliveryErrorCode(errorCode == null ? null : errorCode.name())
                                    .build());
                }

                // Progress is refreshed without its own event, since the status-changed
                // notification is posted right after.
                maybeUpdateDeliveryProgress(false /* propagateEvents */);
                RunOnMainThread.run(this::fireStatusChanged);
                // Leaving the active set moves the lifecycle to DESTROYED, which ends
                // lifecycle-bound observation of this delivery.
                if (!isActive()) {
                    RunOnMainThread.run(this::setLifecycleDestroyed);
                }
            }
        }
    }

    /**
     * Precondition: the current status must be DOWNLOAD_STARTED, otherwise an
     * IllegalStateException is thrown. Set that status before passing the DownloadManager id.
     */
    public void updateDownloadId(final long downloadId) {
        synchronized (lock) {
            if (getDeliveryStatus() != DeliveryStatus.DOWNLOAD_STARTED) {
                throw new IllegalStateException("Unexpected status: " + getDeliveryStatus());
            }

            // An unchanged id causes no log line and no DB write.
            if (downloadId != appDeliveryInfo.getDownloadId()) {
                logger.d("Delivery '" + getLogIdentifier() + "' download ID set to " + downloadId);
                appDeliveryInfo.setDownloadId(downloadId);
                appDeliveryInfoDao.updateAsync(
                        AppDeliveryInfoDownloadIdUpdate.builder()
                                .packageName(getPackageName())
                                .downloadId(downloadId)
                                .build());
            }
        }
    }

    /**
     * Called as bytes arrive; only a changed count is persisted, and it triggers a progress
     * recompute with observer notification.
     */
    public void updateDownloadedBytes(final long downloadedBytes) {
        synchronized (lock) {
            if (downloadedBytes != appDeliveryInfo.getDownloadedBytes()) {
                logger.d("Delivery '" + getLogIdentifier() + "' downloaded bytes set to " + downloadedBytes);
                appDeliveryInfo.setDownloadedBytes(downloadedBytes);
                appDeliveryInfoDao.updateAsync(
                        AppDeliveryInfoDownloadProgressUpdate.builder()
                                .packageName(getPackageName())
                                .downloadedBytes(downloadedBytes)
                                .build());
                // Example: when a byte update moves progress from 42 to 43, one progress event is
                // posted. Updates that keep the rounded percent the same post nothing.
                maybeUpdateDeliveryProgress(true /* propagateEvents */);
            }
        }
    }

    /**
     * Copies the resolved spec into the in-memory info, then persists the resulting spec-derived
     * fields in one update.
     */
    public void updateFromAppSpec(final ResolvedAppDeliverySpec appDeliverySpec) {
        synchronized (lock) {
            logger.d("Delivery '" + getLogIdentifier() + "' updating to spec " + appDeliverySpec);
            appDeliveryInfo.updateFromSpec(appDeliverySpec);
            appDeliveryInfoDao.updateAsync(
                    AppDeliverySpecInfoUpdate.builder()
                            .packageName(getDeliveryInfo().getPackageName())
                            .tracking(getDeliveryInfo().getTracking())
                            .attribution(getDeliveryInfo().getAttribution())
                            .versionName(getDeliveryInfo().getVersionName())
                            .versionCode(getDeliveryInfo().getVersionCode())
                            .source(getDeliveryInfo().getSource())
                            .title(getDeliveryInfo().getTitle())
                            .subtitle(getDeliveryInfo().getSubtitle())
                            .iconUrl(getDeliveryInfo().getIconUrl())
                            .sizeBytes(getDeliveryInfo().getSizeBytes())
                            .deliveryUrl(getDeliveryInfo().getDeliveryUrl())
                            .deliveryType(getDeliveryInfo().getDeliveryType())
                            .deliveryManifest(getDeliveryInfo().getDeliveryManifest())
                            .isSilent(getDeliveryInfo().isSilent)
                            .allowedOverMobileData(getDeliveryInfo().allowedOverMobileData)
                            .allowedOverRoaming(getDeliveryInfo().allowedOverRoaming)
                            .allowedOverMetered(getDeliveryInfo().allowedOverMetered)
                            .launchableActivity(appDeliverySpec.getLaunchableActivity())
                            .eventId(getDeliveryInfo().eventId)
                            .build());
        }
    }

    /**
     * Stores the manifest string that removeDownloadedFile later reads the base APK path from; it
     * is written even if unchanged.
     */
    public void updateManifest(final String manifest) {
        synchronized (lock) {
            logger.d(
                    getClass().getSimpleName()
                            + " : updateManifest() called with: deliveryManifest = ["
                            + manifest
                            + "]");
            appDeliveryInfo.setDeliveryManifest(manifest);
            appDeliveryInfoDao.updateAsync(
                    AppDeliveryInfoManifestUpdate.builder()
                            .packageName(getPackageName())
                            .deliveryManifest(manifest)
                            .build());
        }
    }

    /**
     * Only a changed size is persisted. Progress is not recomputed here; the next
     * updateDownloadedBytes call picks up the new size.
     */
    public void updateTotalSizeByte(final long sizeByte) {
        synchronized (lock) {
            if (sizeByte != appDeliveryInfo.sizeBytes) {
                logger.d(
                        getClass().getSimpleName()
                                + " : updateTotalSizeByte() called with: sizeByte = ["
                                + sizeByte
                                + "]");
                appDeliveryInfo.sizeBytes = sizeByte;
                appDeliveryInfoDao.updateAsync(
                        new AppDeliveryInfoSizeByteUpdate(getPackageName(), sizeByte));
            }
        }
    }
}
