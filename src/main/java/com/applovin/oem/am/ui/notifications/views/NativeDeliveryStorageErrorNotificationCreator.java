/*
 * Builds the dismissible notification shown when a group's delivery fails for lack of storage. The
 * request type picks the body. OOBE and OSUpdate requests report how many apps failed,
 * DirectDownload and DDAdSpace requests name the first app, and any other type leaves the text
 * empty. Tapping sends a CLICK_NOTIFICATION broadcast to NotificationActionBroadcastReceiver, and
 * the notification goes on the open-app channel at high importance.
 */
package com.applovin.oem.am.ui.notifications.views;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.R;
import com.applovin.oem.am.android.external.NotificationActionBroadcastReceiver;
import com.applovin.oem.am.ui.notifications.models.AppNotificationGroupModel;

public class NativeDeliveryStorageErrorNotificationCreator extends DeliveryNotificationCreatorBase {
    public Notification create(AppNotificationGroupModel model, Context context, LanguageStringManager languageStringManager) {
        String title = languageStringManager.getString("Notif014");
        String text = "";

        if ("OOBE".equals(model.getRequestType()) || "OSUpdate".equals(model.getRequestType())) {
            final int appFailCount = model.getDeliverFailCount();

            // Exactly one failure uses the singular text; any other count, zero included, is
            // substituted for %s, so 3 failures put 3 in the text.
            if (appFailCount == 1) {
                text = languageStringManager.getString("Notif015");
            } else {
                text = languageStringManager.getString("Notif016").replace("%s", String.valueOf(appFailCount));
            }
        } else if ("DirectDownload".equals(model.getRequestType()) || "DDAdSpace".equals(model.getRequestType())) {
            try {
                // An empty group makes get() throw NoSuchElementException, and a null title makes
                // replace throw NullPointerException; both land in the catch and leave the text
                // empty.
                String appName = model.getApps().stream().findFirst().get().getTitle();

                text = languageStringManager.getString("Notif018").replace("%s", appName);
            } catch (Exception e) {
                e.printStackTrace();
                text = "";
            }
        }

        Intent openAppIntent = new Intent(context, NotificationActionBroadcastReceiver.class);
        openAppIntent.setAction("com.applovin.am.intent.action.CLICK_NOTIFICATION");

        // The title's hash is the request code, so notifications with the same title share one
        // PendingIntent while a different title gets its own.
        PendingIntent openPendingIntent = PendingIntent.getBroadcast(context, title.hashCode(), openAppIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NativeOpenAppNotificationCreator.OPEN_APP_CHANNEL_ID);
        builder.setOngoing(false);
        builder.setNumber(1);
        builder.setAutoCancel(true);
        builder.setCategory("event");
        builder.setLocalOnly(true);
        builder.setSmallIcon(R.drawable.ic_notification_icon);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentTitle(title);
        builder.setContentText(text);

        builder.setContentIntent(openPendingIntent);
        maybeCreateNotificationChannel(NativeOpenAppNotificationCreator.OPEN_APP_CHANNEL_ID, context.getString(R.string.notification_open_app_channel_name), context, NotificationManager.IMPORTANCE_HIGH);
        return builder.build();
    }
}
