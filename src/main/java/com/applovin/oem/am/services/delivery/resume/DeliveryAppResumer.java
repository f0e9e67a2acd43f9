/*
 * Restarts app deliveries left unfinished: it reads resumable records from the last seven days and
 * hands them back to the delivery coordinators. checkResumeDelivery decides whether to run at all,
 * startResumeDelivery blocks overlapping passes and schedules resumeDelivery on the executor, and
 * resumeDelivery splits records into a silent-preload list and an OOBE list, removing
 * SilentInstall downloads along the way. In each list only the first record is checked against the
 * system DownloadManager; the rest are reset to QUEUED before lifecycles are built. The
 * isResumeCheckStart flag is set before scheduling and cleared when resumeDelivery finishes, which
 * stops a second pass from being queued while one is pending or running.
 */
package com.applovin.oem.am.services.delivery.resume;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.ConnectionUtils;
import com.applovin.oem.am.android.InstallService;
import com.applovin.oem.am.android.utils.AppDeliveryLifecycleBroadcaster;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTracker;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryCoordinator;
import com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryTracker;
import com.applovin.oem.am.tracking.Tracking;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

public class DeliveryAppResumer {
    public Logger logger;
    public Context context;
    public ControlConfigManager controlConfigManager;
    public ActiveDeliveryTracker activeDeliveryTracker;
    public SilentPreloadDeliveryTracker silentPreloadDeliveryTracker;
    public AppDeliveryLifecycleBroadcaster appDeliveryLifecycleBroadcaster;

    public DeliveryCoordinator deliveryCoordinator;
    public SilentPreloadDeliveryCoordinator silentPreloadDeliveryCoordinator;
    /**
     * Assigned from the system service in startResumeDelivery before resumeDelivery is scheduled;
     * the background pass reads it for queries and removals.
     */
    public DownloadManager downloadManager;
    /**
     * Set by startResumeDelivery before work is scheduled and cleared at the end of
     * resumeDelivery, so while a pass is queued or running, further start requests return early.
     * It is volatile because it is written on the caller's thread and on the executor thread.
     */
    private volatile boolean isResumeCheckStart = false;
    public Executor commonCachedExecutor;
    public Tracking tracking;

    /**
     * True until the first checkResumeDelivery call that gets past the OAPS retry gate; that first
     * call resumes without the WiFi condition that later calls need.
     */
    private volatile boolean isFirstResumeTask = true;

    public AppDeliveryInfoDao appDeliveryInfoDao;

    /**
     * Sorts one record by requestType. SilentPreload goes to the first list. SilentInstall is not
     * resumed, and its system download is removed when its id is positive. Any other type,
     * including null, goes to the OOBE list.
     */
    void filterResumableDeliveries(List<AppDeliveryInfo> enableDeliveryList, List<AppDeliveryInfo> enableOOBEDeliveryList, AppDeliveryInfo appDeliveryInfo) {

        if ("SilentPreload".equals(appDeliveryInfo.requestType)) {
            enableDeliveryList.add(appDeliveryInfo);
        } else if ("SilentInstall".equals(appDeliveryInfo.requestType)) {
            logger.w(getClass().getSimpleName() + " : resumeDelivery() called ignore SilentInstall:" + appDeliveryInfo.toString());

            if (appDeliveryInfo.downloadId > 0) {
                downloadManager.remove(appDeliveryInfo.getDownloadId());
            }

        } else {
            enableOOBEDeliveryList.add(appDeliveryInfo);
        }
    }

    /**
     * OOBE lifecycles are marked isRetry, unlike the silent-preload ones built by the next method.
     */
    AppDeliveryLifecycle createOobeLifecycle(AppDeliveryInfo appDeliveryInfo) {
        AppDeliveryLifecycle appDeliveryLifecycle = new AppDeliveryLifecycle(appDeliveryInfo,appDeliveryInfoDao, logger, tracking);
        appDeliveryLifecycle.isRetry = true;
        return appDeliveryLifecycle;
    }
    public AppDeliveryLifecycle createSilentPreloadLifecycle(AppDeliveryInfo appDeliveryInfo) {
        return new AppDeliveryLifecycle(appDeliveryInfo, appDeliveryInfoDao, logger, tracking);
    }

