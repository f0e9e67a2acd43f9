/*
 * Holds a package name with a boxed installCompletedAt value, made by the constructor or by a
 * fluent builder that forwards both values to it. Because the value is a Long rather than a long
 * it can be null, and toString then prints it as "null".
 */
package com.applovin.oem.am.db.app_delivery;

public class AppDeliveryInfoInstallCompletedAtUpdate {
    public String packageName;
    /**
     * Boxed, so absence can be stored as null; the builder leaves it null unless
     * installCompletedAt is called.
     */
    public Long installCompletedAt;

    public AppDeliveryInfoInstallCompletedAtUpdate(String packageName, Long installCompletedAt) {
        this.packageName = packageName;
        this.installCompletedAt = installCompletedAt;
    }

    public static AppDeliveryInfoInstallCompletedAtUpdateBuilder builder() {
        return new AppDeliveryInfoInstallCompletedAtUpdateBuilder();
    }

    public Long getInstallCompletedAt() {
        return installCompletedAt;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return "AppDeliveryInfoInstallCompletedAtUpdate(packageName=" + this.getPackageName() + ", installCompletedAt=" + this.getInstallCompletedAt() + ")";
    }

    /**
     * No check runs before build, so a missing packageName passes through as null.
     */
    public static class AppDeliveryInfoInstallCompletedAtUpdateBuilder {
        private String packageName;
        private Long installCompletedAt;

        public AppDeliveryInfoInstallCompletedAtUpdateBuilder installCompletedAt(Long installCompletedAt) {
            this.installCompletedAt = installCompletedAt;
            return this;
        }

        public AppDeliveryInfoInstallCompletedAtUpdateBuilder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /**
         * Returns a new instance on each call, using whatever values were set so far.
         */
        public AppDeliveryInfoInstallCompletedAtUpdate build() {
            return new AppDeliveryInfoInstallCompletedAtUpdate(this.packageName, this.installCompletedAt);
        }

        @Override
        public String toString() {
            return "AppDeliveryInfoInstallCompletedAtUpdate.AppDeliveryInfoInstallCompletedAtUpdateBuilder(packageName=" + this.packageName + ", installCompletedAt=" + this.installCompletedAt + ")";
        }
    }
}
