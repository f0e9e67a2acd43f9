/*
 * Receives delivery notification broadcasts and forwards each intent, with its context, to one of
 * two notification managers chosen on every call by the partner strategy check.
 */
package com.applovin.oem.am.ui.notifications;

import android.content.Context;
import android.content.Intent;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.device.tmobile.TMobileNotificationManager;
import com.applovin.oem.am.ui.notifications.controllers.DeliveryNotificationManager;

public class DeliveryNotificationBroadcastReceiver extends Hilt_DeliveryNotificationBroadcastReceiver {
    public TMobileNotificationManager tMobileNotificationManager;
    public DeliveryNotificationManager deliveryNotificationManager;
    public Logger logger;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass onReceive performs the injection, so it must run first or the manager
        // fields are still null.
        super.onReceive(context, intent);
        // When isTMDownloader returns true the tMobileNotificationManager field handles the
        // update; otherwise deliveryNotificationManager does.
        if (PartnerStrategy.isTMDownloader()) {
            tMobileNotificationManager.updateNotification(intent, context);
        } else {
            deliveryNotificationManager.updateNotification(intent, context);
        }
    }
}
