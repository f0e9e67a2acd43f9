/*
 * Consumer whose action is chosen by an integer id fixed at construction, with one captured
 * object, arg. accept casts arg and the passed value to the types that id expects, then forwards
 * them to a single call. Ids 0 to 5 each map to one call, and any other id falls to the Bundle
 * case.
 */
package com.applovin.array.sdk.config;

import android.os.Bundle;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.device.realme.RealmeDownloader;
import com.applovin.oem.am.device.tmobile.TmobileScheduleRetryForTest;
import com.applovin.oem.am.notification.ads.NotificationAd;
import com.applovin.oem.am.notification.ads.NotificationAdsManager;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.services.update.SelfUpdateCoordinator;

import java.util.List;
import java.util.function.Consumer;

public final class BoundConsumer implements Consumer {
  public BoundConsumer(Object arg, int id) {
    this.id = id;
    this.arg = arg;
  }

  @Override
  public final void accept(Object arg1) {
    // Nothing checks that the id matches the argument types, so a mismatched pairing throws
    // ClassCastException at the first cast.
    switch (id) {
      case 0:
        ((ConfigManager.PartnerChangeListener) arg1).onPartnerChange((String) arg);
        return;
      case 1:
        ((RealmeDownloader) arg).cancelDownloadLambda((AppDeliveryLifecycle) arg1);
        return;
      case 2:
        ((TmobileScheduleRetryForTest) arg).decrementRetryCount((AppDeliveryInfo) arg1);
        return;
      case 3:
        NotificationAdsManager.cacheLocalAd((NotificationAdsManager) arg, (NotificationAd) arg1);
        return;
      case 4:
        ((AppDeliveryLifecycle) arg1).updateDeliveryStatus(DeliveryStatus.DELIVERY_CANCELLED);
        return;
      case 5:
        ((SelfUpdateCoordinator) arg).markExistingApps((List) arg1);
        return;
      default:
        // The Bundle's value entry is copied into arg under the delivery event id extra only when
        // its key entry equals event_id. Any other key leaves arg unchanged.
        if ("event_id".equals(((Bundle) arg1).getString("key"))) {
          ((Bundle) arg).putString("com.applovin.am.intent.extra.delivery.event_id", (String) ((Bundle) arg1).get("value"));
        }
        return;
    }
  }

  private final Object arg;

  private final int id;
}
