/*
 * Holds a package name and a delivery manifest string, built directly or through a fluent builder
 * whose build method hands its two collected values to the constructor. The manifest is kept as a
 * plain string, with no parsing or validation here.
 */
package com.applovin.oem.am.db.app_delivery;

public class AppDeliveryInfoManifestUpdate {
    public String packageName;
    /**
     * toString prints this in full, so a large manifest yields an equally long string.
     */
    public String deliveryManifest;

    public AppDeliveryInfoManifestUpdate(String packageName, String deliveryManifest) {
        this.packageName = packageName;
        this.deliveryManifest = deliveryManifest;
    }

    public static AppDeliveryInfoManifestUpdateBuilder builder() {
        return new AppDeliveryInfoManifestUpdateBuilder();
    }

    public String getDeliveryManifest() {
        return deliveryManifest;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return "AppDeliveryInfoManifestUpdate(packageName=" + this.getPackageName() + ", deliveryManifest=" + this.getDeliveryManifest() + ")";
    }

    /**
     * Both builder fields start null, so calling build without any setter yields an update whose
     * two fields are null.
     */
    public static class AppDeliveryInfoManifestUpdateBuilder {
        private String packageName;
        private String deliveryManifest;

        public AppDeliveryInfoManifestUpdateBuilder deliveryManifest(String deliveryManifest) {
            this.deliveryManifest = deliveryManifest;
            return this;
        }

        public AppDeliveryInfoManifestUpdateBuilder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public AppDeliveryInfoManifestUpdate build() {
            return new AppDeliveryInfoManifestUpdate(this.packageName, this.deliveryManifest);
        }

        @Override
        public String toString() {
            return "AppDeliveryInfoManifestUpdate.AppDeliveryInfoManifestUpdateBuilder(packageName=" + this.packageName + ", deliveryManifest=" + this.deliveryManifest + ")";
        }
    }
}
