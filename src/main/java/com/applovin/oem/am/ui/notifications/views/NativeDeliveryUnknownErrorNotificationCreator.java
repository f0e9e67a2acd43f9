package com.applovin.oem.am.ui.notifications.views;

import a0.n_2;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.R;
import com.applovin.oem.am.android.external.NotificationActionBroadcastReceiver;
import com.applovin.oem.am.ui.notifications.models.AppNotificationGroupModel;

/**
 * Summary notification for a group that failed for an unknown reason. It is posted on the open-app
 * channel.
 */
public class NativeDeliveryUnknownErrorNotificationCreator extends DeliveryNotificationCreatorBase {

    public Notification create(AppNotificationGroupModel model, Context context, LanguageStringManager languageStringManager) {
        String title = languageStringManager.getString("Notif013");
        // Computed up front, but it is read only for the OOBE and OSUpdate request types.
        int appFailCount = model.getDeliverFailCount();
        String text = "";

        if ("OOBE".equals(model.getRequestType()) || "OSUpdate".equals(model.getRequestType())) {
            // Only a count of exactly 1 uses the singular string. A count of 0 goes to the plural
            // form.
            if (appFailCount == 1) {
                text = languageStringManager.getString("Notif015");
            } else {
                text = languageStringManager.getString("Notif016").replace("%s", String.valueOf(appFailCount));
            }
        } else if ("DirectDownload".equals(model.getRequestType()) || "DDAdSpace".equals(model.getRequestType())) {

            try {
                // findFirst returns the earliest-added app. An empty group or a null title is
                // caught below, leaving the text empty.
                String appName = model.getApps().stream().findFirst().get().getTitle();

                text = languageStringManager.getString("Notif018").replace("%s", appName);
            } catch (Exception e) {
                e.printStackTrace();
                text = "";
            }

        }

        Intent openAppIntent = new Intent(context, NotificationActionBroadcastReceiver.class);
        openAppIntent.setAction("com.applovin.am.intent.action.CLICK_NOTIFICATION");

        // The request code comes from the title's hash. This matches the storage-error
        // notification only when both localized titles hash the same.
        PendingIntent openPendingIntent = PendingIntent.getBroadcast(context, title.hashCode(), openAppIntent, PendingIntent.FLAG_IMMUTABLE);

        n_2 builder = new n_2(context, NativeOpenAppNotificationCreator.OPEN_APP_CHANNEL_ID);
        builder.f(Notification.FLAG_ONGOING_EVENT, false);
        builder.i = 1;
        // Auto-cancelled, so tapping removes the notification.
        builder.f(Notification.FLAG_AUTO_CANCEL, true);
        builder.s = "event";
        builder.p = true;
        builder.z.icon = R.drawable.ic_notification_icon;
        builder.z.when = System.currentTimeMillis();
        builder.e(title);
        builder.d(text);
        builder.g = openPendingIntent;
        // Same high-importance channel as the open-app notification.
        maybeCreateNotificationChannel(NativeOpenAppNotificationCreator.OPEN_APP_CHANNEL_ID, context.getString(R.string.notification_open_app_channel_name), context, NotificationManager.IMPORTANCE_HIGH);
        return builder.b();
    }
}
