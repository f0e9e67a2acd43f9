/*
 * Decides when to post a reminder notification for a delivered app that has not been opened yet,
 * and keeps re-running that decision as WorkManager one-time jobs.
 * scheduleSendFirstOpenNotification enqueues the first delayed OpenAppReminderWorker; the worker
 * calls scheduleOpenAppNotification, which runs trySendOpenAppNotification on the injected
 * executor. That check applies the remote config's interval gate and per-period cap, drops
 * uninstalled or recently used apps, posts a notification for at most one app and may enqueue its
 * own next run. The injected public fields must be set before any call.
 */
package com.applovin.oem.am.features.open_app_reminder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageStats;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.Config;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoOpenedUpdate;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoSendOpenNotificationAtUpdate;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.ui.notifications.views.ScheduledOpenAppNotificationCreator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;

import androidx.work.impl.WorkManagerImpl;

public class OpenAppReminderManager {

    /**
     * Unique work names; under ExistingWorkPolicy.KEEP an unfinished request with the same name
     * stays and the new one is dropped.
     */
    public static final String SCHEDULE_FIRST_OPEN_APP_REMINDER_WORKER = "SCHEDULE_FIRST_OPEN_APP_REMINDER_WORKER";
    public static final String SCHEDULE_OPEN_APP_REMINDER_WORKER = "SCHEDULE_OPEN_APP_REMINDER_WORKER";

    /**
     * Set by the constructor, so getInstance returns null until a manager is built and the most
     * recently built one after that.
     */
    private static OpenAppReminderManager instance;

    /**
     * Filled by OpenAppReminderManager_MembersInjector after construction; used for the
     * WorkManager and NotificationManager lookups.
     */
    public Context context;

    public InstalledApplicationsLoader installedApplicationsLoader;

    public AppDeliveryInfoDao appDeliveryInfoDao;

    public Logger logger;

    public ControlConfigManager controlConfigManager;

    public LanguageStringManager languageStringManager;

    public Tracking tracking;

    public Executor commonCachedExecutor;

    public static OpenAppReminderManager getInstance() {
        return instance;
    }

    public OpenAppReminderManager() {
        instance = this;
    }

    /**
     * Negative delays are clamped to 0 so the worker runs at once; because of KEEP the delay is
     * ignored while a request under this name is still pending.
     */
    private void scheduleNextOpenNotification(long duration) {
        logger.d(getClass().getSimpleName() + " : scheduleNextOpenNotification() called with: duration = [" + duration + "]");
        OneTimeWorkRequest worker = new OneTimeWorkRequest.Builder(OpenAppReminderWorker.class)
                .setInitialDelay(Math.max(0, duration), TimeUnit.MILLISECONDS)
                .build();
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(SCHEDULE_OPEN_APP_REMINDER_WORKER, ExistingWorkPolicy.KEEP, worker);
    }

    /**
     * Cancels both pending reminder jobs first, so the reschedule that trySendOpenAppNotification
     * does next is not held back by KEEP, then stamps the send time in memory and in the database.
     */
    private void sendOpenAppNotification(AppDeliveryInfo appDeliveryInfo) {
        logger.d(getClass().getSimpleName() + " : sendOpenAppNotification() packageName :" + appDeliveryInfo.packageName + ",lastSendAt:" + (System.currentTimeMillis() - appDeliveryInfo.sendOpenAppNotificationAt) / 1000L / 60L);
        WorkManagerImpl.getInstance(context).cancelUniqueWork(SCHEDULE_FIRST_OPEN_APP_REMINDER_WORKER);
        WorkManagerImpl.getInstance(context).cancelUniqueWork(SCHEDULE_OPEN_APP_REMINDER_WORKER);
        // The database gets its own currentTimeMillis reading, so the two stamps can differ by a
        // few milliseconds.
        appDeliveryInfo.sendOpenAppNotificationAt = System.currentTimeMillis();
        appDeliveryInfoDao.updateAsync(AppDeliveryInfoSendOpenNotificationAtUpdate.builder()
                .packageName(appDeliveryInfo.packageName)
                .sendOpenAppNotificationAt(System.currentTimeMillis()).build());

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        final Notification notification = new ScheduledOpenAppNotificationCreator().create(appDeliveryInfo, context, languageStringManager);
        // The send time is already stored even when the creator returns null; only a non-null
        // notification is posted and tracked.
        if (notification != null) {
            // The id depends only on the package name, so a repeat reminder for the same package
            // replaces the earlier one.
            notificationManager.notify(appDeliveryInfo.packageName.hashCode() + 1, notification);
            tracking.track("app_open_reminder_sent", new HashMap<String, Object>() {{
                put("packageName", appDeliveryInfo.packageName);
                put("source", appDeliveryInfo.source);
            }});
        }
    }


