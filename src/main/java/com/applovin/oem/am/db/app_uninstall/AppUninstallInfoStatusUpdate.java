package com.applovin.oem.am.db.app_uninstall;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * Fields used to update the uninstall status of an app_uninstall_info row.
 */
@AllArgsConstructor
@Builder
@ToString
public class AppUninstallInfoStatusUpdate {
  /**
   * Sets and selects the row, so it must name an existing row.
   */
  @Getter
  public String packageName;
  @Getter
  public int uninstallStatus;
  @Getter
  public long uninstallStatusLastModified;
}
