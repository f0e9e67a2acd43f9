/*
 * Decides whether to show, refresh or remove one grouped "open your apps" notification, and
 * schedules the WorkManager jobs that re-check and close it. triggerSendNotification enqueues a
 * delayed check worker, and checkDataAndNotify gates on OOBE completion and the remote config. It
 * then either cancels the notification or loads an icon and posts the notification through the
 * MAIN task queue. Posting records a first-notify timestamp in shared preferences on the first
 * post only. Both the expiry test in checkEnable and the close delay in
 * scheduleToCloseNotification are measured from that timestamp. One notification ID is shared by
 * posting, cancelling and the click PendingIntent, so a new post replaces the old one.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.SharedPreferencesProvider;
import com.applovin.array.common.util.BitmapUtil;
import com.applovin.array.common.web.DispatchFunction;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.Config;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.array.sdk.task.TaskManager;
import com.applovin.array.sdk.task.TaskRunnable;
import com.applovin.oem.am.AppStartManager;
import com.applovin.oem.am.R;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.tracking.Tracking;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;

public class GroupedOpenAppsNotifyManager {
    /**
     * Defaults used when the remote config has no settings: a one-hour wait before the check
     * worker and a 48-hour life for the notification.
     */
    public static final long CHECK_INTERVAL_MS;
    private static final String NOTIFICATION_CHANNEL_ID = "com.applovin.oem.am.notification.persistent.channel.id";
    private static final String NOTIFICATION_CHANNEL_NAME = "Grouped Persistent Open Notification";
    private static final int NOTIFICATION_ID;
    private static final long NOTIFICATION_EXIST_MS;
    private static final String TAG = "GroupedOpenAppsNotifyManager";
    private static final String WORK_ID_CHECK_CLOSE_APPS_NOTIFY = "WORK_ID_CHECK_CLOSE_APPS_NOTIFY";
    private static final String WORK_ID_CHECK_OPEN_APPS_NOTIFY = "WORK_ID_CHECK_OPEN_APPS_NOTIFY";
    /**
     * Holds the most recently constructed instance; it is null until the constructor has run once.
     */
    private static GroupedOpenAppsNotifyManager sInstance;
    public AppStartManager appStartManager;
    public Context context;
    public ControlConfigManager controlConfigManager;
    public GroupedNeedOpenAppsDataProvider dataProvider;
    public Logger logger;
    private NotificationChannel notifyChannel;
    private CoreSdk sdk;
    public LanguageStringManager stringManager;
    public Tracking tracking;

    static {
        NOTIFICATION_ID = 1596942202;
        TimeUnit milliseconds = TimeUnit.MILLISECONDS;
        TimeUnit hours = TimeUnit.HOURS;
        CHECK_INTERVAL_MS = milliseconds.convert(1L, hours);
        NOTIFICATION_EXIST_MS = milliseconds.convert(48L, hours);
    }

    public GroupedOpenAppsNotifyManager() {
        sInstance = this;
    }

    /**
     * Returns true only if OOBE is completed, the config item exists and is enabled with non-null
     * settings, and the notification has not outlived existDuration since its first post.
     */
    private boolean checkEnable() {
        String logMessage;
        if (!isOobeCompleted()) {
            this.logger.d("GroupedOpenAppsNotifyManagercheckEnable() false for isOobeCompleted false");
            return false;
        }
        Config.ConfigItem configItem = this.controlConfigManager.manager.groupedAppOpenReminder;
        this.logger.d("GroupedOpenAppsNotifyManager checkEnable() called groupedAppOpenReminder: " + new Gson().toJson(configItem));
        boolean enabled = (configItem == null || !configItem.enable || configItem.settings == null) ? false : true;
        this.logger.d("GroupedOpenAppsNotifyManager checkEnable config " + enabled);
        if (!enabled) {
            return false;
        }
        long notifyTimestamp = SharedPreferencesProvider.getInstance(this.context).getLong("oobe_grouped_apps_reminder_notify_timestamp", 0L);
        // existDuration is given in seconds
        if (notifyTimestamp > 0 && (configItem.settings.existDuration * 1000L) + notifyTimestamp < System.currentTimeMillis()) {
            logMessage = "GroupedOpenAppsNotifyManager checkEnable existDuration over now enable false";
            enabled = false;
        } else {
            logMessage = "GroupedOpenAppsNotifyManager checkEnable result true";
            enabled = true;
        }
        this.logger.d(logMessage);
        return enabled;
    }

    /**
     * Callers pass a non-empty list; an empty one would throw at get(0), and a null first element
     * makes this return null so nothing is posted.
     */
    private NotificationCompat.Builder createNotificationBuilder(List<AppDeliveryInfo> needOpenApps, Bitmap iconBitmap, boolean firstNotify) {
        int size = needOpenApps.size();
        AppDeliveryInfo appDeliveryInfo = needOpenApps.get(0);
        if (appDeliveryInfo == null) {
            return null;
        }
        // The channel must exist before a notification is posted to NOTIFICATION_CHANNEL_ID.
        makeSureNotifyChannel();
        this.context.getResources();
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setContentTitle(this.stringManager.getString("Notif025"));
        // Fills the string's %d with the count of apps, so three apps put "3" in the text.
        notificationBuilder.setContentText(this.stringManager.getString("Notif026").replace("%d", String.valueOf(size)));
        notificationBuilder.setSmallIcon(R.drawable.ic_notification_icon);
        notificationBuilder.setLargeIcon(iconBitmap);
        // Only the first post makes sound; later refreshes of the same ID are silent.
        notificationBuilder.setSilent(!firstNotify);
        if (isPersistentNotification()) {
            notificationBuilder.setAutoCancel(false);
            notificationBuilder.setOngoing(true);
        } else {
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setOngoing(false);
        }
        Intent intent = new Intent(this.context, GroupedOpenAppsBroadcastReceiver.class);
        intent.setAction("com.applovin.am.intent.action.GROUPED_APPS_NOTIFICATION_CLICK");
        // Carries the list mapped through DispatchFunction(2) as a String array, so the receiver
        // gets every grouped entry in one click.
        intent.putExtra("com.applovin.discovery.intent.extra.grouped_reminder_apps_package_names", ((List<?>) needOpenApps.stream().map(new DispatchFunction(2)).collect(Collectors.toList())).toArray(new String[0]));
        notificationBuilder.setContentIntent(PendingIntent.getBroadcast(this.context, NOTIFICATION_ID, intent, 167772160));
        return notificationBuilder;
    }

    /**
     * Uses waitDuration from config, given in seconds, when settings exist; for example, 7200
     * becomes 7,200,000 ms. Otherwise it falls back to CHECK_INTERVAL_MS.
     */
    private long getCheckIntervalMs() {
        Config.ConfigItem configItem = this.controlConfigManager.manager.groupedAppOpenReminder;
        long checkInterval = CHECK_INTERVAL_MS;
        if (configItem != null && configItem.settings != null) {
            checkInterval = TimeUnit.MILLISECONDS.convert(configItem.settings.waitDuration, TimeUnit.SECONDS);
        }
        this.logger.d("GroupedOpenAppsNotifyManager getCheckIntervalMs checkInterval: ms " + checkInterval);
        return checkInterval;
    }

    /**
     * Tries the installed app's icon first; if that throws, it fetches iconUrl with Glide, and
     * returns null if both fail, leaving the notification with no large icon.
     */
    private Bitmap getIconBitmap(AppDeliveryInfo appDeliveryInfo) {
        try {
            return BitmapUtil.drawableToBitmap(this.context.getPackageManager().getApplicationIcon(appDeliveryInfo.packageName));
        } catch (Exception e) {
            Logger logger = this.logger;
            logger.w("GroupedOpenAppsNotifyManager getIconBitmap failed to get bitmap local for app: " + appDeliveryInfo.packageName, e);
            try {
                com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(this.context).asBitmap().load(appDeliveryInfo.iconUrl);
                request.getClass();
                com.bumptech.glide.request.FutureTarget<Bitmap> futureTarget = request.submit();
                // FutureTarget.get blocks the calling thread until Glide finishes loading, which
                // is why the icon is fetched before posting to the main queue.
                return futureTarget.get();
            } catch (Exception ex) {
                this.logger.w("GroupedOpenAppsNotifyManager getIconBitmap failed to get bitmap for app: " + appDeliveryInfo.packageName + " with iconUrl: " + appDeliveryInfo.iconUrl, ex);
                return null;
            }
        }
    }

    public static GroupedOpenAppsNotifyManager getInstance() {
        return sInstance;
    }

    /**
     * Looks up the CoreSdk lazily on first use and caches it for later calls.
     */
    private CoreSdk getSdk() {
        if (this.sdk == null) {
            this.sdk = CoreSdk.getInstance(this.context);
        }
        return this.sdk;
    }

    private TaskManager getTaskManager() {
        return getSdk().getTaskManager();
    }

    private boolean isOobeCompleted() {
        return SharedPreferencesProvider.getInstance(this.context).getBoolean("oobe.completed", false);
    }

    private boolean isPersistentNotification() {
        Config.ConfigItem configItem = this.controlConfigManager.manager.groupedAppOpenReminder;
        // Treats a missing config item or missing settings as persistent, so the notification is
        // ongoing and not auto-cancelled by default.
        return configItem == null || configItem.settings == null || configItem.settings.persistent;
    }

    private void sendNotificationOnMain(List<AppDeliveryInfo> needOpenApps, Bitmap iconBitmap) {
        this.logger.d("GroupedOpenAppsNotifyManager sendNotification real start");
        sendNotificationSync(needOpenApps, iconBitmap);
    }

    private void makeSureNotifyChannel() {
        if (this.notifyChannel == null) {
            // The channel object is built once and reused, and createNotificationChannel is called
            // again on every post.
            this.notifyChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, 4);
        }
        NotificationManager notificationManager = this.context.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(this.notifyChannel);
        }
    }

    private void sendNotification(List<AppDeliveryInfo> needOpenApps) {
        this.logger.d("GroupedOpenAppsNotifyManager sendNotification start");
        // An empty or null list also removes any notification already showing, so a stale count
        // never stays visible.
        if (needOpenApps == null || needOpenApps.isEmpty()) {
            this.logger.d("GroupedOpenAppsNotifyManager sendNotification return for needOpenApps is null or empty");
            closeNotification();
            return;
        }
        // The icon is loaded on the calling thread, the notification is posted on the main queue
        final Bitmap iconBitmap = getIconBitmap(needOpenApps.get(0));
        // The icon is captured as a final local so the queued task posts with the bitmap already
        // loaded.
        getTaskManager().execute(new TaskRunnable(getSdk(), () -> sendNotificationOnMain(needOpenApps, iconBitmap)), TaskManager.ExecutionQueue.MAIN);
    }

    private void sendNotificationSync(List<AppDeliveryInfo> needOpenApps, Bitmap iconBitmap) {
        // The first post is detected by the preference key being absent, not by its value, so it
        // counts as first until the timestamp is written.
        boolean firstNotify = !SharedPreferencesProvider.getInstance(this.context).contains("oobe_grouped_apps_reminder_notify_timestamp");
        try {
            NotificationCompat.Builder notificationBuilder = createNotificationBuilder(needOpenApps, iconBitmap, firstNotify);
            if (notificationBuilder == null) {
                return;
            }
            Notification notification = notificationBuilder.build();
            NotificationManagerCompat.from(this.context).notify(NOTIFICATION_ID, notification);
            final boolean isPersistentNotification = isPersistentNotification();
            this.tracking.track("persistent_open_notification_showed", new HashMap<String, Object>() {
                {
                    put("source", "grouped_notification");
                    put("style", isPersistentNotification ? "persistent" : "normal");
                }
            });
            // The timestamp is written only once, so both the expiry check and the close delay
            // count from the first post, not from later refreshes.
            if (firstNotify) {
                SharedPreferencesProvider.getInstance(this.context).setLong("oobe_grouped_apps_reminder_notify_timestamp", System.currentTimeMillis());
            }
            // Runs after the timestamp is saved; on the first post, notifyMs would otherwise be 0
            // and the close would fire at once.
            scheduleToCloseNotification();
        } catch (Exception e) {
            this.logger.e("GroupedOpenAppsNotifyManager sendNotificationSync failed", e);
        }
    }

    /**
     * The gate and data check run on the calling thread. If the feature is off, or no app still
     * needs opening, the notification is cancelled.
     */
    public final void checkDataAndNotify() {
        this.logger.d("GroupedOpenAppsNotifyManager checkDataAndNotify start");
        if (!checkEnable()) {
            closeNotification();
            return;
        }
        List<AppDeliveryInfo> verifiedAllNeedOpenApps = this.dataProvider.getVerifiedAllNeedOpenApps();
        if (verifiedAllNeedOpenApps == null || verifiedAllNeedOpenApps.isEmpty()) {
            closeNotification();
        } else {
            sendNotification(verifiedAllNeedOpenApps);
        }
    }

    /**
     * Cancels by NOTIFICATION_ID with a null tag, matching the untagged notify call in
     * sendNotificationSync.
     */
    public void closeNotification() {
        try {
            NotificationManagerCompat.from(this.context).cancel(null, NOTIFICATION_ID);
        } catch (Exception e) {
            this.logger.e("GroupedOpenAppsNotifyManager closeNotification failed", e);
        }
    }

    public void scheduleToCloseNotification() {
        long notifyMs = SharedPreferencesProvider.getInstance(this.context).getLong("oobe_grouped_apps_reminder_notify_timestamp", 0L);
        Config.ConfigItem configItem = this.controlConfigManager.manager.groupedAppOpenReminder;
        long existMs = NOTIFICATION_EXIST_MS;
        if (configItem != null && configItem.settings != null) {
            existMs = TimeUnit.MILLISECONDS.convert(configItem.settings.existDuration, TimeUnit.SECONDS);
        }
        // Remaining life equals existDuration minus the time since the first post. For example, 48
        // h (172,800,000 ms) minus a post made 3,600,000 ms ago gives a 169,200,000 ms delay.
        long delayMs = existMs - (System.currentTimeMillis() - notifyMs);
        this.logger.d("GroupedOpenAppsNotifyManager scheduleToCloseNotification delayMs: " + delayMs + " , notifyMs: " + notifyMs);
        // A negative delay means the life has already run out, so the notification is removed now
        // instead of scheduling work.
        if (delayMs < 0) {
            closeNotification();
            return;
        }
        OneTimeWorkRequest.Builder oneTimeWorkRequestBuilder = new OneTimeWorkRequest.Builder(GroupedCloseOpenAppsNotifyWorker.class);
        OneTimeWorkRequest oneTimeWorkRequest = oneTimeWorkRequestBuilder.setInitialDelay(delayMs, TimeUnit.MILLISECONDS).build();
        // REPLACE keeps only one pending close job under this name, so each new post resets the
        // close timer.
        WorkManager.getInstance(this.context).enqueueUniqueWork(WORK_ID_CHECK_CLOSE_APPS_NOTIFY, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }

    /**
     * Schedules the check worker instead of posting directly; the worker's delay counts down from
     * OOBE completion when that time is known.
     */
    public void triggerSendNotification() {
        this.logger.d("GroupedOpenAppsNotifyManager triggerSendNotification start");
        if (!checkEnable()) {
            closeNotification();
            return;
        }
        long checkIntervalMs = getCheckIntervalMs();
        long oobeCompletedTime = SharedPreferencesProvider.getInstance(this.context).getLong("oobe.completed.time", 0L);
        if (oobeCompletedTime > 0) {
            // The elapsed time since OOBE shrinks the wait. With a 3,600,000 ms wait and OOBE done
            // 1,000,000 ms ago, the delay is 2,600,000 ms, and it goes negative once more time
            // than the wait has passed.
            checkIntervalMs -= System.currentTimeMillis() - oobeCompletedTime;
        }
        this.logger.d("GroupedOpenAppsNotifyManager examplevendor open apps trigger waitDuration: ms " + checkIntervalMs);
        OneTimeWorkRequest.Builder oneTimeWorkRequestBuilder = new OneTimeWorkRequest.Builder(GroupedCheckOpenAppsNotifyWorker.class);
        OneTimeWorkRequest oneTimeWorkRequest = oneTimeWorkRequestBuilder.setInitialDelay(checkIntervalMs, TimeUnit.MILLISECONDS).build();
        // REPLACE keeps only one pending check under this name, so repeated triggers restart the
        // countdown instead of stacking workers.
        WorkManager.getInstance(this.context).enqueueUniqueWork(WORK_ID_CHECK_OPEN_APPS_NOTIFY, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest);
    }
}
