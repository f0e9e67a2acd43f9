package com.applovin.oem.discovery.cleanup;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.applovin.array.common.enums.WebTriggerType;
import com.applovin.array.common.provider.SharedPreferencesProvider;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.discovery.DiscoveryContext;
import com.applovin.oem.discovery.R;
import com.applovin.oem.discovery.optIn.OptInManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs the app clean-up feature. While APP_CLEAN_UP is opted in and the "cleanUp" config item is
 * enabled, a repeating alarm every cleanUpSettings.notificationInterval hours posts a notification
 * that opens CleanupActivity. The page lists the removable (non-system) apps, asks for removals
 * through the system uninstall screen and is told of each finished removal and the space freed.
 * Prefs hold the next fire time under "cleanup.pre.time".
 */
public class CleanupManager {

    private static final int PENDING_REQUEST_CODE = 474526835;
    private static final int NOTIFICATION_ID = 1002;
    private static final String CHANNEL_ID = "com.applovin.oem.discovery.cleanup.notification.channel.id";

    private final DiscoveryContext context;
    /** Set by CleanupActivity so a finished removal can refresh its page. */
    public WeakReference<CleanupActivity> activity;
    /** Packages the page asked to remove, with the size each frees. */
    private final Map<String, Long> removeMarks = new HashMap<>();
    private long totalSize;
    private BroadcastReceiver removedReceiver;

    public CleanupManager(DiscoveryContext context) {
        this.context = context;
    }

