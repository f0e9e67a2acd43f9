/*
 * Builds the dismissible notification for a group whose delivery failed for an unspecified reason.
 * OOBE and OSUpdate requests get a failure-count message, DirectDownload and DDAdSpace requests
 * get a message naming the first app added, and other request types leave the body empty. A tap
 * broadcasts CLICK_NOTIFICATION to NotificationActionBroadcastReceiver. The open-app channel is
 * ensured at high importance before returning.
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

public class NativeDeliveryUnknownErrorNotificationCreator extends DeliveryNotificationCreatorBase {

    public Notification create(AppNotificationGroupModel model, Context context, LanguageStringManager languageStringManager) {
        String title = languageStringManager.getString("Notif013");
        // The count runs the getDeliverFailCount filter over every app in the group each time it
        // is called.
        int appFailCount = model.getDeliverFailCount();
        String text = "";

        if ("OOBE".equals(model.getRequestType()) || "OSUpdate".equals(model.getRequestType())) {
            // A single failure takes the singular key; other counts, including 0, replace %s, so 2
            // failures yield the plural text with 2.
            if (appFailCount == 1) {
                text = languageStringManager.getString("Notif015");
            } else {
                text = languageStringManager.getString("Notif016").replace("%s", String.valueOf(appFailCount));
            }
        } else if ("DirectDownload".equals(model.getRequestType()) || "DDAdSpace".equals(model.getRequestType())) {

            try {
                // findFirst follows the group's insertion order. With no apps, get() throws, and a
                // null title makes replace throw; each is caught below and gives empty text.
                String appName = model.getApps().stream().findFirst().get().getTitle();

                text = languageStringManager.getString("Notif018").replace("%s", appName);
            } catch (Exception e) {
                e.printStackTrace();
                text = "";
            }

        }

        Intent openAppIntent = new Intent(context, NotificationActionBroadcastReceiver.class);
        openAppIntent.setAction("com.applovin.am.intent.action.CLICK_NOTIFICATION");

        // Using the title hash as the request code keeps this PendingIntent apart from ones built
        // with a different title, such as the storage-error notification's, as long as the hashes
        // differ.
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
