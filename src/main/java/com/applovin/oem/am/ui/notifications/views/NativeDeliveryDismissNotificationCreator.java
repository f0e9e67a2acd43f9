/*
 * Builds the ongoing install notification whose single action stops InstallService. The title
 * comes from the app model, and the text and button label come from LanguageStringManager keys.
 * The install-progress channel is ensured before the built notification is returned to the caller
 * for posting.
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
import com.applovin.oem.am.android.InstallService;
import com.applovin.oem.am.ui.notifications.models.AppNotificationModel;

public class NativeDeliveryDismissNotificationCreator extends DeliveryNotificationCreatorBase {
    public static final String INSTALL_PROGRESS_CHANNEL_ID = "com.applovin.am.channel.INSTALL_PROGRESS";

    public Notification create(final AppNotificationModel model, final Context context, LanguageStringManager languageStringManager) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, INSTALL_PROGRESS_CHANNEL_ID);
        // Ongoing and not auto-cancelled, so the user cannot swipe it away or dismiss it by
        // tapping it.
        builder.setOngoing(true);
        builder.setNumber(1);
        builder.setAutoCancel(false);
        builder.setCategory("event");
        builder.setLocalOnly(true);
        builder.setSmallIcon(R.drawable.ic_notification_icon);
        builder.setWhen(System.currentTimeMillis());
        builder.setContentTitle(model.getTitle());
        builder.setContentText(languageStringManager.getString("Notif021"));

        Intent cancelIntent = new Intent(context, InstallService.class);
        cancelIntent.setAction("com.applovin.oem.am.android.InstallService.action.stop_self");

        // Request code 0 with FLAG_UPDATE_CURRENT makes each call reuse the same PendingIntent for
        // this service intent rather than add a new one.
        PendingIntent cancelPendingIntent = PendingIntent.getService(context, 0, cancelIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.addAction(R.drawable.ic_notification_icon, languageStringManager.getString("Notif020"), cancelPendingIntent);
        maybeCreateNotificationChannel(INSTALL_PROGRESS_CHANNEL_ID, context.getString(R.string.notification_install_channel_name), context, NotificationManager.IMPORTANCE_LOW);
        return builder.build();
    }
}