    /**
     * Resets a record so it downloads again from scratch: the download id and byte counts go to
     * zero and the status to QUEUED. A negative status also uses up one retry; for example, status
     * -1 with remainingRetryCounts 3 leaves 2. A non-negative status keeps the count.
     */
    private void restoreDeliveryStatus(AppDeliveryInfo appDeliveryInfo) {
        logger.d(getClass().getSimpleName() + " : restoreDeliveryStatus() called with: appDeliveryInfo = [" + appDeliveryInfo + "]");

        appDeliveryInfo.downloadId = 0;
        appDeliveryInfo.downloadedBytes = 0;
        appDeliveryInfo.sizeBytes = 0;
        if (appDeliveryInfo.deliveryStatus < 0) {
            appDeliveryInfo.remainingRetryCounts--;
        }
        appDeliveryInfo.deliveryStatus = DeliveryStatus.QUEUED.getCode();
    }

    /**
     * Runs on commonCachedExecutor. OOBE records are resumed before silent-preload ones, and both
     * lists keep the order the DAO returned, which decides which record gets the DownloadManager
     * sync.
     */
    private synchronized void resumeDelivery() {

        List<AppDeliveryInfo> appDeliveryInfoList = getAllResumableApps();

        logger.d(getClass().getSimpleName() + " : resumeDelivery() called appDeliveryInfoList:" + appDeliveryInfoList.size());

        List<AppDeliveryInfo> silentPreloadList = new ArrayList<>();
        List<AppDeliveryInfo> oobeList = new ArrayList<>();

        appDeliveryInfoList.forEach(appDeliveryInfo -> {
            filterResumableDeliveries(silentPreloadList, oobeList, appDeliveryInfo);
        });

        resumeOOBEDelivery(oobeList);
        resumeSilentPreloadDelivery(silentPreloadList);

        // Clearing the flag lets the next startResumeDelivery call schedule a new pass.
        isResumeCheckStart = false;
    }

    private void resumeOOBEDelivery(List<AppDeliveryInfo> appDeliveryList) {

        logger.d(getClass().getSimpleName() + " : resumeOOBEDelivery() called with: appDeliveryList = [" + appDeliveryList.size() + "]");

        if (appDeliveryList.isEmpty()) {
            return;
        }

        // Only index 0 is matched against DownloadManager and may keep its progress; every later
        // record is reset to QUEUED, so with three records the second and third restart from zero
        // bytes.
        for (int i = 0; i<appDeliveryList.size(); i++){
            if (i==0){
                syncDownloadManagerStatus(appDeliveryList.get(0));
            } else {
                restoreDeliveryStatus(appDeliveryList.get(i));
            }
        }

        // The install service is restarted for the first record only, and only when install
        // progress is enabled and OAPS is the downloader.
        if (controlConfigManager.manager.installProgress.enable && PartnerStrategy.isOapsDownloader()) {
            resumeInstallService(appDeliveryList.get(0));
        }

        List<AppDeliveryLifecycle> oobeLifecycles = appDeliveryList.stream()
                .map(this::createOobeLifecycle)
                .collect(Collectors.toList());

        deliveryCoordinator.resumeDeliveries(oobeLifecycles);

        appDeliveryLifecycleBroadcaster.attach(oobeLifecycles, true);
    }

    private void resumeSilentPreloadDelivery(List<AppDeliveryInfo> appDeliveryList) {

        logger.d(getClass().getSimpleName() + " : resumeSilentPreloadDelivery() called with: appDeliveryList = [" + appDeliveryList.size() + "]");

        if (appDeliveryList.isEmpty()) {
            return;
        }

        // Same rule as the OOBE path: sync the first record and reset the rest. Silent-preload
        // resumes skip the install service and the broadcaster.
        for (int i = 0; i<appDeliveryList.size(); i++){
            if (i==0){
                syncDownloadManagerStatus(appDeliveryList.get(0));
            } else {
                restoreDeliveryStatus(appDeliveryList.get(i));
            }
        }

        List<AppDeliveryLifecycle> silentPreloadLifecycles = appDeliveryList.stream()
                .map(this::createSilentPreloadLifecycle)
                .collect(Collectors.toList());

        silentPreloadDeliveryCoordinator.resumeDeliveries(silentPreloadLifecycles);
    }

