/*
 * Consumer with no captured state whose action is picked by id: id 0 logs a ResolveInfo's activity
 * name and priority, and any other id moves an AppDeliveryLifecycle to TOKEN_RESOLUTION_STARTED.
 */
package com.applovin.array.sdk.config;

import com.applovin.oem.am.services.delivery.DeliveryStatus;

import com.applovin.array.common.ALog;

import android.content.pm.ResolveInfo;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;

import java.util.function.Consumer;

public final class SwitchingConsumer implements Consumer {
  public SwitchingConsumer(int id) {
    this.id = id;
  }

  @Override
  public final void accept(Object arg) {
    switch (id) {
      case 0:
        ALog.d("morgan", ((ResolveInfo) arg).activityInfo.name + " " + ((ResolveInfo) arg).priority);
        return;
      default:
        ((AppDeliveryLifecycle) arg).updateDeliveryStatus(DeliveryStatus.TOKEN_RESOLUTION_STARTED);
        return;
    }
  }

  private final int id;
}
