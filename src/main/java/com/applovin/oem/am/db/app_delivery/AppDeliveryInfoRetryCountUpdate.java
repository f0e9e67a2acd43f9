/*
 * Pairs a package name with a remaining retry count; the constructor stores both as given, with no
 * lower bound on the count.
 */
package com.applovin.oem.am.db.app_delivery;

public class AppDeliveryInfoRetryCountUpdate {
    public String packageName;
    public int remainingRetryCounts;

    public AppDeliveryInfoRetryCountUpdate(String packageName, int remainingRetryCounts) {
        this.packageName = packageName;
        this.remainingRetryCounts = remainingRetryCounts;
    }
}
