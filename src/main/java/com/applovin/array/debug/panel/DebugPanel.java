/*
 * Static helpers for a debug panel. init stores the application, creates the notification channel
 * and registers activity lifecycle callbacks, so it should run before showNotify posts to that
 * channel. showNotify posts a persistent notification that opens the debug settings screen.
 * showBall starts an overlay service only when the config enables it and overlay permission is
 * granted. The remaining flag methods each return false.
 */
package com.applovin.array.debug.panel;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.applovin.array.debug.panel.config.DebugConfigManager;

public class DebugPanel {

    private static Application application;

    private static void createNotificationChannel(Context context) {
        // This channel id must match the one given to the builder in showNotify. On Android
        // versions with channels, a notification posted to a channel that was never created is not
        // shown.
        NotificationChannel notificationChannel = new NotificationChannel("array_debug_panel", "dragon_ball", NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.setDescription("for array debug");
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public static void init(Application application) {
        DebugPanel.application = application;
        createNotificationChannel(application);
        application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksImpl.of());
    }

    public static Application getApplication() {
        return application;
    }

    public static void showNotify(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.applovin.array.debug.panel.view.DebugSettingActivity");
        // Restricting the implicit action to this app's package keeps it from resolving to another
        // app's activity.
        intent.setPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent and
        // refresh its extras. FLAG_IMMUTABLE prevents the receiver from filling in the intent.
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
                | PendingIntent.FLAG_IMMUTABLE);


        Uri uri = Uri.parse("https://zh.wikipedia.org/wiki/%E4%B8%83%E9%BE%99%E7%8F%A0");
        Intent intentUri = new Intent(Intent.ACTION_VIEW, uri);
        PendingIntent pendingIntentUri = PendingIntent.getActivity(context, 0,
                intentUri, PendingIntent.FLAG_IMMUTABLE);

        // Ongoing plus autoCancel false keeps the notification in place when swiped or tapped,
        // until it is cancelled by the same id.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "array_debug_panel")
                .setSmallIcon(R.drawable.ic_baseline_sports_basketball_80)
                .setContentTitle("Dragon Ball")
                .setContentText("Array Debug - " + context.getPackageName())
                .setContentIntent(pi)
                .setAutoCancel(false)
                .setOngoing(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Posting with this fixed id replaces the previous notification instead of adding another
        // on each call.
        notificationManager.notify(20220923, notification.build());
    }

    public static void showBall(Activity activity) {
        if (!DebugConfigManager.get().isShowDragonBall()) {
            return;
        }
        // Without overlay permission the service is never started, so the ball just does not
        // appear and nothing is reported.
        if (!Settings.canDrawOverlays(activity)) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("com.applovin.array.debug.panel.view.DragonBallService");
        intent.setPackage(activity.getPackageName());
        intent.putExtra("data_show_ball", 220924);
        activity.startService(intent);
    }

    /**
     * 是否开启直接下载
     */
    public static boolean isEnableDirectDownloadForDebugModel() {
        // Each of these flags is fixed at false here, so every caller sees the feature turned off
        // whatever the debug config holds.
        return false;
    }

    /**
     * 是否开启静默预装
     */
    public static boolean isEnableSilentPreloadForDebugModel() {
        return false;
    }

    /**
     * Mock temp id when for tmobile,default false
     */
    public static boolean isMockTempIdWhenForTmobile() {
        return false;
    }

    /**
     * Oobe + SystemUpdate 是否开启,默认关闭
     */
    public static boolean isEnableOobeOsUpdate() {
        return false;
    }

    /**
     * Oobe是否开启
     */
    public static boolean isEnableOobeForDebugModel() {
        return false;
    }

    /**
     * 设置AD space 强制dd或显示,默认关闭
     */
    public static boolean isEnableDdAdSpace() {
        return false;
    }

    /**
     * 设置Mock abTest数据,默认不开启
     */
    public static boolean isMockAbTest() {
        return false;
    }
}
