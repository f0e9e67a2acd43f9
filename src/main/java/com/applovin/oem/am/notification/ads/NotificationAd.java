/*
 * Ad record read by Gson from the server response and stored as JSON in preferences and in work
 * input. notificationAdId is the cache key, the work tag and the source of the notification id.
 */
package com.applovin.oem.am.notification.ads;

public class NotificationAd {
    public String notificationAdId;
    public String adType;
    public String adToken;
    public boolean enable;
    /**
     * Seconds to wait before the send work runs.
     */
    public long delay;
    public NotificationInfo notificationInfo;
    public AppInfo packageInfo;

    public static class NotificationInfo {
        public String title;
        public String body;
        public String style;
        public String iconUrl;
        public String imageUrl;
    }

    public static class AppInfo {
        public String packageName;
        public String title;
        public String subtitle;
        public String iconUrl;
    }
}
