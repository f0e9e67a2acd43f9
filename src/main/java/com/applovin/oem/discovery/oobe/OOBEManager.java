/*
 * Drives the first-run reminder popup and the discovery screen, keeping its state in
 * shared-preference keys and two in-memory flags. tryScheduleOOBEPopup queues persisted jobs at
 * cumulative delays and records a start time, and tryCancelScheduleOOBEPopup cancels them; the
 * "opt.in.oobe.scheduled.mark" key keeps the two paired. OOBEDelayJobStart raises a pending flag
 * that tryShowOOBEPopup consumes once to open the popup. tryMonitorInHomeScreen instead polls
 * until the user sits on an unlocked launcher and then opens the popup. Tracking events report the
 * minutes elapsed since the recorded start time, and oobeCompleted sets the completion flag that
 * stops both show paths.
 */
package com.applovin.oem.discovery.oobe;

import android.app.KeyguardManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.PowerManager;

import com.applovin.array.common.provider.SharedPreferencesProvider;
import com.applovin.array.common.util.AppUtils;
import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.Config;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.discovery.DiscoveryContext;
import com.applovin.oem.discovery.optIn.OOBEDelayJobService;
import com.applovin.oem.discovery.optIn.OptInManager;
import com.applovin.oem.discovery.optIn.OptInPopupActivity;

import java.util.HashMap;
import java.util.List;

public class OOBEManager {

    /**
     * Job ids are this base plus the interval index, so scheduling and cancelling walk the same
     * intervals list; three intervals give ids 99910, 99911 and 99912.
     */
    private static final int PERIODIC_JOB_ID_BEGIN = 99910;
    private final DiscoveryContext context;

    public OOBEManager(DiscoveryContext context) {
        this.context = context;
    }

    /**
     * Reads false when the key has never been written.
     */
    private boolean getCompleted() {
        return SharedPreferencesProvider.getInstance(context.getApplication()).getBoolean("oobe.completed", false);
    }

    /**
     * Set true by tryMonitorInHomeScreen and by the reminder popup's onCreate, and cleared by that
     * popup's triggers or its onDestroy.
     */
    public boolean isOOBEDisplaying = false;
    /**
     * Cleared only when the configured delay applies, so the first interval is used as the start
     * delay at most once per instance; otherwise the start delay stays at 500 ms.
     */
    public boolean isFirstMonitor = true;

