/*
 * Mutable row of app_uninstall_info: Lombok setters write every field, and the status is kept as
 * an int code.
 */
package com.applovin.oem.am.db.app_uninstall;

import com.applovin.oem.am.services.uninstall.UninstallStatus;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

/**
 * Row of the app_uninstall_info table.
 */
@Setter
public class AppUninstallInfo {
  @Getter @NonNull public String packageName;
  @Getter public int uninstallStatus;
  @Getter public long uninstallStatusLastModified;
  @Getter public String requestId;
  @Getter public long createdAt;

  @Override
  public String toString() {
    // Shows only the package name and the status decoded from its int code, leaving out the
    // request id and the timestamps.
    return "AppUninstallInfo(packageName=" + getPackageName() + ", status="
        + UninstallStatus.fromCode(getUninstallStatus()) + ")";
  }
}
