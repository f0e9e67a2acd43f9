/*
 * Stateless Function whose mapping is picked by id. Id 0 yields a ResolveInfo's priority boxed as
 * an Integer, and id 1 yields a PackageInfo's package name. Ids 2 and 3 pass an InstalledAppInfo
 * to MyGamesWidgetManager helpers, and any other id maps a Parcelable through
 * WebBaseActivity.mapEventBundle.
 */
package com.applovin.array.sdk.config;

import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;

import com.applovin.oem.am.widget.db.InstalledAppInfo;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;
import com.applovin.array.common.web.WebBaseActivity;

import java.util.function.Function;

public final class SwitchingFunction implements Function {
  public SwitchingFunction(int id) {
    this.id = id;
  }

  @Override
  public final Object apply(Object arg) {
    switch (id) {
      case 0:
        return ((ResolveInfo) arg).priority;
      case 1:
        return ((PackageInfo) arg).packageName;
      case 2:
        return MyGamesWidgetManager.notFoundPackageName((InstalledAppInfo) arg);
      case 3:
        return MyGamesWidgetManager.undefinedPackageName((InstalledAppInfo) arg);
      default:
        return WebBaseActivity.mapEventBundle((Parcelable) arg);
    }
  }

  private final int id;
}
