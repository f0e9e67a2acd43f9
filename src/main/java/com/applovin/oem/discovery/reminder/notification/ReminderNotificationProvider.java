/*
 * Schedules and delivers reminders that bring the user back to the discovery flow, either after an
 * unfinished setup (OOBE) or after a system update. The check-and-schedule methods read config,
 * set a once-only preference mark, and enqueue WorkManager jobs at cumulative delays. Those jobs
 * call back into reminderNotificationWork or systemUpdateScheduledWork, which either post a
 * notification or set a mark that checkAndShowReminderPopup later turns into a popup activity. All
 * marks live in app shared preferences behind one lock, and the completed mark set by
 * completeReminder makes the scheduling and job paths return early. Persistent reminders below
 * Android 14 are shown by ReminderNotificationService as a foreground notification.
 */
package com.applovin.oem.discovery.reminder.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.Config;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.discovery.DiscoveryContext;
import com.applovin.oem.discovery.R;
import com.applovin.array.common.settings.SharedPreferencesManager;
import com.applovin.oem.discovery.core.prefs.SharedPreferencesProvider;
import com.applovin.oem.discovery.oobe.BlankDiscoveryActivity;
import com.applovin.oem.discovery.oobe.DiscoveryActivity;
import com.applovin.oem.discovery.oobe.ReminderPopupActivity;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;


/**
 * Process-wide singleton; every preference read and write in it goes through fetch and save.
 */
public class ReminderNotificationProvider {

    /**
     * Shared with ReminderNotificationService's startForeground, so the foreground notification
     * and the directly posted one use the same id, and completeReminder cancels it by this id.
     */
    public static int REMINDER_NOTIFICATION_ID = 1001;
    private static String REMINDER_CHANNEL_ID = "com.applovin.oem.discovery.reminder.notification.channel.id";
    /**
     * Put on every interval job so completeReminder can cancel them all at once; the delayed
     * initial OS-update job uses INITIAL_NOTIFICATION_TAG instead.
     */
    private static String REMINDER_NOTIFICATION_TAG = "com.applovin.oem.discovery.reminder.notification.tag";
    /**
     * Used as both tag and unique work name, so enqueueing with REPLACE keeps at most one pending
     * initial OS-update job.
     */
    private static String INITIAL_NOTIFICATION_TAG = "com.applovin.oem.discovery.initial.notification.tag";

    private static ReminderNotificationProvider sharedInstance;
    /**
     * True after a fired reminder whose uiType is "popup"; cleared once the popup is launched or
     * the reminder is completed.
     */
    private static String REMINDER_UI_SCHEDULED_MARK = "com.applovin.oem.discovery.reminder.ui.scheduled.mark";
    private static String OOBE_COMPLETED = "com.applovin.oem.discovery.oobe.completed";
    /**
     * Set once OOBE reminders are scheduled, so later calls do not enqueue a second set of jobs.
     */
    private static String SKIP_MARK = "com.applovin.oem.discovery.skip.mark";
    /**
     * Set once OS-update reminders are scheduled; it also makes the popup carry the update source
     * extra.
     */
    private static String SYSTEM_UPDATE_MARK = "com.applovin.oem.discovery.system.update.mark";

    private final DiscoveryContext discoveryContext;
    private final SharedPreferences sharedPreferences;
    private final SharedPreferencesManager sharedPreferencesManager;
    /**
     * Serialises fetch and save on this instance so reads and edits of the preferences do not
     * interleave.
     */
    private final Object reminderNotificationLock = new Object();

    private ReminderNotificationProvider(DiscoveryContext discoveryContext) {
        this.discoveryContext = discoveryContext;
        sharedPreferences =
                SharedPreferencesProvider.provideAppSharedPreferences(discoveryContext);
        sharedPreferencesManager = discoveryContext.getSharedPreferencesManager();
    }

    /**
     * The first caller's context builds the instance; the argument of every later call is ignored.
     */
    public static ReminderNotificationProvider getInstance(DiscoveryContext discoveryContext) {
        synchronized (ReminderNotificationProvider.class) {
            if (sharedInstance == null) {
                sharedInstance = new ReminderNotificationProvider(discoveryContext);
            }
        }
        return sharedInstance;
    }

