/*
 * Stateless key extractor chosen by classId. Id 0 maps an AppDeliveryInfo to its app event id, and
 * id 1 maps an AppDeliveryLifecycle to its download token. Any other id reads the request id of an
 * AppNotificationGroupModel.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.token_resolver.AppDeliverySpecResolver;
import com.applovin.oem.am.ui.notifications.models.AppNotificationGroupModel;

import java.util.function.Function;

public final class GroupedKeyFunction implements Function {
  // Selects which of the shared function bodies this instance runs.
  public final int classId;

  public GroupedKeyFunction(int i) {
    this.classId = i;
  }

  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    // Each branch casts the argument directly, so its runtime type must fit the id; for example,
    // id 1 given an AppDeliveryInfo throws ClassCastException.
    switch (this.classId) {
      case 0:
        return GroupedNeedOpenAppsDataProvider.getAppEventId((AppDeliveryInfo) obj);
      case 1:
        return AppDeliverySpecResolver.downloadTokenOf((AppDeliveryLifecycle) obj);
      default:
        return ((AppNotificationGroupModel) obj).getRequestId();
    }
  }
}
