/*
 * Builds a nested map for one app's tracking record. getAttribution puts the four string fields
 * under fixed keys. It turns each AppTrackingEventInfo in the list into its own map through
 * toTrackingInfo, which forwards to the event's getTrackingInfo.
 */
package com.applovin.array.sdk.track;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class AppTrackingAppInfo {
    private final String attribution;
    private final String downloadToken;
    private final List<AppTrackingEventInfo> events;
    private final String source;
    private final String requestId;

    public static HashMap toTrackingInfo(AppTrackingEventInfo appTrackingEventInfo) {
        return eventToTrackingInfo(appTrackingEventInfo);
    }

    private static HashMap eventToTrackingInfo(AppTrackingEventInfo appTrackingEventInfo) {
        return appTrackingEventInfo.getTrackingInfo();
    }

    public AppTrackingAppInfo(String requestId, String downloadToken, String source, String attribution, List<AppTrackingEventInfo> events) {
        this.requestId = requestId;
        this.downloadToken = downloadToken;
        this.attribution = attribution;
        this.events = events;
        this.source = source;
    }

    /**
     * The attribution field is stored under the key "tracking", not "attribution", and each call
     * builds a new map.
     */
    public HashMap<String, Object> getAttribution() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("request_id", this.requestId);
        hashMap.put("download_token", this.downloadToken);
        hashMap.put("tracking", this.attribution);
        hashMap.put("source", this.source);
        // events must not be null, because streaming a null list throws; this constructor keeps a
        // null list as it is.
        hashMap.put("events", (List) this.events.stream().map(AppTrackingAppInfo::toTrackingInfo).collect(Collectors.toList()));
        return hashMap;
    }
}
