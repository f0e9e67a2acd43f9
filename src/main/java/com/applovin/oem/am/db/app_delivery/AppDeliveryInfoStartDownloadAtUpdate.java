/*
 * Holds a package name with a boxed startDownloadAt value, made by the constructor or by a fluent
 * builder that passes both fields to it. The Long type lets the value be null, and the builder
 * leaves it null when startDownloadAt is never called.
 */
package com.applovin.oem.am.db.app_delivery;

public class AppDeliveryInfoStartDownloadAtUpdate {
    public String packageName;
    public Long startDownloadAt;

    public AppDeliveryInfoStartDownloadAtUpdate(String packageName, Long startDownloadAt) {
        this.packageName = packageName;
        this.startDownloadAt = startDownloadAt;
    }

    public static AppDeliveryInfoStartDownloadAtUpdateBuilder builder() {
        return new AppDeliveryInfoStartDownloadAtUpdateBuilder();
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * May return null; unboxing the result into a long would then throw NullPointerException.
     */
    public Long getStartDownloadAt() {
        return startDownloadAt;
    }

    @Override
    public String toString() {
        return "AppDeliveryInfoStartDownloadAtUpdate(packageName=" + this.getPackageName() + ", startDownloadAt=" + this.getStartDownloadAt() + ")";
    }

    public static class AppDeliveryInfoStartDownloadAtUpdateBuilder {
        private String packageName;
        private Long startDownloadAt;

        public AppDeliveryInfoStartDownloadAtUpdateBuilder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /**
         * Passing null here is allowed and stores null.
         */
        public AppDeliveryInfoStartDownloadAtUpdateBuilder startDownloadAt(Long startDownloadAt) {
            this.startDownloadAt = startDownloadAt;
            return this;
        }

        /**
         * Builds a new instance on each call, with no required-field check.
         */
        public AppDeliveryInfoStartDownloadAtUpdate build() {
            return new AppDeliveryInfoStartDownloadAtUpdate(this.packageName, this.startDownloadAt);
        }

        @Override
        public String toString() {
            return "AppDeliveryInfoStartDownloadAtUpdate.AppDeliveryInfoStartDownloadAtUpdateBuilder(packageName=" + this.packageName + ", startDownloadAt=" + this.startDownloadAt + ")";
        }
    }
}
