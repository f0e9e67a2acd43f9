/*
 * Gives every delivery notification creator a shared step that registers its channel with the
 * system NotificationManager before the notification is returned.
 */
package com.applovin.oem.am.ui.notifications.views;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public abstract class DeliveryNotificationCreatorBase {
    public void maybeCreateNotificationChannel(final String channelId, final CharSequence name, final Context context, final int importance) {
        // Registering an ID that already exists does not add a duplicate channel, so this can run
        // on every build.
        final NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
    }
}
