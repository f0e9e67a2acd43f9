/*
 * Runs the app's start-up sequence on an injected instance. initialize() loads local config,
 * starts the OOBE controller, picks a partner SDK from PartnerStrategy, syncs notification ads,
 * and schedules a self-update job plus next-day alarms for self and third-party app updates. It
 * then registers network and package listeners, tracks the launch, and moves cleanup work onto the
 * shared executor. Later, whenever a default network becomes available, the network callback asks
 * AppStartManager to load its init config and re-runs the self-update and delivery-resume checks.
 * The trigger times of armed alarms and of the last installed-apps upload are saved in
 * LocalConfigManager, so repeated launches do not re-arm or re-send them.
 */
package com.applovin.oem.am;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.config.LocalConfigManager;
import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.tmobile.TMobileSMFManager;
import com.applovin.array.common.util.ConnectionUtils;
import com.applovin.array.sdk.config.Config;
import com.applovin.oem.am.android.external.PackageManagerReceiver;
import com.applovin.oem.am.android.external.ScreenBroadcastReceiver;
import com.applovin.oem.am.backend.DownloadManagerService;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.device.realme.RealmeDownloader;
import com.applovin.oem.am.device.tmobile.TMobileDownloader;
import com.applovin.oem.am.features.open_app_reminder.OpenAppReminderManager;
import com.applovin.oem.am.features.open_app_reminder.tmobile.TMobileOpenAppReminderManager;
import com.applovin.oem.am.monitor.AppActiveMonitor;
import com.applovin.oem.am.notification.ads.NotificationAdsManager;
import com.applovin.oem.am.notification.reminder.grouped.GroupedOpenAppsNotifyManager;
import com.applovin.oem.am.oobe.OOBEController;
import com.applovin.oem.am.services.delivery.prerequisites.DeliveryPrerequisiteChecker;
import com.applovin.oem.am.services.delivery.resume.DeliveryAppResumer;
import com.applovin.oem.am.services.delivery.util.FileUtil;
import com.applovin.oem.am.services.offline.OfflineManager;
import com.applovin.oem.am.services.random_id.AppLovinRandomIdManager;
import com.applovin.oem.am.services.update.ScheduleAppUpdateManager;
import com.applovin.oem.am.services.update.ScheduleUpdateBroadcastReceiver;
import com.applovin.oem.am.services.update.SelfUpdateChecker;
import com.applovin.oem.am.services.update.SelfUpdateJobService;
import com.applovin.oem.am.tracking.Tracking;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ApplicationInitializer {

    @Inject
    public DownloadManagerService downloadManagerService;

    @Inject
    public OfflineManager offlineManager;

    /**
     * Not injected: it stays null until initialize() assigns it, and trackInstalledApps,
     * scheduleSelfUpdate and scheduleAppUpdate all read it, so none of them may run before
     * initialize().
     */
    public LocalConfigManager localConfigManager;

    @Inject
    public Executor commonExecutor;

    @Inject
    public Tracking tracking;

    @Inject
    public SelfUpdateChecker selfUpdateChecker;

    /**
     * The network callback uses this field, while cleanDownloadingNotification uses
     * deliveryAppResumer below; whether both hold the same object depends on the binding's scope.
     */
    @Inject
    public DeliveryAppResumer deliveryAppResume;

    @Inject
    public DeliveryAppResumer deliveryAppResumer;

    @Inject
    public DeliveryPrerequisiteChecker deliveryPrerequisiteChecker;

    @Inject
    public ControlConfigManager configManager;

    @Inject
    public PreferencesSettingManager preferencesSettingManager;

    @Inject
    public AppStartManager appStartManager;

    @Inject
    public OOBEController oobeController;

    @Inject
    public OpenAppReminderManager openAppReminderManager;

    @Inject
    public TMobileOpenAppReminderManager tMobileOpenAppReminderManager;

    @Inject
    public TMobileDownloader tMobileDownloader;

    @Inject
    public GroupedOpenAppsNotifyManager groupedOpenAppsNotifyManager;

    @Inject
    public AppActiveMonitor appActiveMonitor;

    @Inject
    public ScheduleAppUpdateManager scheduleAppUpdateManager;

    @Inject
    public Logger logger;

    /**
     * This is the instance passed to NotificationAdsManager.getInstance, both here and in the
     * network callback.
     */
    @Inject
    public AppLovinRandomIdManager randomIdManager;

    @Inject
    public AppLovinRandomIdManager appLovinRandomIdManager;

    @Inject
    public Context context;

    /**
     * The order matters: localConfigManager must be set before the scheduling and tracking helpers
     * read it, and oobeController.init() runs before the launch event reads getOOBELaunchMode().
     */
    public void initialize() {
        localConfigManager = LocalConfigManager.getInstance(context);

        oobeController.init();

        initPartnerSDK();

        permissionCheck();

        // getInstance can return null, so ad sync is skipped rather than failing start-up; ad
        // polling itself only starts later, after a successful network init.
        NotificationAdsManager notificationAdsManager = NotificationAdsManager.getInstance(
                context, configManager, downloadManagerService, randomIdManager, tracking);
        if (notificationAdsManager != null) {
            notificationAdsManager.syncLocalNotificationAds();
        }

        initSelfUpdateScheduleJob();

        // Third-party update alarms need both partner support and the remote flag; the self-update
        // alarm needs only its own flag.
        if (PartnerStrategy.isSupportAutoUpdateApps()) {
            if(configManager.manager.thirdPartyAppUpdateSettings.enable) {
                scheduleAppUpdate();
            }
        }

        if (configManager.manager.selfUpdateSettings.enable) {
            scheduleSelfUpdate();
        }

        registerNetworkCallback();
        registerPackageManagerReceiver();
        tracking.track("array_launched", new HashMap<String, Object>() {{
            put("launch_mode", oobeController.getOOBELaunchMode());
        }});
        trackInstalledApps();

        executeAsyncTasks();
        appActiveMonitor.startMonitorAppHubActive();
        // Partners using the TM downloader get no open-app reminder from this manager.
        if (!PartnerStrategy.isTMDownloader()) {
            openAppReminderManager.scheduleOpenAppNotification();
        }

        ScreenBroadcastReceiver.registerListener(context);

        initWebOfflinePackageUpdateTask();

        initCheckGroupedAppTask();

        logger.d(getClass().getSimpleName()
                + " : initialize() Process.myUid():"
                + android.os.Process.myUid());
    }

    /**
     * Job id 999 is fixed, so scheduling on each launch replaces the pending job with that id
     * rather than adding a second one; the job only needs some network connection.
     */
    public void initSelfUpdateScheduleJob() {
        logger.d(getClass().getSimpleName() + " : initSelfUpdateScheduleJob() called:999");
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        JobInfo.Builder builder = new JobInfo.Builder(999,
                new ComponentName(context, SelfUpdateJobService.class));
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        JobInfo myJobInfo = builder.build();
        scheduler.schedule(myJobInfo);
    }

    /**
     * Runs on the executor; each notification is cancelled under the id packageName.hashCode(), so
     * this only removes notifications that were posted with that same id.
     */
    private void cleanDownloadingNotification() {
        logger.d(getClass().getSimpleName() + " : cleanDownloadingNotification() called");
        deliveryAppResumer.getAllLoadingApps().forEach(appItem -> {
            logger.d(
                    getClass().getSimpleName() + " : cleanDownloadingNotification() called:" + appItem.packageName);
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(appItem.getPackageName().hashCode());
        });
    }

    /**
     * The cutoff is now minus 7 days (604,800,000 ms); getExternalFilesDir returns null when
     * shared storage is unavailable, in which case nothing is deleted.
     */
    private void deleteExpiredFile() {
        File externalDirPath = context.getExternalFilesDir(null);
        if (externalDirPath != null) {
            FileUtil.INSTANCE.deleteExpiredFile(externalDirPath, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7));
        }
    }

    /**
     * Keeps disk and notification work off the thread calling initialize(); the result of
     * isAdaptEnable() is not used here.
     */
    private void executeAsyncTasks() {
        commonExecutor.execute(() -> {
            if (PartnerStrategy.isTMDownloader()) {
                tMobileDownloader.isAdaptEnable();
            }
            cleanDownloadingNotification();
            deleteExpiredFile();
        });
    }

    /**
     * At most one partner SDK is set up, and the Oaps check wins when both strategies report true.
     */
    private void initPartnerSDK() {
        if (PartnerStrategy.isOapsDownloader()) {
            RealmeDownloader.initOaps();
        } else if (PartnerStrategy.isTMDownloader()) {
            TMobileSMFManager.getInstance(context).initGID1();
        }
    }

    /**
     * Throttles the upload to once per 24 h (86,400,000 ms). The default of 0 makes the first
     * launch upload. If the clock moved backwards, the difference is negative and uploads wait
     * until the stored time is a day in the past.
     */
    private void trackInstalledApps() {
        long lastExecTime = localConfigManager.getLong("key_upload_installed_apps_time", 0);
        if (System.currentTimeMillis() - lastExecTime >= 24 * 60 * 60 * 1000) {
            tracking.track("upload_installed_apps");
            localConfigManager.putLong("key_upload_installed_apps_time", System.currentTimeMillis());
        }
    }

    /**
     * onAvailable fires each time a new default network appears, not just once, so the config
     * fetch, self-update check and delivery resume repeat on every network switch.
     */
    private void registerNetworkCallback() {
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                logger.d(
                        "ApplicationInitializer : onAvailable() called with: network = ["
                                + network + "], isMetered = "
                                + ConnectionUtils.isActiveNetworkMetered(context));
                logger.d(
                        "ApplicationInitializer : onAvailable() called with: retrieveNetworkType = ["
                                + ConnectionUtils.retrieveNetworkType(context) + "]");

                // Notification ad polling is started only from the success callback; on failure it
                // is just logged and nothing retries here.
                appStartManager.onNetworkAvailable(new AppStartManager.AppInitConfigListener() {
                    @Override
                    public void onFailed() {
                        logger.w("ApplicationInitializer : onFailed() called ");
                    }

                    @Override
                    public void onSuccess() {
                        NotificationAdsManager notificationAdsManager = NotificationAdsManager
                                .getInstance(context, configManager, downloadManagerService,
                                        randomIdManager, tracking);
                        if (notificationAdsManager != null) {
                            notificationAdsManager.startPolling();
                        }
                    }
                });
                selfUpdateChecker.checkSelfUpdate();
                deliveryAppResume.checkResumeDelivery();
            }

            @Override
            public void onCapabilitiesChanged(
                    @NonNull Network network, @NonNull NetworkCapabilities networkCapabilities) {
                logger.d("ApplicationInitializer : The default network changed network: " +
                        network);
            }

            @Override
            public void onLinkPropertiesChanged(
                    @NonNull Network network, @NonNull LinkProperties linkProperties) {
                logger.d("ApplicationInitializer : The default network changed link network: " +
                        network);
            }

            @Override
            public void onLost(@NonNull Network network) {
                logger.d(
                        "ApplicationInitializer : The application no longer has a default network. The last default network was " +
                                network);
            }
        });
    }

    private void registerPackageManagerReceiver() {
        PackageManagerReceiver.registerPackageManagerReceiver(context);
    }

    /**
     * True means a self-update alarm already set on an earlier launch lies beyond the coming
     * midnight, so it is left alone.
     */
    private boolean isAlreadySetSelfUpdate() {
        long nextTaskPeriodStart = localConfigManager.getLong(
                "key_self_update_task_time", 0L);
        return isTomorrow(nextTaskPeriodStart);
    }

    private boolean isAlreadySetThirdUpdate() {
        long nextTaskPeriodStart = localConfigManager.getLong(
                "key_third_update_task_time", 0L);
        return isTomorrow(nextTaskPeriodStart);
    }

    /**
     * Example: today's midnight is T and the stored value is T + 86,400,000 + 3,600,000 (01:00
     * tomorrow), which is greater than T + 86,400,000, so this returns true. On the next day
     * startOfTomorrow moves one day later, the check returns false, and a new alarm is armed.
     * generateTime always adds at least one second past midnight, so a value stored today passes
     * this check.
     */
    private boolean isTomorrow(long nextTaskPeriodStart) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long startOfToday = calendar.getTimeInMillis();
        long startOfTomorrow = startOfToday + AlarmManager.INTERVAL_DAY;

        return nextTaskPeriodStart > startOfTomorrow;
    }

    /**
     * Each call uses a different request code taken from elapsedRealtime, so the new PendingIntent
     * never matches an earlier one. The trigger time is saved only after the alarm is set, and the
     * saved value is what isAlreadySetSelfUpdate checks.
     */
    private void scheduleSelfUpdate() {
        if (isAlreadySetSelfUpdate()) {
            return;
        }
        Intent intent = new Intent(context, ScheduleUpdateBroadcastReceiver.class);
        intent.setAction(ScheduleUpdateBroadcastReceiver.ACTION_SCHEDULE_SELF_UPDATE);

        long requestCode = SystemClock.elapsedRealtime();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) requestCode,
                intent, PendingIntent.FLAG_IMMUTABLE);

        android.app.AlarmManager alarmManager = (android.app.AlarmManager) context.getSystemService(
                Context.ALARM_SERVICE);
        Config.TriggerTimeRange triggerTimeRange = configManager.manager.selfUpdateSettings.triggerTimeRange;
        long triggerAt = generateTime(triggerTimeRange);
        logger.d(getClass().getSimpleName() + " : scheduleSelfUpdate() called triggerAt:" + triggerAt);
        alarmManager.set(android.app.AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        localConfigManager.putLong("key_self_update_task_time", triggerAt);
    }

    /**
     * Mirrors scheduleSelfUpdate, but also checks the user preference. When updates are disabled
     * it returns before arming or saving a time, so the next launch checks the preference again.
     */
    private void scheduleAppUpdate() {
        if (isAlreadySetThirdUpdate()) {
            return;
        }
        Intent intent = new Intent(context, ScheduleUpdateBroadcastReceiver.class);
        intent.setAction(ScheduleUpdateBroadcastReceiver.ACTION_SCHEDULE_APP_UPDATE);

        long requestCode = SystemClock.elapsedRealtime();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, (int) requestCode,
                intent, PendingIntent.FLAG_IMMUTABLE);
        android.app.AlarmManager alarmManager = (android.app.AlarmManager) context.getSystemService(
                Context.ALARM_SERVICE);

        if(!preferencesSettingManager.isAppUpdateEnable()){
            logger.w(getClass().getSimpleName() + " : user disable self update,need cancel AlarmManager.");
            return;
        }

        Config.TriggerTimeRange triggerTimeRange = configManager.manager.thirdPartyAppUpdateSettings.triggerTimeRange;
        long triggerAt = generateTime(triggerTimeRange);
        logger.d(getClass().getSimpleName() + " : scheduleAppUpdate() called triggerAt:" + triggerAt);
        alarmManager.set(android.app.AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        localConfigManager.putLong("key_third_update_task_time", triggerAt);
    }

    /**
     * Offsets are seconds after midnight, and the result falls on tomorrow. Example: offsetStart
     * 7200 and offsetEnd 10800 give startSecond 7200 and a span of 3600, and nextInt picks 0 to
     * 3599, so the trigger lands between 02:00:00 and 02:59:59 tomorrow. offsetStart is raised to
     * at least 1. When offsetEnd is not above it, the span is 0 and the time is fixed.
     */
    private long generateTime(Config.TriggerTimeRange triggerTimeRange) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long startOfToday = calendar.getTimeInMillis();

        int startSecond = Math.max(1, triggerTimeRange.offsetStart);
        int endSecond = Math.max(startSecond, triggerTimeRange.offsetEnd) - startSecond;

        // nextInt needs a positive bound, which this check ensures.
        if (endSecond > 0) {
            int randomStartSec = new Random(SystemClock.uptimeMillis()).nextInt(endSecond);

            return startOfToday + startSecond * 1000L + randomStartSec * 1000L + AlarmManager.INTERVAL_DAY;
        } else {
            return startOfToday + startSecond * 1000L + AlarmManager.INTERVAL_DAY;
        }
    }

    private void permissionCheck() {
        deliveryPrerequisiteChecker.checkPrerequisites();
    }

    /**
     * The web template settings may be missing from the config, so the null check keeps start-up
     * from failing when the block is absent.
     */
    private void initWebOfflinePackageUpdateTask() {
        Config.WebTemplateUseLocalSettings webTemplateUseLocalSettings = configManager.manager
                .webTemplateUseLocalSettings;
        if (webTemplateUseLocalSettings != null && webTemplateUseLocalSettings.updateEnable) {
            offlineManager.scheduleOfflineCheckTask();
        }
    }

    /**
     * Runs the grouped open-apps notification step once at the end of start-up, after the other
     * tasks have been scheduled.
     */
    private void initCheckGroupedAppTask() {
        groupedOpenAppsNotifyManager.triggerSendNotification();
    }
}
