/*
 * Builds a notification that invites the user to open a delivered app, using a localized template
 * for the title and the app's icon. create reads the app's label through the package manager and
 * falls back to the delivery record's title if it can't. It draws the app icon into a bitmap for
 * the large icon. Tapping the notification launches the app, or opens its system details settings
 * page when there is no launch intent. The channel is set up through the base class before the
 * notification is built.
 */
package com.applovin.oem.am.ui.notifications.views;

import androidx.core.app.NotificationCompat;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.applovin.array.common.ALog;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.R;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;

public class ScheduledOpenAppNotificationCreator extends DeliveryNotificationCreatorBase {
    public static final String OPEN_APP_CHANNEL_ID = "com.applovin.am.channel.OPEN_APP";

    /**
     * Returns null when the package isn't installed, so callers must provide a fallback name.
     */
    private String getAppLabel(Context context, String packageName) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return info.loadLabel(context.getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Draws any Drawable into a new ARGB_8888 bitmap of its intrinsic size. A drawable with no
     * intrinsic size reports -1, which makes createBitmap throw; create catches that.
     */
    private Bitmap getBitmapFromDrawable(Drawable drawable) {
        Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bmp;
    }

    public Notification create(AppDeliveryInfo app, Context context, LanguageStringManager languageStringManager) {
        String appLabel = getAppLabel(context, app.getPackageName());
        String appName = appLabel == null ? app.getTitle() : appLabel;
        // String.replace swaps every "%s" in the template, not just the first one.
        String message = languageStringManager.getString("Notif022").replace("%s", appName);
        Bitmap icon;
        // Any failure here leaves the large icon null instead of stopping the notification. This
        // covers a missing package and an icon with no size.
        try {
            icon = getBitmapFromDrawable(context.getPackageManager().getApplicationIcon(app.getPackageName()));
        } catch (Exception e) {
            e.printStackTrace();
            icon = null;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            // No launchable activity: open the app's system settings page instead
            ALog.e("NativeOpenAppNotificationCreator", "create() called with: app.getPackageName() = [" + app.getPackageName() + "], icon = [" + icon + "], getLaunchIntentForPackage = [" + intent + "]");
            intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", app.getPackageName(), null);
            intent.setData(uri);
        }
        // The request code is the package name's hash, so the pending intents for different apps
        // get their own request codes.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, app.getPackageName().hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, OPEN_APP_CHANNEL_ID);
        // not ongoing
        builder.setOngoing(false);
        builder.setNumber(1);
        // auto cancel
        builder.setAutoCancel(true);
        builder.setCategory("event");
        builder.setLocalOnly(true);
        builder.setSmallIcon(R.drawable.ic_notification_icon);
        builder.setContentTitle(message);
        builder.setLargeIcon(icon);
        builder.setContentIntent(pendingIntent);
        // The channel is registered with high importance before build, so the channel ID the
        // builder refers to is set up first.
        maybeCreateNotificationChannel(OPEN_APP_CHANNEL_ID, context.getString(R.string.notification_open_app_channel_name), context, NotificationManager.IMPORTANCE_HIGH);
        return builder.build();
    }
}
