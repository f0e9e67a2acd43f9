/*
 * Builds the dismissible notification that invites the user to open a freshly delivered app. It
 * looks up the installed app's label and icon through PackageManager. If either lookup fails, it
 * falls back to the model's title or to no large icon. Tapping launches the app, or opens its
 * system App info screen when it has no launcher activity. OPEN_APP_CHANNEL_ID is also the channel
 * the error creators post on.
 */
package com.applovin.oem.am.ui.notifications.views;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.applovin.array.common.ALog;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.R;
import com.applovin.oem.am.ui.notifications.models.AppNotificationModel;

public class NativeOpenAppNotificationCreator extends DeliveryNotificationCreatorBase {
    public static final String OPEN_APP_CHANNEL_ID = "com.applovin.am.channel.OPEN_APP";

    /**
     * Draws the drawable at its intrinsic size onto an ARGB bitmap. A drawable with no intrinsic
     * size reports -1, which makes createBitmap throw IllegalArgumentException; create catches it.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        Bitmap bmp = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bmp);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bmp;
    }

    private String getAppLabel(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0).loadLabel(context.getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public Notification create(final AppNotificationModel model, final Context context, LanguageStringManager languageStringManager) {
        String appName = getAppLabel(context, model.getPackageName());
        if (appName == null) {
            appName = model.getTitle();
        }

        String text = languageStringManager.getString("Notif012");

        Bitmap icon = null;
        try {
            Drawable drawable = context.getPackageManager().getApplicationIcon(model.getPackageName());
            icon = getBitmapFromDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
            icon = null;
        }

        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(model.getPackageName());
        if (launchIntent == null) {
            ALog.e("NativeOpenAppNotificationCreator", "create() called with: appModel.getPackageName() = [" + model.getPackageName() + "], icon = [" + icon + "], getLaunchIntentForPackage = [" + launchIntent + "]");
            // Fallback that opens the system App info page for the package, built from a package:
            // URI.
            launchIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            launchIntent.setData(Uri.fromParts("package", model.getPackageName(), null));
        }

        // The package-name hash as request code gives each app its own PendingIntent, so a newer
        // open-app notification for another app does not replace this one's target unless the
        // hashes collide.
        PendingIntent openPendingIntent = PendingIntent.getActivity(context, model.getPackageName().hashCode(), launchIntent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, OPEN_APP_CHANNEL_ID);
        builder.setOngoing(false);
        builder.setNumber(1);
        builder.setAutoCancel(true);
        builder.setCategory("event");
        builder.setLocalOnly(true);
        builder.setSmallIcon(R.drawable.ic_notification_icon);
        builder.setContentTitle(appName);
        builder.setContentText(text);
        builder.setLargeIcon(icon);
        builder.setContentIntent(openPendingIntent);
        maybeCreateNotificationChannel(OPEN_APP_CHANNEL_ID, context.getString(R.string.notification_open_app_channel_name), context, NotificationManager.IMPORTANCE_HIGH);
        return builder.build();
    }
}
