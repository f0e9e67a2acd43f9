package com.applovin.oem.am.db.app_delivery;

/**
 * Carries a package name and its downloaded byte count. Both fields are public and mutable, and
 * nothing checks either value.
 */
public class AppDeliveryInfoDownloadProgressUpdate {
    public String packageName;
    /**
     * This is an int, so the count tops out at 2,147,483,647 bytes, just under 2 GiB.
     */
    public int downloadedBytes;

    public AppDeliveryInfoDownloadProgressUpdate(String packageName, int downloadedBytes) {
        this.packageName = packageName;
        this.downloadedBytes = downloadedBytes;
    }

    public static AppDeliveryInfoDownloadProgressUpdateBuilder builder() {
        return new AppDeliveryInfoDownloadProgressUpdateBuilder();
    }

    public int getDownloadedBytes() {
        return downloadedBytes;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        return "AppDeliveryInfoDownloadProgressUpdate(packageName=" + this.getPackageName() + ", downloadedBytes=" + this.getDownloadedBytes() + ")";
    }

    public static class AppDeliveryInfoDownloadProgressUpdateBuilder {
        private String packageName;
        private int downloadedBytes;

        public AppDeliveryInfoDownloadProgressUpdateBuilder downloadedBytes(int downloadedBytes) {
            this.downloadedBytes = downloadedBytes;
            return this;
        }

        public AppDeliveryInfoDownloadProgressUpdateBuilder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        /**
         * A field whose setter was never called keeps its default: null for the name, 0 for the
         * byte count.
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
