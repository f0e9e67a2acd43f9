/*
 * Builds the notification shown once apps have been set up, which runs the supplied PendingIntent
 * when tapped. Before the Notification object is built, the base-class helper makes sure the
 * high-importance channel it targets exists.
 */
package com.applovin.oem.am.services.silent_preload.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.R;
import com.applovin.oem.am.ui.notifications.views.DeliveryNotificationCreatorBase;

public class SilentPreloadDeliveryNotificationCreator extends DeliveryNotificationCreatorBase {

    public Notification create(Context context, LanguageStringManager langManager, PendingIntent pendingIntent) {

        // The same id is passed to maybeCreateNotificationChannel below; both must match, or the
        // notification targets a channel that was never created.
        String channel = "com.applovin.am.channel.OPEN_APP";

        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel);

        builder.setOngoing(false);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        // With auto-cancel off, a tap runs the PendingIntent but leaves the notification in place.
        // Because it is not ongoing, the user can still swipe it away.
        builder.setAutoCancel(false);
        builder.setCategory("event");
        builder.setLocalOnly(true);

        builder.setSmallIcon(R.drawable.ic_notification_icon);
        builder.setWhen(System.currentTimeMillis());

        String title = "Apps setup complete";
        builder.setContentTitle(title);

        String description = "Tap here to see the list of great apps installed on your new device.";

        builder.setContentText(description);

        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        // The expanded view repeats the description so the full sentence shows instead of being
        // cut to one line.
        textStyle.bigText(description);
        builder.setStyle(textStyle);

        builder.setContentIntent(pendingIntent);

        // The channel's HIGH importance pairs with PRIORITY_HIGH above: the priority applies on
        // Android versions without channels, and the channel importance applies on newer ones.
        maybeCreateNotificationChannel("com.applovin.am.channel.OPEN_APP",
                context.getString(R.string.notification_open_app_channel_name),
                context,
                NotificationManager.IMPORTANCE_HIGH);

        return builder.build();
    }
}