    /**
     * Called before each post; Android treats re-creating an existing channel with the same id as
     * an update, not a duplicate.
     */
    private void createOOBEReminderNotificationChannel() {
        NotificationChannel mChannel = new NotificationChannel(REMINDER_CHANNEL_ID, discoveryContext.getApplication().getText
                (R.string.reminder_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager notificationManager =
                discoveryContext.getApplication().getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(mChannel);
    }

    /**
     * The default's runtime class tells the manager which type to read, so the default must be
     * non-null; every caller passes Boolean false and casts the result to boolean.
     */
    private Object fetch(String currentResId, Object
            defaultValue) {
        Object returnValue;
        synchronized (reminderNotificationLock) {
            returnValue = sharedPreferencesManager.get(currentResId, defaultValue, defaultValue.getClass(), sharedPreferences);
        }
        return returnValue;
    }

    /**
     * apply() writes to disk asynchronously, but the new value is visible to the next fetch at
     * once.
     */
    private void save(String currentResId, Object value) {
        synchronized (reminderNotificationLock) {
            SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();
            sharedPreferencesManager.put(currentResId, value, preferenceEditor);
            preferenceEditor.apply();
        }
    }

    /**
     * Persistence comes from the config section for the source (oobeReminder or osUpdateReminder),
     * with a missing settings block meaning not persistent. Below Android 14 a persistent reminder
     * is handed to the foreground service, which builds the blue custom view. In every other case,
     * and when starting the service throws, a generic notification is posted directly. Either way
     * a tracking event records source, style and colour.
     */
    private void sendReminderNotification(boolean isOOBE) {
        ConfigManager configManager = discoveryContext.getConfigManager();
        boolean isPersistent = false;
        // Stays true only when the foreground service shows the custom (blue) notification
        boolean isBlueNotification = true;
        if (isOOBE) {
            isPersistent = configManager.oobeReminder.settings != null && discoveryContext.getConfigManager().oobeReminder.settings
                    .persistent;
        } else {
            isPersistent = configManager.osUpdateReminder.settings != null && discoveryContext.getConfigManager().osUpdateReminder.settings
                    .persistent;
        }
        boolean isAndroid14OrHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
        discoveryContext.getLogger().d(this.getClass().getSimpleName() + " : sendReminderNotification() called with: isOOBE = [" + isOOBE +
                "]" + "isPersistent = [" + isPersistent + "]");
        createOOBEReminderNotificationChannel();
        Notification notification;
        // Only this branch can leave isBlueNotification true; Android 14 and higher always take
        // the direct-notify path.
        if (isPersistent && !isAndroid14OrHigher) {
            try {
                Intent intent = new Intent(discoveryContext.getApplication(), ReminderNotificationService.class);
                intent.putExtra(ReminderNotificationService.EXT_KEY_IS_OOBE, isOOBE);
                discoveryContext.getApplication().startForegroundService(intent);
            } catch (Exception e) {
                e.printStackTrace();
                // Fallback when the foreground service cannot be started: post the same reminder
                // as a generic notification and report it as generic.
                notification =
                        fetchNotificationBuilder(isOOBE, isPersistent, false).build();
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(discoveryContext.getApplication());
                notificationManagerCompat.notify(REMINDER_NOTIFICATION_ID, notification);
                isBlueNotification = false;
            }
        } else {
            notification =
                    fetchNotificationBuilder(isOOBE, isPersistent, false).build();
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(discoveryContext.getApplication());
            notificationManagerCompat.notify(REMINDER_NOTIFICATION_ID, notification);
            isBlueNotification = false;
        }
        // The anonymous map below may only capture effectively final locals, and isPersistent and
        // isBlueNotification are reassigned above.
        boolean finalIsPersistent = isPersistent;
        boolean finalIsBlueNotification = isBlueNotification;
        CoreSdk.getInstance(discoveryContext.getApplication())
                .getTrackManager()
                .track(discoveryContext.getConfigManager().tracker.eventsEndpoint, "oobe_reminder_notification_sent", new HashMap<String, Object>() {{
                    put("source", isOOBE ? "oobe" : "system_update");
                    put("style", finalIsPersistent ? "persistent" : "normal");
                    put("notification_background_color", finalIsBlueNotification ? "blue" : "generic");
                }});
    }

    private void sendSkipReminderNotification() {
        sendReminderNotification(true);
    }

    /**
     * With osUpdate.delay on and a positive initialDelaySeconds, the first OS-update reminder is
     * deferred through unique work, e.g. 60 runs the job after 60 s. Otherwise
     * systemUpdateScheduledWork runs on this thread right away.
     */
    private void sendSystemUpdateNotificationImmediately() {
        Config.ConfigItem osUpdate = discoveryContext.getConfigManager().osUpdate;

        if (osUpdate.delay && osUpdate.settings != null && osUpdate.settings.initialDelaySeconds > 0) {
            OneTimeWorkRequest initialWorkRequest = new OneTimeWorkRequest
                    .Builder(UpdateSystemReminderNotificationWork.class)
                    .setInitialDelay(osUpdate.settings.initialDelaySeconds, TimeUnit.SECONDS)
                    .addTag(INITIAL_NOTIFICATION_TAG)
                    .build();
            WorkManager workManager = WorkManager.getInstance(discoveryContext.getApplication());
            workManager.enqueueUniqueWork(INITIAL_NOTIFICATION_TAG, ExistingWorkPolicy.REPLACE, initialWorkRequest);
        } else {
            systemUpdateScheduledWork();
        }
    }

    private void sendSystemUpdateReminderNotification() {
        sendReminderNotification(false);
    }

    /**
     * Returns without scheduling if OOBE is completed, the osUpdateReminder section is disabled,
     * or this update was already handled. The mark is saved before the intervals null check, so a
     * config without intervals still uses up the once-only mark.
     */
    public void checkAndScheduleAfterSystemUpdate() {
        boolean oobCompleted = (boolean) fetch(OOBE_COMPLETED, false);
        if (oobCompleted) {
            return;
        }
        Config.ConfigItem osUpdateReminder = discoveryContext.getConfigManager().osUpdateReminder;
        if (!osUpdateReminder.enable) {
            return;
        }

        boolean hasSystemUpdate = (boolean) fetch(SYSTEM_UPDATE_MARK, false);
        if (hasSystemUpdate) {
            return;
        }

        save(SYSTEM_UPDATE_MARK, true);

        if (osUpdateReminder.intervals == null) {
            return;
        }

        // Offsets start after the initial delay so interval reminders follow the first one; e.g.
        // initialDelaySeconds 60 and intervals [3600, 86400] give jobs at 3660 s and 90060 s.
        int cumulativeDelay = 0;
        Config.ConfigItem osUpdate = discoveryContext.getConfigManager().osUpdate;
        if (osUpdate.delay && osUpdate.settings != null && osUpdate.settings.initialDelaySeconds > 0) {
            cumulativeDelay = osUpdate.settings.initialDelaySeconds;
        }

        for (int index = 0; index < osUpdateReminder.intervals.size(); index++) {
            cumulativeDelay += osUpdateReminder.intervals.get(index);
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest
                    .Builder(UpdateSystemReminderNotificationWork.class)
                    .setInitialDelay(cumulativeDelay, TimeUnit.SECONDS)
                    .addTag(REMINDER_NOTIFICATION_TAG)
                    .build();
            WorkManager workManager = WorkManager.getInstance(discoveryContext.getApplication());
            // Plain enqueue, not unique work: each interval becomes an independent job under
            // REMINDER_NOTIFICATION_TAG.
            workManager.enqueue(workRequest);

        }
    }

    /**
     * Returns without scheduling if the oobeReminder section is disabled, OOBE is completed,
     * reminders were already scheduled, or intervals is null. Here the skip mark is saved only
     * after the null check, so a later config with intervals can still schedule.
     */
    public void checkAndScheduleOOBEReminder() {
        discoveryContext.getLogger().d(this.getClass().getSimpleName() + " : checkAndScheduleOOBEReminder() called");
        Config.ConfigItem oobeReminder = discoveryContext.getConfigManager().oobeReminder;
        if (!oobeReminder.enable) {
            return;
        }

        boolean oobCompleted = (boolean) fetch(OOBE_COMPLETED, false);
        if (oobCompleted) {
            return;
        }

        boolean hasSkipped = (boolean) fetch(SKIP_MARK, false);
        if (hasSkipped) {
            return;
        }

        if (oobeReminder.intervals == null) {
            return;
        }

        save(SKIP_MARK, true);

        // A server clock ahead of the device adds the gap to every delay, and a negative gap is
        // clamped to 0. For example, a server 10,000 ms ahead with intervals [60, 120] seconds
        // gives delays of 70,000 ms and 190,000 ms.
        long serverTimestamp = discoveryContext.getConfigManager().serverTimestamp;
        long currentTimeMillis = System.currentTimeMillis();
        long deltaTime = serverTimestamp - currentTimeMillis;
        discoveryContext.getLogger().i("checkAndScheduleOOBEReminder() serverTimestamp:" + serverTimestamp + ",currentTimeMillis:" + currentTimeMillis + ",deltaTime:" + deltaTime);
        deltaTime = deltaTime < 0 ? 0 : deltaTime;

        int intervalSum = 0;
        for (int index = 0; index < oobeReminder.intervals.size(); index++) {
            intervalSum += oobeReminder.intervals.get(index);
            // intervalSum is in seconds; multiplying by 1000L does the conversion in long
            // arithmetic.
            long delay = deltaTime + (intervalSum * 1000L);
            OneTimeWorkRequest workRequest = new OneTimeWorkRequest
                    .Builder(ReminderNotificationWork.class)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .addTag(REMINDER_NOTIFICATION_TAG)
                    .build();
            discoveryContext.getLogger().d(this.getClass().getSimpleName() +" : checkAndScheduleOOBEReminder() called :"+ delay);
            WorkManager workManager = WorkManager.getInstance(discoveryContext.getApplication());
            workManager.enqueue(workRequest);
        }
    }

    /**
     * Acts only when a fired reminder chose the popup UI. FLAG_ACTIVITY_NEW_TASK lets the activity
     * start from a non-activity context. The mark is cleared after startActivity, so each fired
     * reminder shows at most one popup; if startActivity throws, the mark stays set.
     */
    public void checkAndShowReminderPopup(Context context) {
        discoveryContext.getLogger().d(this.getClass().getSimpleName() + " : checkAndShowReminderPopup() called");
        boolean hasScheduled = (boolean) fetch(REMINDER_UI_SCHEDULED_MARK, false);
        if (!hasScheduled) {
            return;
        }

        Intent intent = new Intent(discoveryContext.getApplication(), ReminderPopupActivity.class);
        boolean hasSystemUpdate = (boolean) fetch(SYSTEM_UPDATE_MARK, false);
        if (hasSystemUpdate) {
            intent.putExtra("com.applovin.discovery.intent.extra.discovery.from",
                    "com.applovin.discovery.intent.extra.discovery.from.update");
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        save(REMINDER_UI_SCHEDULED_MARK, false);
    }

    /**
     * Sets the completed mark so pending jobs and later scheduling calls return early, clears any
     * pending popup, removes the reminder notification and cancels the tagged interval jobs.
     */
    public void completeReminder() {
        save(OOBE_COMPLETED, true);
        save(REMINDER_UI_SCHEDULED_MARK, false);
        NotificationManager notificationManager =
                discoveryContext.getApplication().getSystemService(NotificationManager.class);
        notificationManager.cancel(REMINDER_NOTIFICATION_ID);
        WorkManager.getInstance(discoveryContext.getApplication()).cancelAllWorkByTag(REMINDER_NOTIFICATION_TAG);
    }

    /**
     * The target activity depends on the config's disableNavBar setting for this source. The
     * extras pass the source, the notification id and the blue flag. Request code 0 with
     * FLAG_UPDATE_CURRENT means all reminders share one PendingIntent whose extras are replaced by
     * the latest build. The blue variant uses a colorized custom view. The generic one uses big
     * text, maximum priority and an action button that opens the same intent. Both are ongoing
     * only when persistent and auto-cancel otherwise.
     */
    public NotificationCompat.Builder fetchNotificationBuilder(boolean isOOBE, boolean isPersistent, boolean isBlueNotification) {
        boolean disableNavBar = discoveryContext.getConfigManager().isDisableNavBar(isOOBE);
        discoveryContext.getLogger().d(this.getClass().getSimpleName() + " : fetchNotificationBuilder() called with: isOOBE = [" + isOOBE +
                "], isPersistent = [" + isPersistent + "], disableNavBar = " + disableNavBar + ",isBlueNotification = " + isBlueNotification);
        Intent intent = new Intent(discoveryContext.getApplication(), disableNavBar ? BlankDiscoveryActivity.class :
                DiscoveryActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        intent.putExtra("com.applovin.discovery.intent.extra.discovery.from", isOOBE ?
                "com.applovin.discovery.intent.extra.discovery.from.setup" : "com.applovin.discovery.intent.extra.discovery.from.update");
        intent.putExtra("com.applovin.discovery.intent.extra.notification.id", REMINDER_NOTIFICATION_ID);
        intent.putExtra("com.applovin.am.intent.extra.reminder.notification.persistent", isBlueNotification);
        PendingIntent contentIntent = PendingIntent.getActivity(discoveryContext.getApplication(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        if (isBlueNotification) {
            RemoteViews remoteViews = new RemoteViews(discoveryContext.getApplication().getPackageName(), R.layout.notification_custom_reminder);
            remoteViews.setTextViewText(R.id.notification_title, discoveryContext.getStringProvider().getString(isOOBE ? "Notif003" : "Notif001"));
            remoteViews.setTextViewText(R.id.notification_content, discoveryContext.getStringProvider().getString("Notif023"));
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(discoveryContext.getApplication(), REMINDER_CHANNEL_ID)
                            .setSmallIcon(R.drawable.ic_notification_icon_white).setContentIntent(contentIntent)
                            .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                            .setCustomContentView(remoteViews)
                            .setColor(discoveryContext.getApplication().getResources().getColor(R.color.blue_custom_reminder))
                            .setColorized(true)
                            .setOngoing(isPersistent)
                            .setAutoCancel(!isPersistent);
            return builder;
        } else {
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(discoveryContext.getApplication(), REMINDER_CHANNEL_ID)
                            .setSmallIcon(R.drawable.ic_notification_icon).setContentTitle(discoveryContext.getStringProvider().getString
                                    (isOOBE ? "Notif003" : "Notif001")).setContentText(discoveryContext.getStringProvider().getString
                                    ("Notif002")).setStyle(new NotificationCompat.BigTextStyle().bigText(discoveryContext.getStringProvider().getString("Notif002"))).setPriority
                                    (NotificationCompat.PRIORITY_MAX).setContentIntent(contentIntent)
                            .addAction(R.drawable.ic_notification_icon, discoveryContext.getStringProvider().getString("Notif004"), contentIntent)
                            .setOngoing(isPersistent)
                            .setAutoCancel(!isPersistent);
            return builder;
        }
    }

    /**
     * Order matters: the reset clears the frequency cap and the completed and update marks first,
     * so neither the immediate send nor checkAndScheduleAfterSystemUpdate is blocked by earlier
     * state; the scheduling call then sets the update mark again.
     */
    public void immediatelyTriggerOSUpdateWork() {
        discoveryContext.getLogger().d(this.getClass().getSimpleName() + " : immediatelyTriggerOSUpdateWork() called");
        resetReminderForOsUpdate();
        sendSystemUpdateNotificationImmediately();
        checkAndScheduleAfterSystemUpdate();
    }

    /**
     * Runs the OOBE job logic now without a reset, so the completed mark and frequency cap still
     * apply.
     */
    public void immediatelyTriggerReminderWork() {
        discoveryContext.getLogger().d(this.getClass().getSimpleName() + " : immediatelyTriggerReminderWork() called");
        reminderNotificationWork();
    }

    /**
     * Entry point for ReminderNotificationWork. It stops if OOBE is completed or the
     * "oobeReminder" frequency cap refuses. A uiType of "popup" only sets the popup mark; any
     * other value, including null, sends an OOBE notification.
     */
    public void reminderNotificationWork() {
        discoveryContext.getLogger().d(this.getClass().getSimpleName() + " : reminderNotificationWork() called");
        boolean oobCompleted = (boolean) fetch(OOBE_COMPLETED, false);
        if (oobCompleted) {
            return;
        }

        if (!discoveryContext.getFrequencyCapProvider().checkSendNotification("oobeReminder")) {
            return;
        }

        String uiType = discoveryContext.getConfigManager().fetchConfigItem("oobeReminder").uiType;
        if ("popup".equals(uiType)) {
            save(REMINDER_UI_SCHEDULED_MARK, true);
        } else {
            sendSkipReminderNotification();
        }
    }

    /**
     * Clears only the osUpdateReminder cap; the OOBE skip mark and the oobeReminder cap are left
     * as they are.
     */
    public void resetReminderForOsUpdate() {
        discoveryContext.getLogger().d(this.getClass().getSimpleName() + " : resetReminderForOsUpdate() called");
        discoveryContext.getFrequencyCapProvider().cleanFrequencyCap("osUpdateReminder");
        save(OOBE_COMPLETED, false);
        save(SYSTEM_UPDATE_MARK, false);
    }

    /**
     * Entry point for UpdateSystemReminderNotificationWork and the undelayed OS-update path. It
     * follows the same checks as reminderNotificationWork but uses the "osUpdateReminder" cap and
     * config section.
     */
    public void systemUpdateScheduledWork() {
        discoveryContext.getLogger().d(this.getClass().getSimpleName() + " : systemUpdateScheduledWork() called");
        boolean oobCompleted = (boolean) fetch(OOBE_COMPLETED, false);
        if (oobCompleted) {
            return;
        }

        if (!discoveryContext.getFrequencyCapProvider().checkSendNotification("osUpdateReminder")) {
            return;
        }

        String uiType = discoveryContext.getConfigManager().fetchConfigItem("osUpdateReminder").uiType;
        if ("popup".equals(uiType)) {
            save(REMINDER_UI_SCHEDULED_MARK, true);
        } else {
            sendSystemUpdateReminderNotification();
        }
    }
}