    /**
     * Suppresses the lint warning that getColumnIndex can return -1; every column read below is
     * one of DownloadManager's own.
     */
    @SuppressLint("Range")
    private void syncDownloadManagerStatus(AppDeliveryInfo appDeliveryInfo) {

        logger.d(getClass().getSimpleName() + " : syncDownloadManagerStatus() called with: appDeliveryInfo = [" + appDeliveryInfo + "]");
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(appDeliveryInfo.downloadId);

        Cursor cursor = downloadManager.query(query);
        // No cursor, or no row for this id, means the system has no such download, so the record
        // is reset to QUEUED.
        if (cursor == null || !cursor.moveToFirst()) {
            if (cursor != null) {
                cursor.close();
            }
            logger.w(getClass().getSimpleName() + " : end : no appDeliveryInfo = [" + appDeliveryInfo + "] in download manager,maybe not started or deleted.");
            restoreDeliveryStatus(appDeliveryInfo);
            return;
        }
        try {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            int reason = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_REASON));
            long bytesDownloaded = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            logger.d(getClass().getSimpleName() + " : onChange() called with: " + "status = [" + status + "]"
                    + ", id = [" + appDeliveryInfo.downloadId + "]"
                    + ", reason = [" + reason + "]"
                    + ", bytesDownloaded = [" + bytesDownloaded + "]");