    /**
     * Synchronized so overlapping executor runs on this manager check and send one at a time.
     */
    private synchronized void trySendOpenAppNotification() {
        final Config.ConfigItem appOpenReminderConfig = controlConfigManager.manager.appOpenReminder;
        logger.d(getClass().getSimpleName() + " : trySendOpenAppNotification() called appOpenReminderConfig:" + appOpenReminderConfig);
        // A missing or disabled config returns without rescheduling, so the job chain stops until
        // a schedule method is called again.
        if (appOpenReminderConfig == null || appOpenReminderConfig.settings == null || !appOpenReminderConfig.enable)
            return;
        // The settings are in seconds.
        long checkInterval = appOpenReminderConfig.settings.checkInterval * 1000L;//秒转毫秒
        // maxFrequency and timePeriod come from the config item itself, the other values from its
        // settings.
        int maxFrequency = appOpenReminderConfig.maxFrequency;
        long timePeriod = appOpenReminderConfig.timePeriod * 1000L;//秒转毫秒
        long duration = appOpenReminderConfig.settings.duration * 1000L;//秒转毫秒
        long appCoolDown = appOpenReminderConfig.settings.appCoolDown * 1000L;//秒转毫秒
        long now = System.currentTimeMillis();
        // The DAO gets a cutoff of duration before now; duration 86400 gives now minus 86,400,000
        // ms.
        List<AppDeliveryInfo> needOpenAppList = appDeliveryInfoDao.getAllNeedOpenApps(now - duration);
        if (needOpenAppList.size() == 0) {
            logger.w(getClass().getSimpleName() + " : checkNotification() called needOpenAppList.size() == 0");
            return;
        }
        needOpenAppList.forEach(appDeliveryInfo -> logger.d(getClass().getSimpleName()
                + " : trySendOpenAppNotification() needOpenAppListSorted packageName :" + appDeliveryInfo.packageName + ",lastSendAt:" + (now - appDeliveryInfo.sendOpenAppNotificationAt) / 1000L / 60L));
        //检查 最后一次打开通知时间距离现在是否小于 checkInterval
        long lastSendAt = needOpenAppList.get(needOpenAppList.size() - 1).sendOpenAppNotificationAt;
        // A never-reminded app has send time 0, so the gate counts from its install; with
        // checkInterval 3600 and an install 20 minutes ago, lastSendBefore is 1,200,000 ms and the
        // next run is set 2,400,000 ms later.
        if (lastSendAt == 0)
            lastSendAt = needOpenAppList.get(needOpenAppList.size() - 1).installCompletedAt;
        long lastSendBefore = now - lastSendAt;
        if (lastSendBefore < checkInterval) {
            logger.w(getClass().getSimpleName() + " : trySendOpenAppNotification() check checkInterval cap limited,lastSendBefore:" + lastSendBefore);
            scheduleNextOpenNotification(checkInterval - lastSendBefore);
            return;
        }

        // 过滤出时间段内发送过打开通知的应用
        List<AppDeliveryInfo> openAppsInTimePeriod = needOpenAppList.stream()
                .filter(appDeliveryInfo -> now - appDeliveryInfo.sendOpenAppNotificationAt < timePeriod).collect(Collectors.toList());

        //检查时间段内发送通知次数是否已达到最大次数，如果达到则计算到下一个时间段需要延时的时间
        if (openAppsInTimePeriod.size() >= maxFrequency) {
            // Never-reminded apps (send time 0) fall outside the period. The wait runs from the
            // entry at index maxFrequency - 1: with timePeriod 86400, maxFrequency 2 and that
            // entry sent 20 hours ago, next is 14,400,000 ms.
            AppDeliveryInfo lastOpenAppInPeriod = openAppsInTimePeriod.get(maxFrequency - 1);
            long next = lastOpenAppInPeriod.sendOpenAppNotificationAt + timePeriod - now;
            logger.w(getClass().getSimpleName() + " : check maxFrequency in a timePeriod cap limited:" + next / 1000L / 60L);
            scheduleNextOpenNotification(next);
            return;
        }

        //查找 duration 时间段内打开过的应用
        Map<String, PackageInfo> packageInfoMap = installedApplicationsLoader.getInstalledAppInfoMaps();
        // The usage lookup takes an int, so the window is capped at Integer.MAX_VALUE ms, about
        // 24.8 days.
        Map<String, UsageStats> opendAppsInDurationMap = installedApplicationsLoader.getInstalledAppUsageStats((int) Math.min(duration, Integer.MAX_VALUE));

        // The installed check runs first so uninstalled packages are never marked opened; an
        // installed app used within the window gets isOpened 1 in memory and in the database and
        // leaves the candidate list.
        List<AppDeliveryInfo> filteredAppDeliveryInfoList = needOpenAppList.stream()
                .filter(appDeliveryInfo -> isPackageInMap(packageInfoMap, appDeliveryInfo))
                .filter(appDeliveryInfo -> {
                    AppDeliveryInfo deliveryInfo = appDeliveryInfo;
                    if (isPackageInMap(opendAppsInDurationMap, deliveryInfo)) {
                        deliveryInfo.isOpened = 1;
                        appDeliveryInfoDao.updateAsync(AppDeliveryInfoOpenedUpdate.builder().packageName(deliveryInfo.packageName).isOpened(1).build());
                        return false;
                    }
                    return true;
                }).collect(Collectors.toList());
        filteredAppDeliveryInfoList.forEach(appDeliveryInfo -> logger.d(getClass().getSimpleName()
                + " : canOpenAppList packageName :" + appDeliveryInfo.packageName + ",lastSendAt:" + (now - appDeliveryInfo.sendOpenAppNotificationAt) / 1000L / 60L));

        // Only the first candidate can be sent, and only when its last reminder is older than
        // appCoolDown, as with a send time of 0; otherwise it becomes the next candidate and
        // nothing is sent now.
        if (filteredAppDeliveryInfoList.size() > 0) {
            AppDeliveryInfo targetOpenApp = null, nextOpenApp = null;
            if (now - filteredAppDeliveryInfoList.get(0).sendOpenAppNotificationAt > appCoolDown) {
                targetOpenApp = filteredAppDeliveryInfoList.get(0);
                if (filteredAppDeliveryInfoList.size() > 1)
                    nextOpenApp = filteredAppDeliveryInfoList.get(1);
            } else {
                nextOpenApp = filteredAppDeliveryInfoList.get(0);
            }

            if (targetOpenApp != null) {
                sendOpenAppNotification(targetOpenApp);
                logger.d(getClass().getSimpleName() + " : targetOpenApp packageName :" + targetOpenApp.packageName + ",lastSendAt:" + (now - targetOpenApp.sendOpenAppNotificationAt) / 1000L / 60L);
            }
            // The next run waits checkInterval when that candidate is already out of cooldown,
            // else its remaining cooldown but never less than checkInterval: with appCoolDown 6 h,
            // checkInterval 1 h and a reminder 2 h ago, max(1 h, 4 h) = 4 h. With no next
            // candidate nothing is enqueued here.
            if (nextOpenApp != null) {
                logger.d(getClass().getSimpleName() + " : nextOpenApp packageName :" + nextOpenApp.packageName + ",lastSendAt:" + (now - nextOpenApp.sendOpenAppNotificationAt) / 1000L / 60L);
                long nextOpenAppLastSendAt = nextOpenApp.sendOpenAppNotificationAt;
                if (now - nextOpenAppLastSendAt > appCoolDown) {
                    scheduleNextOpenNotification(checkInterval);
                } else {
                    long next = nextOpenAppLastSendAt + appCoolDown - now;
                    scheduleNextOpenNotification(Math.max(checkInterval, next));
                }
            }
        }
    }

