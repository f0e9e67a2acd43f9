/*
 * Keeps a local copy of a web template zip in step with a remotely described build.
 * scheduleOfflineCheckTask enqueues a delayed one-shot WorkManager job, OfflineUpdateWorker then
 * calls updateOfflinePackage, and that method fetches the package info, downloads the zip when the
 * build id differs, and unpacks it. Shared preferences carry state between these steps:
 * UPDATE_OFFLINE_TIME holds when the pending job is due, OFFLINE_VERSION_ID the build now
 * unpacked, and OFFLINE_UPDATE_SUCCESS whether the last unpack finished. The equal-build path and
 * both download callbacks clear the due time and schedule again, so checks repeat at the
 * configured interval. The four injected fields must be set before any method runs.
 */
package com.applovin.oem.am.services.offline;

import android.content.Context;
import android.text.TextUtils;

import com.applovin.array.common.ALog;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.SharedPreferencesProvider;
import com.applovin.array.sdk.config.Config;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.services.delivery.util.FileUtil;
import com.applovin.oem.am.tracking.Tracking;

import g8.a_2;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class OfflineManager {
    private static final String TAG = "edison.OfflineManager";
    /**
     * Set by the constructor, so getInstance returns null until an OfflineManager has been built,
     * and afterwards returns the most recently built one.
     */
    private static OfflineManager instance;
    private static final String UPDATE_OFFLINE_TASK_ID = "UPDATE_OFFLINE_TASK_ID";

    /**
     * Preference key for the build id of the unpacked package. updateOfflinePackage compares it
     * with the server's id, and unzipWebOfflineZip removes it before extracting and writes it
     * again only after extraction succeeds.
     */
    public static final String OFFLINE_VERSION_ID = "OFFLINE_VERSION_ID";
    /**
     * Preference key for the epoch-millisecond time at which the enqueued job is due.
     * scheduleOfflineCheckTask will not enqueue again while the clock is still below it.
     */
    public static final String UPDATE_OFFLINE_TIME = "UPDATE_OFFLINE_TIME";

    public ControlConfigManager controlConfigManager;
    public Logger logger;
    public Context context;
    public Tracking tracking;

    public OfflineManager() {
        instance = this;
    }

    /**
     * Removing the stored due time first means the following schedule call cannot be stopped by
     * its "job still pending" check.
     */
    private void clearLastUpdateAndScheduleNextUpdate() {
        SharedPreferencesProvider.getInstance(context).remove(UPDATE_OFFLINE_TIME);
        scheduleOfflineCheckTask();
    }

    public static OfflineManager getInstance() {
        return instance;
    }

    /**
     * Replaces the "weboffline" folder under the app files directory with the contents of the
     * downloaded zip. The success flag and version id are cleared before extraction and set only
     * after unpackZip returns. A failed extraction therefore leaves no stored id, which can never
     * equal a non-empty server build id, so the next check downloads the package again.
     */
    private void unzipWebOfflineZip(a_2 download, String buildId) {
        if (download == null || TextUtils.isEmpty(download.w())) {
            return;
        }

        File file = new File(download.w());
        File extractPathFileDir = new File(context.getFilesDir(), "weboffline");
        // Old files are deleted before unpacking, so nothing from the previous build stays
        // alongside the new one.
        FileUtil.INSTANCE.delete(extractPathFileDir);

        SharedPreferencesProvider.getInstance(context).setBoolean("OFFLINE_UPDATE_SUCCESS",false);
        SharedPreferencesProvider.getInstance(context).remove(OFFLINE_VERSION_ID);
        extractPathFileDir.mkdirs();
        try {
            FileUtil.INSTANCE.unpackZip(new FileInputStream(file), extractPathFileDir.getAbsolutePath());
            SharedPreferencesProvider.getInstance(context).setBoolean("OFFLINE_UPDATE_SUCCESS",true);
            SharedPreferencesProvider.getInstance(context).setString(OFFLINE_VERSION_ID,buildId);
            tracking.track("replaceWebTemplateAssetsSuccess");
            ALog.d(TAG, "离线包更新成功");
        } catch (IOException e) {
            e.printStackTrace();
            ALog.d(TAG, "离线包更新失败");
        } finally {
            // The zip is deleted whether extraction succeeded or threw.
            FileUtil.INSTANCE.delete(file);
        }
    }

    /**
     * Enqueues at most one delayed update job. It returns early when updates are disabled, when
     * resourceUrl is blank, when the interval is below one second, or when an earlier job is still
     * due in the future.
     */
    public void scheduleOfflineCheckTask() {
        Config.WebTemplateUseLocalSettings webTemplateUseLocalSettings = controlConfigManager.manager.webTemplateUseLocalSettings;
        if (webTemplateUseLocalSettings == null || !webTemplateUseLocalSettings.updateEnable) {
            ALog.d(TAG, "离线包定时更新开关关闭");
            logger.d(getClass().getSimpleName() + " : scheduleOfflineCheckTask() webTemplateUseLocalSettings 没开启");
            return;
        }

        final long intervalSeconds = webTemplateUseLocalSettings.updateInterval;
        if (TextUtils.isEmpty(webTemplateUseLocalSettings.resourceUrl) || intervalSeconds < 1L) {
            ALog.d(TAG, "离线包定时更新参数配置错误");
            logger.d(getClass().getSimpleName() + " : scheduleOfflineCheckTask() webTemplateUseLocalSettings 参数错误 resourceUrl=" + webTemplateUseLocalSettings.resourceUrl + " updateInterval=" + webTemplateUseLocalSettings.updateInterval);
            return;
        }

        long currentTime = System.currentTimeMillis();
        // A missing key reads as 0, so the first call always passes. Example: the stored value is
        // 1,000,000, now is 900,000, so the method returns; at 1,000,000 or later it schedules.
        if (currentTime < SharedPreferencesProvider.getInstance(context).getLong(UPDATE_OFFLINE_TIME, 0L)) {
            ALog.d(TAG, "上次设置的定时更新任务还未执行");
            logger.d(getClass().getSimpleName() + " : scheduleOfflineCheckTask() 上次task还未执行，不重复schedule");
            return;
        }
        ALog.d(TAG, "设置离线包定时更新任务");
        tracking.track("scheduleUpdateWebTemplate");

        // Example: an interval of 3600 s at time T gives T + 3,600,000 ms, the same delay that
        // setInitialDelay applies below.
        long updateTime = currentTime + intervalSeconds * 1000L;

        // Only run the update while a network connection is available
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();

        OneTimeWorkRequest updateRequest =
                new OneTimeWorkRequest.Builder(OfflineUpdateWorker.class)
                        .setInitialDelay(intervalSeconds, TimeUnit.SECONDS)
                        .setConstraints(constraints)
                        .build();

        // With REPLACE under a fixed unique name, there is at most one pending job of this name;
        // enqueuing again cancels the older one.
        WorkManager.getInstance(context).enqueueUniqueWork(UPDATE_OFFLINE_TASK_ID, ExistingWorkPolicy.REPLACE, updateRequest);

        // Recording the due time is what lets the pending-job check above skip duplicate
        // scheduling until the job should have run.
        SharedPreferencesProvider.getInstance(context).setLong(UPDATE_OFFLINE_TIME, updateTime);

        logger.d(this.getClass().getSimpleName() + " : scheduleOfflineCheckTask() schedule检查更新=" + updateTime);
    }

    /**
     * Run from OfflineUpdateWorker. Unlike scheduling, it checks only the switch and resourceUrl,
     * not the interval. A network IOException from the info fetch propagates to the caller.
     */
    public void updateOfflinePackage() throws IOException {
        Config.WebTemplateUseLocalSettings webTemplateUseLocalSettings = controlConfigManager.manager.webTemplateUseLocalSettings;
        if (webTemplateUseLocalSettings == null || !webTemplateUseLocalSettings.updateEnable) {
            ALog.d(TAG, "离线包定时更新开关关闭");
            logger.d(getClass().getSimpleName() + " : updateOfflinePackage() webTemplateUseLocalSettings 没开启");
            return;
        }
        if (TextUtils.isEmpty(webTemplateUseLocalSettings.resourceUrl)) {
            ALog.d(TAG, "离线包定时更新参数配置错误");
            logger.d(getClass().getSimpleName() + " : updateOfflinePackage() webTemplateUseLocalSettings 参数错误 resourceUrl=null");
            return;
        }

        // The default is an empty string when no package has been unpacked successfully.
        String buildId = SharedPreferencesProvider.getInstance(context).getString(OfflineManager.OFFLINE_VERSION_ID,"");

        // A blank body or invalid JSON yields an empty response object, which the next check
        // rejects.
        WebOfflinePackageInfoResponse webOfflinePackageInfoResponse = OfflineUpdateInfoProvider.INSTANCE.getWebOfflinePackageInfo2(webTemplateUseLocalSettings.resourceUrl);
        ALog.d(TAG,"当前buildId=" + buildId);
        ALog.d(TAG,"服务端buildId=" + webOfflinePackageInfoResponse.getBuildId());
        // Unlike the equal-build and download branches, this return does not clear the due time or
        // reschedule.
        if (TextUtils.isEmpty(webOfflinePackageInfoResponse.getBuildId()) || TextUtils.isEmpty(webOfflinePackageInfoResponse.getUrl())) {
            ALog.d(TAG, "离线包定时更新JSON文件参数配置错误");
            logger.d(getClass().getSimpleName() + " : updateOfflinePackage() WebOfflinePackageInfoResponse 参数错误");
            return;
        }
        // 判断版本号是否相同，相同则不更新
        if (TextUtils.equals(buildId,webOfflinePackageInfoResponse.getBuildId())) {
            ALog.d(TAG, "版本号相等，不重复更新");
            logger.d(getClass().getSimpleName() + " : updateOfflinePackage() WebOfflinePackageInfo 版本相同，放弃更新");
            // The next periodic check is scheduled even when there is nothing new.
            clearLastUpdateAndScheduleNextUpdate();
            return;
        }
        ALog.d(TAG, "执行离线包定时更新任务");
        tracking.track("downloadWebTemplateBegin");
        // The lambdas below read the build id and url through this local.
        WebOfflinePackageInfoResponse finalWebOfflinePackageInfo2 = webOfflinePackageInfoResponse;
        // On success the zip is unpacked under the server's build id. On error the error's name()
        // is tracked as "reason". Both paths then reschedule.
        WebOfflineDownloader.getInstance().download(webOfflinePackageInfoResponse.url, download -> {
            ALog.d(TAG, "离线包下载成功");
            tracking.track("downloadWebTemplateSuccess");
            logger.d(getClass().getSimpleName() + " : updateOfflinePackage() WebOfflinePackageInfo 下载成功：" + download.getUrl());
            unzipWebOfflineZip(download,finalWebOfflinePackageInfo2.getBuildId());
            // Rescheduling happens whether the unpack succeeded or not.
            clearLastUpdateAndScheduleNextUpdate();
        }, error -> {
            ALog.d(TAG, "离线包下载失败");
            tracking.track("downloadWebTemplateFail", new HashMap<String, Object>() {
                {
                    put("reason", error.name());
                }
            });
            logger.d(getClass().getSimpleName() + " : updateOfflinePackage() WebOfflinePackageInfo 下载失败：" + finalWebOfflinePackageInfo2.url);
            clearLastUpdateAndScheduleNextUpdate();
        });
    }
}
