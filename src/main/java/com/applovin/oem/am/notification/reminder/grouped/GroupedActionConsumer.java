package com.applovin.oem.am.notification.reminder.grouped;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.update.SelfUpdateCoordinator;

import java.util.function.Consumer;

import com.google.gson.JsonArray;

/**
 * Two consumers in one class. Id 0 appends the simple app info of each AppDeliveryInfo to the
 * JsonArray target. Any other id passes an AppDeliveryLifecycle to the SelfUpdateCoordinator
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
        GroupedOpenAppsBroadcastReceiver.appendSimpleAppInfo((JsonArray) this.target, (AppDeliveryInfo) obj);
        break;
      default:
        ((SelfUpdateCoordinator) this.target).download((AppDeliveryLifecycle) obj);
        break;
    }
  }
}
