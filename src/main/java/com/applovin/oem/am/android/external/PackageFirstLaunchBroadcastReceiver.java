/*
 * Handles the Samsung install agent's first-launch broadcast for a package. It takes the package
 * name from the intent's data URI and records an activate event. It then marks the app's delivery
 * record as opened in the database and asks the grouped open-apps notifier to send its
 * notification. Any other action returns before these steps, leaving only the log line.
 */
package com.applovin.oem.am.android.external;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoOpenedUpdate;
import com.applovin.oem.am.notification.reminder.grouped.GroupedOpenAppsNotifyManager;
import com.applovin.oem.am.tracking.Tracking;

import javax.inject.Inject;

public class PackageFirstLaunchBroadcastReceiver extends Hilt_PackageFirstLaunchBroadcastReceiver {

    private static final String ACTION = "com.samsung.intent.action.installagent.ACTION_PACKAGE_FIRST_LAUNCH";

    @Inject
    public Tracking tracking;
    @Inject
    public Logger logger;
    @Inject
    public AppDeliveryInfoDao appDeliveryInfoDao;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        super.onReceive(context, intent);
        logger.d("For Samsung, First Launch BroadCastReceiver: " + intent);
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();
        if (action == null) {
            return;
        }
        if (!ACTION.equals(action)) {
            return;
        }
        final Uri uri = intent.getData();
        // The package name is the URI's scheme-specific part, e.g. package:com.example.app yields
        // com.example.app.
        final String packageName = uri.getSchemeSpecificPart();
        if (packageName == null) {
            return;
        }

        tracking.trackPackageOpened(packageName, "activate", null, "third_app_first_launch");

        logger.d("For Samsung, update app real opened in DB for packageName: " + packageName);
        // Only packageName and isOpened, written as 1, are set on the update object.
        appDeliveryInfoDao.updateAsync(AppDeliveryInfoOpenedUpdate.builder().packageName(packageName).isOpened(1).build());

        GroupedOpenAppsNotifyManager.getInstance().triggerSendNotification();
    }

}
