package com.applovin.oem.am.notification.reminder.grouped;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.ui.notifications.models.AppNotificationModel;

import java.util.function.Predicate;

/**
 * Stateless pair of predicates. Id 0 applies checkOpened to AppDeliveryInfo items, and any other
 * id applies isSuccess to AppNotificationModel items.
 */
public final class GroupedOpenAppsFilter implements Predicate {
  // Selects which of the shared predicate bodies this instance runs.
  public final int classId;

  public GroupedOpenAppsFilter(int i) {
    this.classId = i;
  }

  @Override // java.util.function.Predicate
  public final boolean test(Object obj) {
    switch (this.classId) {
      case 0:
        return GroupedOpenAppsBroadcastReceiver.checkOpened((AppDeliveryInfo) obj);
      default:
        return ((AppNotificationModel) obj).isSuccess();
    }
  }
}
