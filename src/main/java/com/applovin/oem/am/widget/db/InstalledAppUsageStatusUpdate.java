/*
 * Holds one app's usage timings and update time, keyed by package name, for the usage update
 * adapter in InstalledAppInfoDao_Impl.
 */
package com.applovin.oem.am.widget.db;

/**
 * That adapter reads the public fields directly; the getters here are used only by toString.
 */
public class InstalledAppUsageStatusUpdate {
  public String packageName;

  public long lastTimeUsed;

  public long totalTimeInForeground;

  public long lastInstallTime;

  /**
   * Bound to update_at at position 5 of the usage UPDATE statement.
   */
  public long updateAt;

  public long getLastInstallTime() {
    return this.lastInstallTime;
  }

  public long getLastTimeUsed() {
    return this.lastTimeUsed;
  }

  public String getPackageName() {
    return this.packageName;
  }

  public long getTotalTimeInForeground() {
    return this.totalTimeInForeground;
  }

  public long getUpdateAt() {
    return this.updateAt;
  }

  @Override
  public String toString() {
    return "InstalledAppUsageStatusUpdate(packageName=" + this.getPackageName() + ", lastTimeUsed=" + this.getLastTimeUsed() + ", totalTimeInForeground=" + this.getTotalTimeInForeground() + ", lastInstallTime=" + this.getLastInstallTime() + ", updateAt=" + this.getUpdateAt() + ")";
  }
}
