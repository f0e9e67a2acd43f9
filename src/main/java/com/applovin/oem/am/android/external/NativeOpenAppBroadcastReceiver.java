/*
 * Opens an app named in a broadcast. For the TRIGGER_OPEN_APP action it reads the package name
 * extra, records a click-open event through Tracking, then starts the package's launch activity in
 * a new task. Intents with another action or without a package name return early. The logger it
 * uses is the base-class field, which is set during injection in super.onReceive.
 */
package com.applovin.oem.am.android.external;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.applovin.oem.am.tracking.Tracking;

import javax.inject.Inject;

@Deprecated
public class NativeOpenAppBroadcastReceiver extends Hilt_NativeOpenAppBroadcastReceiver {

    @Inject
    public Tracking tracking;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        super.onReceive(context, intent);
        logger.d(getClass().getSimpleName() + " : onReceive() called with: " + "context = [" + context + "], intent = [" + intent + "]");
        if (!"com.applovin.am.intent.action.TRIGGER_OPEN_APP".equals(intent.getAction())) {
            return;
        }
        final String packageName = intent.getStringExtra("com.applovin.am.intent.extra.open.app.package.name");
        if (packageName == null) {
            return;
        }
        logger.d(getClass().getSimpleName() + " : onReceive() called with: " + "context = [" + context + "], intent = [" + intent + "] , packageName = [" + packageName + "]");
        // The event is recorded before the launch intent is looked up, so it is tracked even when
        // the package has no launchable activity.
        tracking.trackPackageOpened(packageName, "click", null, "click_open_app_notification");
        final PackageManager packageManager = context.getPackageManager();
        final Intent launchIntent = packageManager.getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            return;
        }
        launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }
}
