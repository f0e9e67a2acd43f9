/*
 * Holds a package name with an int opened flag, constructed directly or through a fluent builder
 * that forwards both values to the constructor.
 */
package com.applovin.oem.am.db.app_delivery;

public class AppDeliveryInfoOpenedUpdate {
    public String packageName;
    /**
     * An int rather than a boolean, and no range is enforced, so any int passed in is kept; the
     * builder's default is 0.
     */
    public int isOpened;

    public AppDeliveryInfoOpenedUpdate(String packageName, int isOpened) {
        this.packageName = packageName;
        this.isOpened = isOpened;
    }

    public static AppDeliveryInfoOpenedUpdateBuilder builder() {
        return new AppDeliveryInfoOpenedUpdateBuilder();
    }

    public int getIsOpened() {
        return isOpened;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return "AppDeliveryInfoOpenedUpdate(packageName=" + this.getPackageName() + ", isOpened=" + this.getIsOpened() + ")";
    }

    /**
     * Setters return the builder itself so calls chain. For example,
     * builder().packageName(p).isOpened(1).build() gives isOpened=1.
     */
    public static class AppDeliveryInfoOpenedUpdateBuilder {
        private String packageName;
        private int isOpened;

        public AppDeliveryInfoOpenedUpdateBuilder isOpened(int isOpened) {
            this.isOpened = isOpened;
            return this;
        }

        public AppDeliveryInfoOpenedUpdateBuilder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /**
         * Creates a fresh object on each call.
         */
        public AppDeliveryInfoOpenedUpdate build() {
            return new AppDeliveryInfoOpenedUpdate(this.packageName, this.isOpened);
        }

        @Override
        public String toString() {
            return "AppDeliveryInfoOpenedUpdate.AppDeliveryInfoOpenedUpdateBuilder(packageName=" + this.packageName + ", isOpened=" + this.isOpened + ")";
        }
    }
}