    /**
     * Key lookup on the package name alone; shared by the installed-apps and usage-stats filters.
     */
    static boolean isPackageInMap(Map<String, ?> map, AppDeliveryInfo appDeliveryInfo) {
        return map.containsKey(appDeliveryInfo.packageName);
    }

    /**
     * Returns at once; the check runs on the executor, so the calling worker does not wait for it.
     */
    public void scheduleOpenAppNotification() {
        commonCachedExecutor.execute(this::trySendOpenAppNotification);
    }

    /**
     * Uses the same enable gate as the check and delays the first run by checkInterval; KEEP means
     * repeat calls while that job is pending do not push it back, and sending a notification
     * cancels it.
     */
    public void scheduleSendFirstOpenNotification() {
        final Config.ConfigItem appOpenReminderConfig = controlConfigManager.manager.appOpenReminder;
        if (appOpenReminderConfig == null || appOpenReminderConfig.settings == null || !appOpenReminderConfig.enable)
            return;
        long checkInterval = appOpenReminderConfig.settings.checkInterval * 1000L;//秒转毫秒
        logger.d(getClass().getSimpleName() + " : scheduleSendFirstOpenNotification() called : " + checkInterval);
        OneTimeWorkRequest worker = new OneTimeWorkRequest.Builder(OpenAppReminderWorker.class)
                .setInitialDelay(checkInterval, TimeUnit.MILLISECONDS)
                .build();
        WorkManagerImpl.getInstance(context).enqueueUniqueWork(SCHEDULE_FIRST_OPEN_APP_REMINDER_WORKER, ExistingWorkPolicy.KEEP, worker);
    }

}
