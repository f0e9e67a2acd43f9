/*
 * Runs a boolean test chosen by mode: 0 disabled notification ads, 1 delivering lifecycles, 2
 * active lifecycles, and any other value active app notification models.
 */
package com.applovin.oem.am.notification.ads;

import com.applovin.oem.am.services.delivery.AppDeliveryLifecycle;
import com.applovin.oem.am.ui.notifications.models.AppNotificationModel;

import java.util.function.Predicate;

// Predicate shared by several call sites; the mode selects which check runs.
public final class MultiPredicate implements Predicate {
   public final int mode;

   public MultiPredicate(int mode) {
      this.mode = mode;
   }

   @Override
   public final boolean test(Object o) {
      // Any mode outside 0 to 2 falls to the default branch, so the object must then be an
      // AppNotificationModel or the cast fails.
      switch(this.mode) {
      case 0:
         return NotificationAdsManager.isDisabled((NotificationAd)o);
      case 1:
         return ((AppDeliveryLifecycle)o).isDelivering();
      case 2:
         return ((AppDeliveryLifecycle)o).isActive();
      default:
         return ((AppNotificationModel)o).isActive();
      }
   }
}
