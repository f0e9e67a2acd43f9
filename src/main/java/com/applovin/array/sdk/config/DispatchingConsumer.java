/*
 * Consumer that runs one of eight actions picked by the id given at construction. The captured arg
 * is the target and the accepted value is the input. Ids 0 through 6 each cast both objects and
 * forward to a single call, and every other id updates a PeriodicOptions from a Bundle.
 */
package com.applovin.array.sdk.config;

import android.content.Context;

import android.app.NotificationManager;

import android.os.Bundle;

import com.applovin.oem.am.ApplicationInitializer;
import com.applovin.oem.am.backend.RecommendApp;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.features.silent_install.SilentInstallDeliveryCoordinator;
import com.applovin.oem.am.notification.ads.NotificationAd;
import com.applovin.oem.am.notification.ads.NotificationAdsManager;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.ui.notifications.controllers.DeliveryNotificationManager;
import com.applovin.oem.am.ui.notifications.models.AppNotificationGroupModel;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager;

import java.util.function.Consumer;

public final class DispatchingConsumer implements Consumer {
  public DispatchingConsumer(Object arg, int id) {
    this.id = id;
    this.arg = arg;
  }

  @Override
  public final void accept(Object arg1) {
    switch (id) {
      case 0:
        ((ConfigManager) arg).setInstallItem((Config.ConfigItem) arg1);
        return;
      case 1:
        ((NotificationManager) ((ApplicationInitializer) arg).context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(((AppDeliveryInfo) arg1).getPackageName().hashCode());
        return;
      case 2:
        ((SilentInstallDeliveryCoordinator) arg).getActiveDeliveryTracker().trackDelivery((AppDeliveryLifecycle) arg1, ((SilentInstallDeliveryCoordinator) arg).deliveryChangeHandler);
        return;
      case 3:
        NotificationAdsManager.cacheAd((NotificationAdsManager) arg, (NotificationAd) arg1);
        return;
      case 4:
        ((DeliveryNotificationManager) arg).removeGroupModel((AppNotificationGroupModel) arg1);
        return;
      case 5:
        ((MyGamesWidgetManager) arg).logAppHubInstalledApp((String) arg1);
        return;
      case 6:
        ((RecommendGameWidgetManager) arg).loadRecommendIcon((RecommendApp) arg1);
        return;
      default:
        // Only a Bundle whose isSelected flag is true changes arg: title and interval are copied,
        // and initial is set to true. Under the Bundle defaults, a missing interval reads as 0 and
        // a missing title as null.
        if (((Bundle) arg1).getBoolean("isSelected")) {
          ((Config.PeriodicRecommendationSettings.PeriodicOptions) arg).title = ((Bundle) arg1).getString("title");
          ((Config.PeriodicRecommendationSettings.PeriodicOptions) arg).interval = ((Bundle) arg1).getInt("interval");
          ((Config.PeriodicRecommendationSettings.PeriodicOptions) arg).initial = true;
        }
        return;
    }
  }

  private final Object arg;

  private final int id;
}
