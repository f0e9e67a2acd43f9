/*
 * Schedules and sends reminders to open delivered apps. scheduleOpenAppReminder enqueues a
 * delayed, network-constrained job named after the app, and the job's worker later calls
 * sendOpenAppReminder through the static instance. That method gets candidate deliveries from the
 * DAO with a time cutoff, filters them, and asks the backend whether the first one's event was
 * confirmed. A confirmed event is recorded as opened; otherwise the send time is recorded and a
 * notification is posted. Both methods read the same appOpenReminderV2 config item and return
 * quietly when it is missing, disabled or lacks settings.
 */
package com.applovin.oem.am.features.open_app_reminder.tmobile;

import android.text.TextUtils;

import com.applovin.array.common.ALog;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.array.common.util.AppUtils;
import com.applovin.array.common.util.CollectionUtils;
import com.applovin.array.common.util.GAIDUtil;
import com.applovin.array.sdk.config.Config;
import com.applovin.array.sdk.config.SwitchingFilter;
import com.applovin.oem.am.backend.CheckAppConfirmedRequest;
import com.applovin.oem.am.backend.CheckAppConfirmedResponse;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoOpenedUpdate;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoSendOpenNotificationAtUpdate;
import com.applovin.oem.am.device.tmobile.TMobileNotificationManager;

import retrofit2.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;


import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import androidx.work.impl.WorkManagerImpl;

public class TMobileOpenAppReminderManager {
    private static final String TAG = "jordan.openReminder";
    /**
     * Set by every constructor call, so it holds the most recently built manager; getInstance
     * returns null until one is built.
     */
    private static TMobileOpenAppReminderManager instance;
    /**
     * These dependency fields are assigned by injection after construction, not by the
     * constructor, and stay null until that happens.
     */
    public AppDeliveryInfoDao appDeliveryInfoDao;
    public ControlConfigManager controlConfigManager;
    public DownloadManagerService downloadManagerService;
    public Logger logger;
    public TMobileNotificationManager tMobileNotificationManager;

    public TMobileOpenAppReminderManager() {
        // getInstance can see this object from here on, while its dependency fields are still
        // unset.
        instance = this;
    }

    /**
     * True only when both the event id and the package name are non-empty and the package is
     * installed; the empty checks run first, so the install lookup never gets an empty name.
     */
    public static boolean isEligibleForReminder(AppDeliveryInfo appDeliveryInfo) {
        return (TextUtils.isEmpty(appDeliveryInfo.getEventId()) || TextUtils.isEmpty(appDeliveryInfo.getPackageName()) || !AppUtils.isAppInstalled(Env.getApplication(), appDeliveryInfo.getPackageName())) ? false : true;
    }

    /**
     * Matches a backend result to a delivery by event id; TextUtils.equals treats two nulls as
     * equal.
     */
    public static boolean isSameEvent(AppDeliveryInfo appDeliveryInfo, CheckAppConfirmedResponse.ResultDTO resultDTO) {
        return TextUtils.equals(resultDTO.eventId, appDeliveryInfo.getEventId());
    }

    public static TMobileOpenAppReminderManager getInstance() {
        return instance;
    }

    /**
     * The app string is the unique work name, and REPLACE cancels a pending job with that name, so
     * calling again for the same app restarts its delay instead of queuing a second job.
     */
    public void scheduleOpenAppReminder(String app) {
        Config.ConfigItemSettings configItemSettings;
        Config.ConfigItem configItem = this.controlConfigManager.manager.appOpenReminderV2;
        // The assignment inside the condition runs only when the item exists and is enabled.
        if (configItem == null || !configItem.enable || (configItemSettings = configItem.settings) == null) {
            return;
        }
        int duration = configItemSettings.duration;
        // Duration is in seconds, as the TimeUnit.SECONDS below shows; zero or negative values
        // schedule nothing.
        if (duration < 1) {
            return;
        }
        ALog.d(TAG, "成功设置Contoso应用打开提醒任务");
        this.logger.d(getClass().getSimpleName() + " : scheduleOpenAppReminder() called : " + duration + ", app=" + app);
        Constraints.Builder builder = new Constraints.Builder();
        // the worker only runs with a connected network
        builder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = builder.build();
        // Example: a duration of 600 runs the worker no sooner than 10 minutes later, and only
        // while a network is connected.
        WorkManagerImpl.getInstance(Env.getApplication()).enqueueUniqueWork(app, ExistingWorkPolicy.REPLACE, new OneTimeWorkRequest.Builder(TMobileOpenReminderWorker.class).setInitialDelay(duration, TimeUnit.SECONDS).setConstraints(constraints).build());
    }

