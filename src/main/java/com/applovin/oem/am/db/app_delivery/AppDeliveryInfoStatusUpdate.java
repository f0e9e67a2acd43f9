/*
 * Bundles a package name with an int delivery status, a long deliveryStatusLastModified value and
 * an error code string. It is built either through the four-argument constructor or through a
 * fluent builder whose setters can run in any order before build passes the values on. Nothing
 * here ties the status to the error code or validates either one.
 */
package com.applovin.oem.am.db.app_delivery;

public class AppDeliveryInfoStatusUpdate {
    public String packageName;
    /**
     * No set of allowed codes is enforced here; the builder default is 0.
     */
    public int deliveryStatus;
    public long deliveryStatusLastModified;
    /**
     * Left null by the builder unless deliveryErrorCode is called; toString prints it as "null".
     */
    public String deliveryErrorCode;

    public AppDeliveryInfoStatusUpdate(String packageName, int deliveryStatus, long deliveryStatusLastModified, String deliveryErrorCode) {
        this.packageName = packageName;
        this.deliveryStatus = deliveryStatus;
        this.deliveryStatusLastModified = deliveryStatusLastModified;
        this.deliveryErrorCode = deliveryErrorCode;
    }

    public static AppDeliveryInfoStatusUpdateBuilder builder() {
        return new AppDeliveryInfoStatusUpdateBuilder();
    }

    public String getDeliveryErrorCode() {
        return deliveryErrorCode;
    }

    public int getDeliveryStatus() {
        return deliveryStatus;
    }

    public long getDeliveryStatusLastModified() {
        return deliveryStatusLastModified;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return "AppDeliveryInfoStatusUpdate(packageName=" + this.getPackageName() + ", deliveryStatus=" + this.getDeliveryStatus() + ", deliveryStatusLastModified=" + this.getDeliveryStatusLastModified() + ", deliveryErrorCode=" + this.getDeliveryErrorCode() + ")";
    }

    /**
     * Primitive fields default to 0 and string fields to null. So build() with only packageName
     * set yields status 0, lastModified 0 and a null error code.
     */
    public static class AppDeliveryInfoStatusUpdateBuilder {
        private String packageName;
        private int deliveryStatus;
        private long deliveryStatusLastModified;
        private String deliveryErrorCode;

        public AppDeliveryInfoStatusUpdateBuilder deliveryErrorCode(String deliveryErrorCode) {
            this.deliveryErrorCode = deliveryErrorCode;
            return this;
        }

        public AppDeliveryInfoStatusUpdateBuilder deliveryStatus(int deliveryStatus) {
            this.deliveryStatus = deliveryStatus;
            return this;
        }

        public AppDeliveryInfoStatusUpdateBuilder deliveryStatusLastModified(long deliveryStatusLastModified) {
            this.deliveryStatusLastModified = deliveryStatusLastModified;
            return this;
        }

        public AppDeliveryInfoStatusUpdateBuilder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /**
         * Arguments are passed by position in the order packageName, deliveryStatus,
         * deliveryStatusLastModified, deliveryErrorCode. Swapping the two String arguments would
         * still compile but would silently mix them up.
         */
        public AppDeliveryInfoStatusUpdate build() {
            return new AppDeliveryInfoStatusUpdate(this.packageName, this.deliveryStatus, this.deliveryStatusLastModified, this.deliveryErrorCode);
        }

        @Override
        public String toString() {
            return "AppDeliveryInfoStatusUpdate.AppDeliveryInfoStatusUpdateBuilder(packageName=" + this.packageName + ", deliveryStatus=" + this.deliveryStatus + ", deliveryStatusLastModified=" + this.deliveryStatusLastModified + ", deliveryErrorCode=" + this.deliveryErrorCode + ")";
        }
    }
}
