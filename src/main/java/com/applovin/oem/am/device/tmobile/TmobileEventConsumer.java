/*
 * Wraps five side-effecting calls as a java.util.function.Consumer, selecting one by kind. Target
 * holds the object acted on, and the accepted value supplies the argument. Kinds 0 to 3 route
 * notification-group, ad, silent-preload and update events to their managers, and any other kind
 * cancels an Android notification.
 */
package com.applovin.oem.am.device.tmobile;

import android.app.NotificationManager;

import com.applovin.oem.am.notification.ads.NotificationAd;
import com.applovin.oem.am.notification.ads.NotificationAdsManager;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.silent_preload.SilentPreloadDeliveryCoordinator;
import com.applovin.oem.am.services.update.UpdateCoordinator;
import com.applovin.oem.am.ui.notifications.models.AppNotificationGroupModel;

import java.util.function.Consumer;

public final class TmobileEventConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public TmobileEventConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Each case returns right after its call, so exactly one action runs per accept. A target
        // or value of the wrong type fails with ClassCastException.
        switch (kind) {
            case 0:
                ((TMobileNotificationManager) target).clearGroup((AppNotificationGroupModel) obj);
                return;
            case 1:
                NotificationAdsManager.scheduleAd((NotificationAdsManager) target, (NotificationAd) obj);
                return;
            case 2:
                SilentPreloadDeliveryCoordinator.startTrackingDelivery((SilentPreloadDeliveryCoordinator) target, (AppDeliveryLifecycle) obj);
                return;
            case 3:
                ((UpdateCoordinator) target).markDeliverySuccess((AppDeliveryLifecycle) obj);
                return;
            default:
                ((NotificationManager) target).cancel(((Integer) obj).intValue());
                return;
        }
    }
}