    /**
     * Handles at most one delivery per call, the first to pass the filter; any others wait for a
     * later run.
     */
    public void sendOpenAppReminder() {
        long currentTimeMillis;
        Config.ConfigItem configItem = this.controlConfigManager.manager.appOpenReminderV2;
        if (configItem == null || !configItem.enable || configItem.settings == null) {
            this.logger.d(getClass().getSimpleName() + " : appOpenReminder 错误");
            return;
        }
        // Seconds are converted to milliseconds: 600 becomes 600000.
        long delayMillis = configItem.settings.duration * 1000L;
        // Catches durations of 0 or below, which multiply to 0 or less.
        if (delayMillis < 1) {
            this.logger.d(getClass().getSimpleName() + " : appOpenReminder duration 错误");
            return;
        }
        // 1800000 ms = 30 minutes subtracted in addition to the configured delay
        Collection<AppDeliveryInfo> allNeedOpenApps2 = this.appDeliveryInfoDao.getAllNeedOpenApps2(System.currentTimeMillis() - delayMillis - 1800000L);
        if (CollectionUtils.isEmpty(allNeedOpenApps2)) {
            this.logger.d(getClass().getSimpleName() + " : needOpenAppList is empty");
            return;
        }
        // Items that SwitchingFilter(3) rejects are dropped; if none remain, no backend request is
        // made.
        List list = (List) allNeedOpenApps2.stream().filter(new SwitchingFilter(3)).collect(Collectors.toList());
        if (list.isEmpty()) {
            this.logger.d(getClass().getSimpleName() + " : filerList is empty");
            return;
        }
        // Stream filtering keeps the DAO's order, so that order decides which app is checked.
        final AppDeliveryInfo appDeliveryInfo = (AppDeliveryInfo) list.get(0);
        ALog.d(TAG, "检查应用是否打开=" + appDeliveryInfo.getPackageName());
        CheckAppConfirmedRequest checkAppConfirmedRequest = new CheckAppConfirmedRequest();
        checkAppConfirmedRequest.requestId = UUID.randomUUID().toString();
        checkAppConfirmedRequest.clientPackageName = Env.getApplication().getPackageName();
        checkAppConfirmedRequest.eid = UserOptInManager.getEid(Env.getApplication());
        checkAppConfirmedRequest.eidType = UserOptInManager.getEidType(Env.getApplication());
        checkAppConfirmedRequest.gaid = GAIDUtil.getIdfa(Env.getApplication(), false);
        // Only the chosen delivery's event id is sent, which lets the reply be matched against it.
        ArrayList<String> eventIds = new ArrayList<>();
        eventIds.add(appDeliveryInfo.getEventId());
        checkAppConfirmedRequest.eventIds = eventIds;
        try {
            // Retrofit's execute() blocks the current thread until the reply arrives; a network
            // failure surfaces as the IOException caught below.
            Response<CheckAppConfirmedResponse> response = this.downloadManagerService.checkAppConfirmed(checkAppConfirmedRequest).execute();
            if (response.isSuccessful() && response.body() != null && !CollectionUtils.isEmpty(response.body().results)) {
                // The reply may hold several results, so the one with the delivery's event id is
                // used; if none matches, the method returns without writing anything.
                Optional<CheckAppConfirmedResponse.ResultDTO> result = response.body().results.stream().filter(r -> isSameEvent(appDeliveryInfo, r)).findFirst();
                if (result.isPresent()) {
                    // Only the exact status CONFIRMED counts as opened; any other value, including
                    // null, leads to a reminder.
                    if (TextUtils.equals(result.get().status, "CONFIRMED")) {
                        ALog.d(TAG, "应用已打开过=" + appDeliveryInfo.getPackageName());
                        this.logger.d(getClass().getSimpleName() + " : App已经打开过 = " + appDeliveryInfo.getPackageName());
                        // Queues an isOpened=1 update for the package and sends no notification.
                        this.appDeliveryInfoDao.updateAsync(AppDeliveryInfoOpenedUpdate.builder().packageName(appDeliveryInfo.getPackageName()).isOpened(1).build());
                        return;
                    }
                    ALog.d(TAG, "应用未打开过，发射提醒通知=" + appDeliveryInfo.getPackageName());
                    this.logger.d(getClass().getSimpleName() + " : 发射提醒打开通知 = " + appDeliveryInfo.getPackageName());
                    AppDeliveryInfoDao appDeliveryInfoDao = this.appDeliveryInfoDao;
                    AppDeliveryInfoSendOpenNotificationAtUpdate.AppDeliveryInfoSendOpenNotificationAtUpdateBuilder packageName = AppDeliveryInfoSendOpenNotificationAtUpdate.builder().packageName(appDeliveryInfo.getPackageName());
                    // The send time is queued for storage by package name before the notification
                    // is posted.
                    currentTimeMillis = System.currentTimeMillis();
                    appDeliveryInfoDao.updateAsync(packageName.sendOpenAppNotificationAt(currentTimeMillis).build());
                    this.tMobileNotificationManager.sendOpenReminderNotification(Env.getApplication(), appDeliveryInfo.getPackageName(), appDeliveryInfo.getTitle(), appDeliveryInfo.getIconUrl(), appDeliveryInfo.getSource());
                    return;
                }
                return;
            }
            // Reached on a non-success response, a null body or an empty results list; nothing is
            // stored and no notification is sent.
            ALog.d(TAG, "checkAppConfirmed 接口请求失败");
            this.logger.d(getClass().getSimpleName() + " : checkAppConfirmed 接口请求失败");
        } catch (IOException e) {
            e.printStackTrace();
            ALog.d(TAG, "checkAppConfirmed 接口请求异常，" + e.getMessage());
            this.logger.d(getClass().getSimpleName() + " : checkAppConfirmed 接口请求异常，" + e.getMessage());
        }
    }
}
