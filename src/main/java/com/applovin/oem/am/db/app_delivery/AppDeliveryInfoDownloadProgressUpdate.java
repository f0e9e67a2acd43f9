/*
 * Holds a package name together with a downloaded byte count, created either by the two-argument
 * constructor or by a fluent builder that collects both values and hands them to that constructor.
 * The fields are public and mutable, so the getters return whatever a caller last assigned.
 */
package com.applovin.oem.am.db.app_delivery;

public class AppDeliveryInfoDownloadProgressUpdate {
    public String packageName;
    public long downloadedBytes;

    public AppDeliveryInfoDownloadProgressUpdate(String packageName, long downloadedBytes) {
        this.packageName = packageName;
        this.downloadedBytes = downloadedBytes;
    }

    public static AppDeliveryInfoDownloadProgressUpdateBuilder builder() {
        return new AppDeliveryInfoDownloadProgressUpdateBuilder();
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return "AppDeliveryInfoDownloadProgressUpdate(packageName=" + this.getPackageName() + ", downloadedBytes=" + this.getDownloadedBytes() + ")";
    }

    /**
     * Setters may be called in any order and more than once, and the last value wins. An unset
     * downloadedBytes stays 0 and an unset packageName stays null.
     */
    public static class AppDeliveryInfoDownloadProgressUpdateBuilder {
        private String packageName;
        private long downloadedBytes;

        public AppDeliveryInfoDownloadProgressUpdateBuilder downloadedBytes(long downloadedBytes) {
            this.downloadedBytes = downloadedBytes;
            return this;
        }

        public AppDeliveryInfoDownloadProgressUpdateBuilder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /**
         * Each call makes a new object from the builder's current values, so one builder can
         * produce several updates.
         */
        public AppDeliveryInfoDownloadProgressUpdate build() {
            return new AppDeliveryInfoDownloadProgressUpdate(this.packageName, this.downloadedBytes);
        }

        @Override
        public String toString() {
            return "AppDeliveryInfoDownloadProgressUpdate.AppDeliveryInfoDownloadProgressUpdateBuilder(packageName=" + this.packageName + ", downloadedBytes=" + this.downloadedBytes + ")";
        }
    }
}
