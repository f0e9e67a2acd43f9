/*
 * Holds a package name with a long sendOpenAppNotificationAt value, built through the constructor
 * or a fluent builder that forwards both fields. Unlike the Long-typed values in the
 * install-completed and start-download classes, this one is a primitive. It can never be null and
 * is 0 when the builder setter is skipped.
 */
package com.applovin.oem.am.db.app_delivery;

public class AppDeliveryInfoSendOpenNotificationAtUpdate {
    public String packageName;
    /**
     * This class fixes no unit or range; whatever the caller passes is stored unchanged.
     */
    public long sendOpenAppNotificationAt;

    public AppDeliveryInfoSendOpenNotificationAtUpdate(String packageName, long sendOpenAppNotificationAt) {
        this.packageName = packageName;
        this.sendOpenAppNotificationAt = sendOpenAppNotificationAt;
    }

    public static AppDeliveryInfoSendOpenNotificationAtUpdateBuilder builder() {
        return new AppDeliveryInfoSendOpenNotificationAtUpdateBuilder();
    }

    public String getPackageName() {
        return packageName;
    }

    public long getSendOpenAppNotificationAt() {
        return sendOpenAppNotificationAt;
    }

    @Override
    public String toString() {
        return "AppDeliveryInfoSendOpenNotificationAtUpdate(packageName=" + this.getPackageName() + ", sendOpenAppNotificationAt=" + this.getSendOpenAppNotificationAt() + ")";
    }

    /**
     * Each setter overwrites its field, so if packageName is called twice, only the second value
     * reaches build.
     */
    public static class AppDeliveryInfoSendOpenNotificationAtUpdateBuilder {
        private String packageName;
        private long sendOpenAppNotificationAt;

        public AppDeliveryInfoSendOpenNotificationAtUpdateBuilder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public AppDeliveryInfoSendOpenNotificationAtUpdateBuilder sendOpenAppNotificationAt(long sendOpenAppNotificationAt) {
            this.sendOpenAppNotificationAt = sendOpenAppNotificationAt;
            return this;
        }

        /**
         * Reads the builder's fields at call time, so later setter calls do not change objects
         * already built.
         */
        public AppDeliveryInfoSendOpenNotificationAtUpdate build() {
            return new AppDeliveryInfoSendOpenNotificationAtUpdate(this.packageName, this.sendOpenAppNotificationAt);
        }

        @Override
        public String toString() {
            return "AppDeliveryInfoSendOpenNotificationAtUpdate.AppDeliveryInfoSendOpenNotificationAtUpdateBuilder(packageName=" + this.packageName + ", sendOpenAppNotificationAt=" + this.sendOpenAppNotificationAt + ")";
        }
    }
}
