/*
 * Predicate whose classId picks one of two filters. Id 0 passes an AppDeliveryInfo to
 * GroupedNeedOpenAppsDataProvider.isAppUninstalled. Any other id passes a String to
 * UninstallPrerequisiteChecker.isPermissionDenied.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.services.uninstall.prerequisites.UninstallPrerequisiteChecker;

import java.util.function.Predicate;

public final class GroupedFilterPredicate implements Predicate {
  // Selects which of the shared predicate bodies this instance runs.
  public final int classId;
  public final Object target;

  /**
   * The target must match the cast used by the chosen id, or test throws ClassCastException.
   */
  public GroupedFilterPredicate(Object obj, int i) {
    this.classId = i;
    this.target = obj;
  }

  @Override
  public final boolean test(Object obj) {
    switch (this.classId) {
      case 0:
        return GroupedNeedOpenAppsDataProvider.isAppUninstalled((GroupedNeedOpenAppsDataProvider) this.target, (AppDeliveryInfo) obj);
      default:
        return UninstallPrerequisiteChecker.isPermissionDenied((UninstallPrerequisiteChecker) this.target, (String) obj);
    }
  }
}
