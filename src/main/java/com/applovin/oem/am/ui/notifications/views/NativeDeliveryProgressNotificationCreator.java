/*
 * Builds the ongoing per-app install progress notification. The delivery status picks the body
 * text: the two pause groups get their own text key and no progress bar. Every other status shows
 * a 0 to 100 bar whose indeterminate mode comes from PartnerStrategy. The cancel action opens
 * NotificationCancelConfirmDialogActivity with the app's package, batch, status and progress. The
 * install-progress channel is ensured before the notification is returned.
 */
package com.applovin.oem.am.ui.notifications.views;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.R;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.ui.notifications.NotificationCancelConfirmDialogActivity;
import com.applovin.oem.am.ui.notifications.models.AppNotificationModel;

public class NativeDeliveryProgressNotificationCreator extends DeliveryNotificationCreatorBase {
    public static final String INSTALL_PROGRESS_CHANNEL_ID = "com.applovin.am.channel.INSTALL_PROGRESS";
    public static final int INSTALL_PROGRESS_NOTIFICATION_ID = 100001;

    public Notification create(final AppNotificationModel model, final Context context, LanguageStringManager languageStringManager) {

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, INSTALL_PROGRESS_CHANNEL_ID);
        builder.setOngoing(true);
        builder.setNumber(1);
        builder.setAutoCancel(false);
        builder.setCategory("event");
        builder.setLocalOnly(true);

        builder.setSmallIcon(R.drawable.ic_notification_icon);
        builder.setWhen(System.currentTimeMillis());

        // Default text key, kept only by the progress branch; both pause branches overwrite it.
        String textKey = "Notif005";

        if (model.getStatus() == DeliveryStatus.DOWNLOAD_PAUSE_FOR_WIFI) {
            builder.setContentTitle(model.getTitle());
            textKey = "Notif017";
        } else if (model.getStatus() == DeliveryStatus.DOWNLOAD_PAUSE_FOR_NETWORK ||
                model.getStatus() == DeliveryStatus.DOWNLOAD_PAUSE) {
            builder.setContentTitle(model.getTitle());
            textKey = "Notif019";
        } else {
            boolean isNotificationIndeterminate = PartnerStrategy.isInstallProgressIndeterminate();
            int progress = model.getProgressPct();
            // Max is fixed at 100 to match the percentage scale; when indeterminate is set,
            // Android ignores the value and shows an animated bar.
            builder.setProgress(100, progress, isNotificationIndeterminate);
            builder.setContentTitle(model.getTitle());
        }

        builder.setContentText(languageStringManager.getString(textKey));

        Intent cancelIntent = new Intent(context, NotificationCancelConfirmDialogActivity.class);
        // NEW_TASK lets the dialog start from a service or other non-activity context, and
        // CLEAR_TASK clears any existing task the dialog would join.
        cancelIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        cancelIntent.putExtra("com.applovin.am.intent.extra.package_name", model.getPackageName());
        cancelIntent.putExtra("com.applovin.am.intent.extra.batch_id", model.getBatchId());
        cancelIntent.putExtra("com.applovin.am.intent.extra.delivery.status", model.getStatus().statusName());
        // Progress is stored as a String extra, so the dialog must read it with getStringExtra;
        // getInt on this key would return the default.
        cancelIntent.putExtra("com.applovin.am.intent.extra.delivery.progress_pct", String.valueOf(model.getProgressPct()));

        // Extras are not part of a PendingIntent's identity. With request code 0 and
        // FLAG_UPDATE_CURRENT, each call overwrites the extras of the previous one, and every
        // posted cancel button from this class delivers the latest app's data.
        PendingIntent cancelPendingIntent = PendingIntent.getActivity(context, 0, cancelIntent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.addAction(R.drawable.ic_notification_icon, languageStringManager.getString("Notif006"), cancelPendingIntent);
        maybeCreateNotificationChannel(INSTALL_PROGRESS_CHANNEL_ID, context.getString(R.string.notification_install_channel_name), context, NotificationManager.IMPORTANCE_LOW);
        return builder.build();
    }
}
