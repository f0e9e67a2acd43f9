package com.applovin.oem.am.android.external;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.services.delivery.ActiveDeliveryTrackerManager;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;

/**
 * Registered at run time for packages added, replaced and removed: each change refreshes the
 * games widget, since the installed games it lists may have changed.
 */
public class PackageManagerReceiver extends Hilt_PackageManagerReceiver {
    public Logger logger;
    public MyGamesWidgetManager myGamesWidgetManager;
    public ActiveDeliveryTrackerManager activeDeliveryTrackerManager;

    public static void registerPackageManagerReceiver(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        context.registerReceiver(new PackageManagerReceiver(), filter, Context.RECEIVER_EXPORTED);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        String packageName = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
        // A replaced package also sends REMOVED and ADDED with EXTRA_REPLACING; REPLACED covers it.
        if (packageName == null || (!Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())
                && intent.getBooleanExtra(Intent.EXTRA_REPLACING, false))) {
            return;
        }
        AppDeliveryLifecycle delivery = activeDeliveryTrackerManager.loadDelivery(packageName);
        logger.d(getClass().getSimpleName() + " : onReceive() action:" + intent.getAction()
                + ", packageName:" + packageName + ", delivery:" + delivery);
        myGamesWidgetManager.refreshMyTopGames();
    }
}
