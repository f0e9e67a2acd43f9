package com.applovin.oem.am.notification.reminder.grouped;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.update.SelfUpdateCoordinator;

import java.util.function.Consumer;

import x7.AppsflyerWriter;

/**
 * Two consumers in one class. Id 0 tracks a download for each AppDeliveryInfo through the
 * AppsflyerWriter target. Any other id passes an AppDeliveryLifecycle to the SelfUpdateCoordinator
 * target.
 */
public final class GroupedActionConsumer implements Consumer {
  // Selects which of the shared consumer bodies this instance runs.
  public final int classId;
  public final Object target;

  public GroupedActionConsumer(Object obj, int i) {
    this.classId = i;
    this.target = obj;
  }

  @Override
  public final void accept(Object obj) {
    switch (this.classId) {
      case 0:
        GroupedOpenAppsBroadcastReceiver.trackDownloadForApp((AppsflyerWriter) this.target, (AppDeliveryInfo) obj);
        break;
      default:
        SelfUpdateCoordinator.downloadBridge((SelfUpdateCoordinator) this.target, (AppDeliveryLifecycle) obj);
        break;
    }
  }
}
