package com.applovin.oem.am.notification.reminder.grouped;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Consumer for iterating AppDeliveryInfo items. Every call passes the same map and list to
 * processVerifiedApp, so its results build up across items.
 */
public final class GroupCollector implements Consumer {
  public final GroupedNeedOpenAppsDataProvider dataProvider;
  public final Map map;
  public final List list;

  public GroupCollector(GroupedNeedOpenAppsDataProvider groupedNeedOpenAppsDataProvider, Map statusMap, ArrayList needOpenApps) {
    this.dataProvider = groupedNeedOpenAppsDataProvider;
    this.map = statusMap;
    this.list = needOpenApps;
  }

  @Override
  public final void accept(Object appDeliveryInfo) {
    this.dataProvider.processVerifiedApp(this.map, this.list, (AppDeliveryInfo) appDeliveryInfo);
  }
}