    /**
     * Tags the intent with the setup origin, so the popup treats itself as SETUP and its next
     * button asks discovery to show the category.
     */
    private void lateShowOOBEPopup() {
        Intent intent = new Intent(context.getApplication(), ReminderPopupActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.applovin.discovery.intent.extra.discovery.from", "com.applovin.discovery.intent.extra.discovery.from.setup");
        context.getApplication().startActivity(intent);
    }

    /**
     * Sends eventId with a "delay" value in minutes and does nothing when no tracker is
     * configured.
     */
    private void popupTracking(String eventId) {
        if (context.getConfigManager().tracker == null) {
            return;
        }
        Long startTime = SharedPreferencesProvider.getInstance(context.getApplication()).getLong("opt.in.oobe.schedule.time", 0L);
        // Integer division truncates: 150000 ms elapsed gives 150000/1000/60 = 2. max clamps a
        // negative value to 0 if the clock moved back. With no stored start, start is 0 and the
        // value counts minutes from the epoch.
        Long duration = Math.max(0L, (System.currentTimeMillis() - startTime) / 1000 / 60);
        CoreSdk.getInstance(context.getApplication()).getTrackManager().track(
                context.getConfigManager().tracker.eventsEndpoint,
                eventId,
                new HashMap<String, Object>() {{
                    put("delay", duration);
                }}
        );
    }

    /**
     * Writes the timestamp whether the flag is true or false.
     */
    private void saveCompleted(boolean completed) {
        SharedPreferencesProvider.getInstance(context.getApplication()).setBoolean("oobe.completed", completed);
        SharedPreferencesProvider.getInstance(context.getApplication()).setLong("oobe.completed.time", System.currentTimeMillis());
    }

    /**
     * Raises the pending flag that tryShowOOBEPopup checks and clears, and reports the popup as
     * pending.
     */
    public void OOBEDelayJobStart() {
        context.getLogger().d(getClass().getSimpleName() + " : OOBEDelayJobStart() called");
        SharedPreferencesProvider.getInstance(context.getApplication()).setBoolean("opt.in.time.on", true);
        popupTracking("oobe_popup_pending");
    }

    public Intent createGroupedAppsForOpenIntent() {
        context.getLogger().d(getClass().getSimpleName() + " createGroupedAppsForOpenIntent");
        Intent discoveryIntent = getOpenDiscoveryIntent(false);
        discoveryIntent.putExtra("com.applovin.discovery.intent.extra.discovery.from", "com.applovin.discovery.intent.extra.discovery.from.grouped_apps_notification");
        discoveryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return discoveryIntent;
    }

    /**
     * The config manager's nav-bar check receives the negation of update. When it holds, the
     * home-category activity is enabled before an intent targeting it is returned.
     */
    public Intent getOpenDiscoveryIntent(boolean update) {

        if (context.getConfigManager().isDisableNavBar(!update)) {
            // Open discovery as a home activity
            HomeDiscoveryActivity.enableHomeDiscoveryActivity(context.getApplication());
            Intent intent = new Intent(context.getApplication(), HomeDiscoveryActivity.class);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setAction(Intent.ACTION_MAIN);
            return intent;

        } else {
            return new Intent(context.getApplication(), DiscoveryActivity.class);
        }
    }

    /**
     * Needs the opt-in and the enable switch, but unlike tryShowOOBEPopup it ignores the
     * completion and pending flags. It adds no origin extra, so the popup keeps its EXIT_SETUP
     * default.
     */
    public void immediatelyShowOOBEPopup() {
        if (!context.getOptInManager().isOptIn(OptInManager.OptInKey.FIRST_TIME_RECOMMENDATIONS)) {
            return;
        }
        if (!context.getConfigManager().oobe.enable) {
            return;
        }
        Intent intent = new Intent(context.getApplication(), ReminderPopupActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplication().startActivity(intent);
    }

    public boolean isCompleted() {
        return getCompleted();
    }

    /**
     * Besides marking completion, it clears the grouped-apps reminder timestamp and the pending
     * flag, so an OOBE job that has already run cannot lead to another popup.
     */
    public void oobeCompleted() {
        saveCompleted(true);
        this.context.getReminderNotificationProvider().completeReminder();
        SharedPreferencesProvider.getInstance(context.getApplication()).remove("oobe_grouped_apps_reminder_notify_timestamp");
        PluginManager.getInstance().getPlugin(IAppManagerPlugin.class).triggerGroupedPersistentOpenNotification();
        SharedPreferencesProvider.getInstance(context.getApplication()).setBoolean("opt.in.time.on", false);
    }

    public void openOOBE(boolean fromUpdate, boolean firstTimeCategory) {
        context.getLogger().d(getClass().getSimpleName() + " : openOOBE() called with: isOSUpdate = [" + fromUpdate + "], showCategory = [" + firstTimeCategory + "]");
        Intent intent = getOpenDiscoveryIntent(fromUpdate);
        if (fromUpdate) {
            intent.putExtra("com.applovin.discovery.intent.extra.discovery.from", "com.applovin.discovery.intent.extra.discovery.from.update");
        }
        if (firstTimeCategory) {
            intent.putExtra("com.applovin.discovery.intent.extra.oobe.first.show.category", true);
        }
        // Starting an activity from the application context rather than an Activity requires
        // FLAG_ACTIVITY_NEW_TASK; setFlags replaces any flags the intent already had.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplication().startActivity(intent);
    }

    public void popupContinueTrack() {
        popupTracking("oobe_popup_continue_clicked");
    }

    public void popupViewedTrack() {
        popupTracking("oobe_popup_viewed");
    }

    /**
     * Acts only when a schedule was recorded, then clears the mark so a later tryScheduleOOBEPopup
     * can schedule again.
     */
    public void tryCancelScheduleOOBEPopup() {
        context.getLogger().d(getClass().getSimpleName() + " : tryCancelScheduleOOBEPopup() called");
        boolean mark = SharedPreferencesProvider.getInstance(context.getApplication()).getBoolean("opt.in.oobe.scheduled.mark", false);
        if (!mark) {
            return;
        }
        context.getLogger().d(getClass().getSimpleName() + " : tryCancelScheduleOOBEPopup() called: start cancel");
        Config.ConfigItem oobe = context.getConfigManager().oobe;
        JobScheduler jobScheduler = (JobScheduler) context.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The null check is in the loop condition, so null intervals cancel nothing, but the mark
        // is still cleared.
        for (int i = 0; oobe.intervals != null && i < oobe.intervals.size(); i++) {
            jobScheduler.cancel(PERIODIC_JOB_ID_BEGIN + i);
            context.getLogger().d(getClass().getSimpleName() + " : tryCancelScheduleOOBEPopup() called: cancel jobId:" + (PERIODIC_JOB_ID_BEGIN + i));
        }
        SharedPreferencesProvider.getInstance(context.getApplication()).setBoolean("opt.in.oobe.scheduled.mark", false);
    }

    /**
     * Does nothing unless the need flag is set. new Handler() binds to the calling thread's
     * Looper, so this must run on a thread that has one.
     */
    public void tryMonitorInHomeScreen() {
        context.getLogger().d(getClass().getSimpleName() + " : tryMonitorInHomeScreen() called");
        boolean need = SharedPreferencesProvider.getInstance(context.getApplication()).getBoolean("oobe.need.show.reminder.popup", false);
        if (!need) {
            return;
        }
        isOOBEDisplaying = true;
        // Resets the start time so tracked delays count from the start of monitoring.
        SharedPreferencesProvider.getInstance(context.getApplication()).setLong("opt.in.oobe.schedule.time", System.currentTimeMillis());
        popupTracking("oobe_popup_pending");
        List<String> launcherPackageList = AppUtils.retrieveLauncherPackageNames(context.getApplication());
        Handler handler = new Handler();
        PowerManager pm = (PowerManager) context.getApplication().getSystemService(Context.POWER_SERVICE);
        KeyguardManager km = (KeyguardManager) context.getApplication().getSystemService(Context.KEYGUARD_SERVICE);
        // Polls until the user is on an unlocked home screen, then shows the popup
        Runnable monitorRunnable = new Runnable() {
            @Override
            public void run() {
                String topApp = AppUtils.retrieveTopAppPackageName(context.getApplication());
                boolean isScreenOn = pm.isInteractive();
                boolean isDeviceLocked = km.isDeviceLocked();
                context.getLogger().d(getClass().getSimpleName() + " : tryMonitorInHomeScreen() isScreenOn:" + isScreenOn + ",isDeviceLocked:" + isDeviceLocked + ",topApp:" + topApp);
                // The popup shows only when the screen is interactive, the device is unlocked, and
                // the top app is a launcher other than this app. Otherwise the check runs again
                // every 500 ms until the condition holds.
                if (isScreenOn && !isDeviceLocked && launcherPackageList.contains(topApp) && !context.getApplication().getPackageName().equals(topApp)) {
                    // Show OOBE popup
                    lateShowOOBEPopup();
                    // Clearing the flag makes the next call return before polling.
                    SharedPreferencesProvider.getInstance(context.getApplication()).setBoolean("oobe.need.show.reminder.popup", false);
                } else {
                    handler.postDelayed(this, 500);
                }
            }
        };
        int firstDelay = 500;
        ConfigManager configManager = DiscoveryContext.getInstance(context.getApplication()).getConfigManager();
        if (isFirstMonitor) {
            if (configManager.oobe.delay) {
                boolean hasFirst = configManager.oobe.intervals != null && configManager.oobe.intervals.size() > 0;
                // Intervals are in seconds: a first interval of 30 gives 30000 ms, and an empty or
                // null list falls back to 500 ms.
                firstDelay = hasFirst ? configManager.oobe.intervals.get(0) * 1000 : 500;
                isFirstMonitor = false;
            }
        }
        context.getLogger().d(getClass().getSimpleName() + " : tryMonitorInHomeScreen() firstDelay:" + firstDelay);
        handler.postDelayed(monitorRunnable, firstDelay);
    }

    /**
     * Schedules only if the user opted in, the OOBE config is enabled, intervals are present, and
     * no earlier schedule is marked, so repeated calls do not queue duplicate jobs.
     */
    public void tryScheduleOOBEPopup() {
        context.getLogger().d(getClass().getSimpleName() + " : tryScheduleOOBEPopup() called");
        boolean firstTimeRecFeature = context.getOptInManager().isOptIn(OptInManager.OptInKey.FIRST_TIME_RECOMMENDATIONS);
        if (!firstTimeRecFeature) {
            return;
        }
        Config.ConfigItem oobe = context.getConfigManager().oobe;
        if (!oobe.enable) {
            return;
        }
        if (oobe.intervals == null) {
            return;
        }
        context.getLogger().d(getClass().getSimpleName() + " : tryScheduleOOBEPopup() called feature: true");
        boolean mark = SharedPreferencesProvider.getInstance(context.getApplication()).getBoolean("opt.in.oobe.scheduled.mark", false);
        if (mark) {
            return;
        }
        context.getLogger().d(getClass().getSimpleName() + " : tryScheduleOOBEPopup() called start schedule");
        JobScheduler jobScheduler = (JobScheduler) this.context.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        Integer latency = 0;
        // Each job fires after the sum of the intervals up to and including its own
        for (int i = 0; i < oobe.intervals.size(); i++) {
            // With intervals [60, 120, 300] the latencies are 60, 180 and 480 seconds. Setting the
            // minimum latency equal to the deadline asks the scheduler to run each job at that
            // moment, and persistence keeps the jobs across reboots.
            latency += oobe.intervals.get(i);
            jobScheduler.schedule(new JobInfo.Builder(
                            PERIODIC_JOB_ID_BEGIN + i,
                            new ComponentName(context.getApplication(), OOBEDelayJobService.class))
                            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                            .setPersisted(true)
                            .setMinimumLatency(latency * 1000)
                            .setOverrideDeadline(latency * 1000)
                            .build()
            );
            context.getLogger().d(getClass().getSimpleName() + " : tryScheduleOOBEPopup() called schedule: jobId" + (PERIODIC_JOB_ID_BEGIN + i));
        }
        // This start time is what popupTracking measures its delay from.
        SharedPreferencesProvider.getInstance(context.getApplication()).setLong("opt.in.oobe.schedule.time", System.currentTimeMillis());
        SharedPreferencesProvider.getInstance(context.getApplication()).setBoolean("opt.in.oobe.scheduled.mark", true);
    }

    /**
     * Returns early once OOBE is completed or no job has raised the pending flag. Clearing the
     * flag after the launch means each raise yields one popup.
     */
    public void tryShowOOBEPopup() {
        context.getLogger().d(getClass().getSimpleName() + " : tryShowOOBEPopup() called");
        if (isCompleted()) {
            return;
        }
        boolean announceFlag = SharedPreferencesProvider.getInstance(context.getApplication()).getBoolean("opt.in.time.on", false);
        if (!announceFlag) {
            return;
        }
        Intent intent = new Intent(context.getApplication(), ReminderPopupActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplication().startActivity(intent);
        SharedPreferencesProvider.getInstance(context.getApplication()).setBoolean("opt.in.time.on", false);
    }

    /**
     * Acts on the "opt.in.pop_up.time.on" flag, which this class only reads and clears, and
     * returns early once OOBE is completed.
     */
    public void tryShowOptInPopUp() {
        context.getLogger().d(getClass().getSimpleName() + " : tryShowOptInPopUp() called");
        if (isCompleted()) {
            return;
        }
        boolean pending = SharedPreferencesProvider.getInstance(context.getApplication()).getBoolean("opt.in.pop_up.time.on", false);
        if (!pending) {
            return;
        }
        Config.ConfigItem oobe = context.getConfigManager().oobe;
        if (oobe.delay) {
            SharedPreferencesProvider preferencesProvider = SharedPreferencesProvider.getInstance(context.getApplication());
            long start = preferencesProvider.getLong("opt.in.pop_up.timestamp", 0L);
            long deltaTime = System.currentTimeMillis() - start;
            long interval = 0;
            boolean hasInterval = oobe.intervals != null && oobe.intervals.size() > 0;
            interval = hasInterval ? oobe.intervals.get(0) : 0;
            context.getLogger().d(getClass().getSimpleName() + " : tryShowOptInPopUp() called " + " interval:" + interval + ",deltaTime:" + deltaTime / 1000 + ",BuildConfig.DEBUG:false");
            // With an interval of 60 and 45000 ms elapsed, 45000 < 60000 returns early. The flag
            // stays set, so a later call retries. A missing timestamp reads as 0 and always
            // passes.
            if (deltaTime < interval * 1000) {
                return;
            }
        }
        Intent intent = new Intent(context.getApplication(), OptInPopupActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplication().startActivity(intent);
        SharedPreferencesProvider.getInstance(context.getApplication()).setBoolean("opt.in.pop_up.time.on", false);
    }
}
