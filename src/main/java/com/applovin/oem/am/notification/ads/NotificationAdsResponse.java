/*
 * Server reply; a null notificationAds list makes the fetch change nothing.
 */
package com.applovin.oem.am.notification.ads;

import java.util.List;

public class NotificationAdsResponse {
    public List<NotificationAd> notificationAds;
}