    /**
     * Apps the user can remove: every installed package that is not a system app.
     */
    public static boolean isNonSystemApp(PackageInfo packageInfo) {
        return packageInfo.applicationInfo != null && (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0;
    }

    private PendingIntent getPendingIntent() {
        Intent intent = new Intent(context.getApplication(), CleanupBroadcastReceiver.class);
        intent.setAction(CleanupBroadcastReceiver.ACTION);
        return PendingIntent.getBroadcast(context.getApplication(), PENDING_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Notification interval in milliseconds; 0 when the feature is off in config.
     */
    private long intervalMillis() {
        ConfigManager configManager = context.getConfigManager();
        if (configManager == null || configManager.cleanUp == null || !configManager.cleanUp.enable
                || configManager.cleanUpSettings == null || configManager.cleanUpSettings.notificationInterval <= 0) {
            return 0;
        }
        return configManager.cleanUpSettings.notificationInterval * 3600L * 1000L;
    }

    private boolean isOptIn() {
        return context.getOptInManager().isOptIn(OptInManager.OptInKey.APP_CLEAN_UP);
    }

    /**
     * The user turned clean-up recommendations on or off: the alarm is started or cancelled.
     */
    public void onChanged(boolean optedIn) {
        context.getLogger().d(getClass().getSimpleName() + " : onChanged() called with: optedIn = [" + optedIn + "]");
        AlarmManager alarmManager = (AlarmManager) context.getApplication().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getPendingIntent());
        long interval = intervalMillis();
        if (!optedIn || interval <= 0) {
            return;
        }
        long firstTime = System.currentTimeMillis() + interval;
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, firstTime, interval, getPendingIntent());
        SharedPreferencesProvider.getInstance(context.getApplication()).setLong("cleanup.pre.time", firstTime);
    }

    /**
     * Restores the alarm after boot, keeping the schedule the stored fire time started.
     */
    public void tryRescheduleNotification() {
        long interval = intervalMillis();
        if (!isOptIn() || interval <= 0) {
            return;
        }
        long preTime = SharedPreferencesProvider.getInstance(context.getApplication()).getLong("cleanup.pre.time", 0);
        if (preTime <= 0) {
            preTime = System.currentTimeMillis() + interval;
        }
        while (preTime < System.currentTimeMillis()) {
            preTime += interval;
        }
        AlarmManager alarmManager = (AlarmManager) context.getApplication().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getPendingIntent());
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, preTime, interval, getPendingIntent());
        SharedPreferencesProvider.getInstance(context.getApplication()).setLong("cleanup.pre.time", preTime);
    }

    /**
     * The alarm fired: posts the notification that opens the clean-up page.
     */
    public void scheduleTimeOn() {
        context.getLogger().d(getClass().getSimpleName() + " : scheduleTimeOn() called");
        if (!isOptIn() || intervalMillis() <= 0) {
            return;
        }
        SharedPreferencesProvider.getInstance(context.getApplication()).setLong("cleanup.pre.time", System.currentTimeMillis() + intervalMillis());
        Context app = context.getApplication();
        NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                app.getText(R.string.cleanup_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
        Intent intent = new Intent(app, CleanupActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(app, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(app.getText(R.string.cleanup_notification_title))
                .setContentText(app.getText(R.string.cleanup_notification_content))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
        track("cleanup_notification_sent", null);
    }

    /**
     * JSON for the page: {"apps":[{"package_name","app_name","size"}...]}, size in bytes of the
     * installed package files.
     */
    public String installedApps() {
        PackageManager packageManager = context.getApplication().getPackageManager();
        JSONArray apps = new JSONArray();
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
            if (!isNonSystemApp(packageInfo) || packageInfo.packageName.equals(context.getApplication().getPackageName())) {
                continue;
            }
            JSONObject app = new JSONObject();
            try {
                app.put("package_name", packageInfo.packageName);
                app.put("app_name", String.valueOf(packageManager.getApplicationLabel(packageInfo.applicationInfo)));
                app.put("size", appSize(packageInfo.applicationInfo));
            } catch (JSONException e) {
                context.getLogger().e(e.getMessage());
            }
            apps.put(app);
        }
        JSONObject result = new JSONObject();
        try {
            result.put("apps", apps);
        } catch (JSONException e) {
            context.getLogger().e(e.getMessage());
        }
        return result.toString();
    }

    private static long appSize(ApplicationInfo applicationInfo) {
        return applicationInfo.sourceDir != null ? new File(applicationInfo.sourceDir).length() : 0;
    }

    /**
     * Marks the package and opens the system uninstall screen for it; removed() is told when the
     * package is gone.
     */
    public void remove(String packageName, CleanupActivity cleanupActivity) {
        context.getLogger().d(getClass().getSimpleName() + " : remove() called with: packageName = [" + packageName + "]");
        track("cleanup_app_removal_remove_button_clicked", new HashMap<String, Object>() {{
            put("package_name", packageName);
        }});
        long size;
        try {
            size = appSize(context.getApplication().getPackageManager().getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        synchronized (removeMarks) {
            removeMarks.put(packageName, size);
        }
        registerRemovedReceiver();
        Intent intent = new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName));
        cleanupActivity.startActivity(intent);
    }

    private synchronized void registerRemovedReceiver() {
        if (removedReceiver != null) {
            return;
        }
        removedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getData() != null && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
                    removed(intent.getData().getSchemeSpecificPart());
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        context.getApplication().registerReceiver(removedReceiver, filter);
    }

    /**
     * A package was removed. When the page asked for it, the freed size is added up and the open
     * page refreshed with {"package_name","total_size"}.
     */
    public void removed(String packageName) {
        synchronized (removeMarks) {
            Long size = removeMarks.remove(packageName);
            if (size == null) {
                return;
            }
            totalSize += size;
        }
        track("cleanup_app_removal_remove_success", new HashMap<String, Object>() {{
            put("package_name", packageName);
        }});
        CleanupActivity cleanupActivity = activity != null ? activity.get() : null;
        if (cleanupActivity == null || cleanupActivity.webViewController == null) {
            return;
        }
        JSONObject data = new JSONObject();
        try {
            data.put("package_name", packageName);
            data.put("total_size", totalSize);
        } catch (JSONException e) {
            context.getLogger().e(e.getMessage());
        }
        cleanupActivity.runOnUiThread(() -> cleanupActivity.webViewController.evaluateJavascript(WebTriggerType.CLEAN_UP_REFRESH.toString(), data.toString()));
    }

    /**
     * The page closed: pending removals are forgotten and the freed total starts again at 0.
     */
    public void cleanRemoveMarksAndTotalSize() {
        synchronized (removeMarks) {
            removeMarks.clear();
            totalSize = 0;
        }
    }

    private void track(String event, HashMap<String, Object> params) {
        if (context.getConfigManager() == null || context.getConfigManager().tracker == null) {
            return;
        }
        CoreSdk.getInstance(context.getApplication()).getTrackManager().track(context.getConfigManager().tracker.eventsEndpoint, event, params);
    }
}