            // Bytes are copied before the switch; the default branch's reset sets them back to
            // zero.
            appDeliveryInfo.downloadedBytes = bytesDownloaded;
            // Pending or running maps to DOWNLOAD_STARTED and successful maps to DOWNLOAD_SUCCESS.
            // Any other status, such as paused or failed, resets the record to QUEUED.
            switch (status) {

                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:

                    appDeliveryInfo.deliveryStatus = DeliveryStatus.DOWNLOAD_STARTED.getCode();

                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    appDeliveryInfo.deliveryStatus = DeliveryStatus.DOWNLOAD_SUCCESS.getCode();
                    break;

                default:
                    restoreDeliveryStatus(appDeliveryInfo);
                    break;


            }
            logger.i(getClass().getSimpleName() + " : update : appDeliveryInfo = " + appDeliveryInfo);
        } catch (Exception e) {
            e.printStackTrace();
            restoreDeliveryStatus(appDeliveryInfo);
        } finally {
            cursor.close();
        }
    }

    /**
     * Does nothing when OAPS is the downloader and the config disables retries. The first call
     * past that check resumes regardless of network and clears isFirstResumeTask even if
     * startResumeDelivery returns early. Later calls act only for OAPS on WiFi: they retry the
     * tracker's active deliveries when there are any, or else start a full pass.
     */
    public synchronized void checkResumeDelivery() {
        logger.d(getClass().getSimpleName() + " : checkResumeDelivery() called ,isFirstResumeTask:" + isFirstResumeTask + ",isWifi:" + ConnectionUtils.isWIFI(context) + ",activeDeliveryTracker.isActive:" + activeDeliveryTracker.isActive());
        // With OAPS as the downloader, resuming is only done when the control config allows retries.
        if (PartnerStrategy.isOapsDownloader() && !controlConfigManager.manager.isRealmeDownloadRetryEnable) {
            return;
        }

        if (isFirstResumeTask) {
            startResumeDelivery(context);
            isFirstResumeTask = false;
            return;
        }
        // Later checks only resume OAPS deliveries while on WiFi.
        if (PartnerStrategy.isOapsDownloader() && ConnectionUtils.isWIFI(context)) {
            if (activeDeliveryTracker.isActive()) {
                deliveryCoordinator.tryResumeDelivery(activeDeliveryTracker.getActiveDeliveryList());
            } else {
                startResumeDelivery(context);
            }
        }
    }

    public List<AppDeliveryInfo> getAllLoadingApps() {
        // 7 days
        long failedCutOffTime = System.currentTimeMillis() - 604800000L;
        List<AppDeliveryInfo> loadingDeliveryList = appDeliveryInfoDao.loadAllLoadingApps(failedCutOffTime);
        logger.d(getClass().getSimpleName() + " : loadAllLoadingApps() called loadingDeliveryList:" + loadingDeliveryList.size());
        return loadingDeliveryList;
    }

    public List<AppDeliveryInfo> getAllResumableApps() {
        // 7 days
        long failedCutOffTime = System.currentTimeMillis() - 604800000L;
        List<AppDeliveryInfo> enableDeliveryList = appDeliveryInfoDao.loadAllResumableApps(failedCutOffTime);
        logger.d(getClass().getSimpleName() + " : getAllResumableApps() called enableDeliveryList:" + enableDeliveryList.size());
        return enableDeliveryList;
    }

    /**
     * True when the resumable query returns any record, silent-preload ones included, since the
     * list is not filtered by type; each call runs a fresh DAO query.
     */
    public boolean isOOBEDeliveryActive() {
        List<AppDeliveryInfo> oobeDeliveryList = getAllResumableApps();
        return oobeDeliveryList.size() > 0 ? true : false;
    }

    /**
     * Restarts InstallService as a foreground service with the resume_download action for one
     * record. The record's fields go into a single Bundle inside the app_specs Parcelable array.
     * downloadOnlyWifi is stored as an int, so only the value 1 becomes true.
     */
    public void resumeInstallService(AppDeliveryInfo appDeliveryInfo) {
        Bundle appInfoExtra = new Bundle();
        appInfoExtra.putString("com.applovin.am.intent.extra.request_id", appDeliveryInfo.requestId);
        appInfoExtra.putString("com.applovin.am.intent.extra.request_type", appDeliveryInfo.requestType);
        appInfoExtra.putString("com.applovin.am.intent.extra.delivery.download_token", appDeliveryInfo.downloadToken);
        appInfoExtra.putString("com.applovin.am.intent.extra.package_name", appDeliveryInfo.packageName);
        appInfoExtra.putString("com.applovin.am.intent.extra.delivery.title", appDeliveryInfo.title);
        appInfoExtra.putString("com.applovin.am.intent.extra.delivery.subtitle", appDeliveryInfo.subtitle);
        appInfoExtra.putString("com.applovin.am.intent.extra.delivery.icon_url", appDeliveryInfo.iconUrl);
        Intent installIntent = new Intent(context, InstallService.class);
        installIntent.setAction("com.applovin.oem.am.android.InstallService.action.resume_download");
        installIntent.putExtra("com.applovin.am.intent.extra.batch_id", appDeliveryInfo.batchId);
        installIntent.putExtra("com.applovin.am.intent.extra.download_only_wifi", appDeliveryInfo.downloadOnlyWifi == 1);
        installIntent.putExtra("com.applovin.am.intent.extra.app_specs", new Parcelable[]{appInfoExtra});
        installIntent.putExtra("com.applovin.am.intent.extra.foreground_service", true);
        installIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        context.startForegroundService(installIntent);
    }

    /**
     * Returns without work while either tracker reports a running delivery or a pass is already
     * scheduled. The flag is set and the DownloadManager fetched before execute, so the background
     * pass sees both. The method is synchronized so two callers cannot both pass the flag check.
     */
    public synchronized void startResumeDelivery(Context context) {
        logger.d(getClass().getSimpleName() + " : startResumeDelivery() called with: activeDeliveryTracker.isDelivering = [" + activeDeliveryTracker.isDelivering() + "]");

        //Start only if nothing is running
        if (activeDeliveryTracker.isDelivering()) {
            logger.w(getClass().getSimpleName() + " : startResumeDelivery() called with: activeDeliveryTracker.isDelivering");
            return;
        }
        if (silentPreloadDeliveryTracker.isDelivering()) {
            logger.w(getClass().getSimpleName() + " : startResumeDelivery() called with: silentPreloadDeliveryTracker.isDelivering");
            return;
        }
        if (isResumeCheckStart) {
            logger.w(getClass().getSimpleName() + " : startResumeDelivery() called with: isResumeCheckStart = true");
            return;
        }
        isResumeCheckStart = true;
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        commonCachedExecutor.execute(this::resumeDelivery);
    }
}
