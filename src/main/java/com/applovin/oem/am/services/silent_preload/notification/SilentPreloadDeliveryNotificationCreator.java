package com.applovin.oem.am.services.silent_preload.notification;

import a0.m_2;
import a0.n_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.R;
import com.applovin.oem.am.ui.notifications.views.DeliveryNotificationCreatorBase;

/**
 * Builds the single notification shown once silent preload delivery finishes; tapping it fires the
 * supplied PendingIntent.
 */
public class SilentPreloadDeliveryNotificationCreator extends DeliveryNotificationCreatorBase {

    public Notification create(Context context, LanguageStringManager langManager, PendingIntent pendingIntent) {

        // This channel id is repeated in the maybeCreateNotificationChannel call below. Both must
        // stay identical, or the notification is posted to a channel that was never set up.
        String channel = "com.applovin.am.channel.OPEN_APP";

        final n_2 builder = new n_2(context, channel);

        // Both the ongoing and auto-cancel flags are passed with false.
        builder.f(Notification.FLAG_ONGOING_EVENT, false);
        builder.i = 1;
        builder.f(Notification.FLAG_AUTO_CANCEL, false);
        builder.s = "event";
        builder.p = true;

        builder.z.icon = R.drawable.ic_notification_icon;
        builder.z.when = System.currentTimeMillis();

        String title = "Apps setup complete";
        builder.e(title);

        String description = "Tap here to see the list of great apps installed on your new device.";

        builder.d(description);

        // The same description is used as the collapsed text and the expanded style text, so both
        // views show identical wording.
        m_2 textStyle = new m_2();
        textStyle.b = n_2.c(description);
        builder.g(textStyle);

        builder.g = pendingIntent;

        // The channel is ensured before build so that a caller posting the result right away finds
        // it present. The channel is created at high importance.
        maybeCreateNotificationChannel("com.applovin.am.channel.OPEN_APP",
                context.getString(R.string.notification_open_app_channel_name),
                context,
                NotificationManager.IMPORTANCE_HIGH);

        return builder.b();
    }
}
