/*
 * Stateless Predicate whose test is picked by id. Id 0 matches a ResolveInfo whose activity is
 * HomeDiscoveryActivity. Ids 1 and 2 check a HashMap or a PackageInfo through TrackManager and
 * InstalledApplicationsLoader. Any other id checks an AppDeliveryInfo through
 * TMobileOpenAppReminderManager.
 */
package com.applovin.array.sdk.config;

import android.text.TextUtils;

import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import com.applovin.array.sdk.track.TrackManager;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.features.open_app_reminder.tmobile.TMobileOpenAppReminderManager;

import java.util.HashMap;
import java.util.function.Predicate;

public final class SwitchingFilter implements Predicate {
  public SwitchingFilter(int id) {
    this.id = id;
  }

  @Override
  public final boolean test(Object arg) {
    switch (id) {
      case 0:
        // TextUtils.equals returns false when only one side is null, so an activity with no name
        // never matches.
        return TextUtils.equals(((ResolveInfo) arg).activityInfo.name, "com.applovin.oem.discovery.oobe.HomeDiscoveryActivity");
      case 1:
        return TrackManager.isNonEmptyMap((HashMap) arg);
      case 2:
        return InstalledApplicationsLoader.isUserApp((PackageInfo) arg);
      default:
        return TMobileOpenAppReminderManager.isEligibleForReminder((AppDeliveryInfo) arg);
    }
  }

  private final int id;
}
