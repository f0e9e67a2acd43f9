/*
 * Pairs a package name with a byte size, both stored as given; there is no builder or getter.
 */
package com.applovin.oem.am.db.app_delivery;

public class AppDeliveryInfoSizeByteUpdate {
    public String packageName;

    public long sizeBytes;

    public AppDeliveryInfoSizeByteUpdate(String packageName, long sizeBytes) {
        this.packageName = packageName;
        this.sizeBytes = sizeBytes;
    }
}
