/*
 * Models one tracking event as a name, a list of key/value extras and its creation time, and
 * flattens it into a map for reporting. getTrackingInfo turns each AppTrackingEventExtraItem into
 * a two-entry map through toTrackingInfo and puts the resulting list under "extra".
 */
package com.applovin.array.sdk.track;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

public class AppTrackingEventInfo {
    public String eventName;
    public List<AppTrackingEventExtraItem> extra;
    /**
     * Milliseconds since the epoch, read once in the constructor, so it records when the object
     * was made and not when it is reported.
     */
    public long clientTimestamp;
    /**
     * Event-name values; CONTINUE_CLICK holds the same string as
     * AppTrackingEvents.AppTrackingEventsFrom.opt_in_screen_from_continue, so comparing by value
     * cannot tell the two apart.
     */
    public static final String DOWNLOAD_STARTED = "download_started";
    public static final String DOWNLOAD_FAILED = "download_failed";
    public static final String INSTALL_STARTED = "install_started";
    public static final String INSTALL_SUCCESS = "install_success";
    public static final String INSTALL_FAILED = "install_failed";
    public static final String CANCEL = "cancel";
    public static final String THIRD_APP_FIRST_LAUNCH = "third_app_first_launch";
    public static final String IMPRESSION = "impression";
    public static final String CLICK = "click";
    public static final String CONTINUE_CLICK = "continue_button_click";
    public static final String INSTALL_CLICK = "install_button_click";
    public static final String ACTIVATE = "activate";
    public static final String SILENT_PRELOAD_START_DOWNLOAD = "silent_preload_start_download";
    public static final String SILENT_INSTALL_START_DOWNLOAD = "silent_install_start_download";
    public static final String CLICK_OPEN_APP_NOTIFICATION = "click_open_app_notification";
    public static final String WIDGET_RECOMMENDATION_ICON_CLICKED = "widget_recommendation_icon_clicked";

    public static class AppTrackingEventExtraItem {
        public String key;
        public String value;

        /**
         * For key "a" and value "1" this returns {key=a, value=1}; a null key or value field is
         * stored as a null map value, since HashMap allows null values.
         */
        public HashMap<String, String> getTrackingInfo() {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("key", this.key);
            hashMap.put("value", this.value);
            return hashMap;
        }

        public AppTrackingEventExtraItem(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static HashMap toTrackingInfo(AppTrackingEventExtraItem appTrackingEventExtraItem) {
        return extraItemToTrackingInfo(appTrackingEventExtraItem);
    }

    private static HashMap extraItemToTrackingInfo(AppTrackingEventExtraItem appTrackingEventExtraItem) {
        return appTrackingEventExtraItem.getTrackingInfo();
    }

    /**
     * A null list is replaced by an empty ArrayList so getTrackingInfo can always stream it; a
     * non-null list is kept by reference, so later changes by the caller appear in the output.
     */
    public AppTrackingEventInfo(String eventName, List<AppTrackingEventExtraItem> list) {
        this.eventName = eventName;
        this.clientTimestamp = System.currentTimeMillis();
        this.extra = list == null ? new ArrayList<>() : list;
    }

    public HashMap<String, Object> getTrackingInfo() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("name", this.eventName);
        hashMap.put("client_timestamp", Long.valueOf(this.clientTimestamp));
        // extra is a public field, so it must still be non-null here; only the constructor
        // replaces null. With two extras the result holds a list of two maps, and with none it
        // holds an empty list.
        hashMap.put("extra", (List) this.extra.stream().map(AppTrackingEventInfo::toTrackingInfo).collect(Collectors.toList()));
        return hashMap;
    }
}
