/*
 * Foreground service that keeps the persistent reminder notification on screen.
 * ReminderNotificationProvider starts it with an isOOBE extra, and onStartCommand promotes it to
 * the foreground under the provider's notification id using the blue, ongoing builder.
 * stopSelfService sends ACTION_STOP_SELF through startService to end it. The static instance is
 * set between onCreate and onDestroy.
 */
package com.applovin.oem.discovery.reminder.notification;

import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.applovin.oem.discovery.DiscoveryContext;

public class ReminderNotificationService extends Service {
    public static final String ACTION_STOP_SELF = "action.stop_self";
    public static String EXT_KEY_IS_OOBE = "isOOBE";
    public static String TAG = "ReminderNotificationService";
    private static ReminderNotificationService instance;

    /**
     * Returns null when no service is alive.
     */
    public static ReminderNotificationService getInstance() {
        return instance;
    }

    private void startForeground(boolean isOOBE) {
        Notification foregroundNotification = ReminderNotificationProvider.getInstance(DiscoveryContext.getInstance(getApplication())).fetchNotificationBuilder(isOOBE, true, true).build();
        startForeground(ReminderNotificationProvider.REMINDER_NOTIFICATION_ID, foregroundNotification);
    }

    /**
     * Stopping goes through an intent, so callers need no reference to the running service.
     */
    public static void stopSelfService(Context context) {
        Log.d(TAG, "stopSelfService() called with: context = [" + context + "]");
        Intent intent = new Intent(context, ReminderNotificationService.class);
        intent.setAction(ACTION_STOP_SELF);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DiscoveryContext.getInstance(this.getApplication()).getLogger().d(this.getClass().getSimpleName() + " : onStartCommand() " +
                "called with: intent = [" + intent + "], flags = [" + flags + "], startId = [" + startId + "]");
        // A null intent means the system restarted the process-killed service; returning
        // START_NOT_STICKY avoids another restart with no work.
        if (intent == null) {
            return Service.START_NOT_STICKY;
        }
        if (ACTION_STOP_SELF.equals(intent.getAction())) {
            stopSelf();
        } else {
            // An intent without the extra is treated as an OOBE reminder.
            boolean isOOBE = intent.getBooleanExtra(EXT_KEY_IS_OOBE, true);
            startForeground(isOOBE);
        }
        return super.onStartCommand(intent, flags, startId);
    }

}
