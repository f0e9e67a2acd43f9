package com.applovin.array.sdk.config;

import android.content.pm.ResolveInfo;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.services.delivery.DeliveryCoordinator;

import java.util.function.Consumer;

/**
 * Consumer chosen by id. Id 0 expects a ResolveInfo and every other id an AppDeliveryLifecycle. A
 * mismatched argument makes the cast throw ClassCastException.
 */
public final class SwitchingConsumer implements Consumer {
  public SwitchingConsumer(int id) {
    this.id = id;
  }

  @Override
  public final void accept(Object arg) {
    switch (id) {
      case 0:
        ConfigManager.logResolveInfo((ResolveInfo) arg);
        return;
      default:
        DeliveryCoordinator.markTokenResolutionStarted((AppDeliveryLifecycle) arg);
        return;
    }
  }

  private final int id;
}
