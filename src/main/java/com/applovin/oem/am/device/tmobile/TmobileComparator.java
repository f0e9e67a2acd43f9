/*
 * Picks one of two orderings by the kind fixed at construction. Kind 0 orders
 * AppNotificationGroupModel pairs through TMobileNotificationManager, and any other value orders
 * AppDeliveryInfo pairs through DirectDownloadAppDetailsActivity.
 */
package com.applovin.oem.am.device.tmobile;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.ui.ads.DirectDownloadAppDetailsActivity;
import com.applovin.oem.am.ui.notifications.models.AppNotificationGroupModel;

import java.util.Comparator;

public final class TmobileComparator implements Comparator {
    public final int kind;

    public TmobileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o, Object o1) {
        // Both arguments are cast, so giving kind 0 two AppDeliveryInfo objects throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return TMobileNotificationManager.compareCreatedAtDesc((AppNotificationGroupModel) o, (AppNotificationGroupModel) o1);
            default:
                return DirectDownloadAppDetailsActivity.compareByStartDownloadDesc((AppDeliveryInfo) o, (AppDeliveryInfo) o1);
        }
    }
}
