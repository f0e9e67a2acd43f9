/*
 * Runs a boolean test chosen by mode over unrelated object types: mode 0 keeps enabled
 * notification ads, 1 active delivery lifecycles, 2 successful app notification models, and any
 * other value non-system packages.
 */
package com.applovin.oem.am.notification.ads;

import android.content.pm.PackageInfo;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.ui.notifications.models.AppNotificationModel;
import com.applovin.oem.discovery.cleanup.CleanupManager;

import java.util.function.Predicate;

// Predicate shared by several call sites; the mode selects which check runs.
public final class MultiFilterPredicate implements Predicate {
   public final int mode;

   public MultiFilterPredicate(int mode) {
      this.mode = mode;
   }

   @Override
   public final boolean test(Object o) {
      // Each case casts without checking, so an object that does not match the mode's type throws
      // ClassCastException.
      switch(this.mode) {
      case 0:
         return NotificationAdsManager.isEnabled((NotificationAd)o);
      case 1:
         return ((AppDeliveryLifecycle)o).isActive();
      case 2:
         return ((AppNotificationModel)o).isSuccess();
      default:
         return CleanupManager.isNonSystemApp((PackageInfo)o);
      }
   }
}
