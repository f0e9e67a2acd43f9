/*
 * Eight-way consumer keyed by kind. Kind 0 logs target as a warning to the Logger given. Kinds 1
 * to 4 pass the value to retry work, the notification ad manager, the delivery coordinator and the
 * update coordinator. Kind 5 maps a Bundle into the target list. Kind 6 and the default hand an
 * InstalledAppInfo to MyGamesWidgetManager. A value whose type does not fit the branch fails with
 * ClassCastException.
 */
package com.applovin.array.common.logger;

import android.os.Bundle;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.device.tmobile.TmobileScheduleRetryDownloadWork;
import com.applovin.oem.am.notification.ads.NotificationAd;
import com.applovin.oem.am.notification.ads.NotificationAdsManager;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;
import com.applovin.oem.am.services.update.UpdateCoordinator;
import com.applovin.oem.am.widget.db.InstalledAppInfo;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class WidgetAdConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public WidgetAdConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                LoggerMulticast.dispatchWarn((String)this.target, (Logger)value);
                return;
            case 1:
                ((TmobileScheduleRetryDownloadWork)this.target).decrementRetryCount((AppDeliveryInfo)value);
                return;
            case 2:
                // Calls a static helper that takes the manager as its first argument instead of
                // calling the instance.
                NotificationAdsManager.cancelScheduledAd((NotificationAdsManager)this.target, (NotificationAd)value);
                return;
            case 3:
                ((DeliveryCoordinator)this.target).resumeDeliveryTask((AppDeliveryLifecycle)value);
                return;
            case 4:
                ((UpdateCoordinator)this.target).download((AppDeliveryLifecycle)value);
                return;
            case 5:
                ((ArrayList)this.target).add(com.applovin.array.common.web.WebBaseActivity.mapEventBundle((Bundle)value));
                return;
            case 6:
                ((MyGamesWidgetManager)this.target).logNonAppHubGame((InstalledAppInfo)value);
                return;
            default:
                // Records the value into the target list through a static helper; as the last
                // statement it needs no return.
                MyGamesWidgetManager.addUsageStatusUpdate((List)this.target, (InstalledAppInfo)value);
        }
    }
}
