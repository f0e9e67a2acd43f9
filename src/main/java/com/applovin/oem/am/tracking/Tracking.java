/*
 * Reports app recommendation and delivery events on two channels: a batched app-event list sent to
 * the control config's tracker endpoint, and a separate attribution post to a URL carried inside
 * the app's attribution data. The click, impression and delivery methods each build
 * AppTrackingAppInfo records and send them through the CoreSdk track manager, but only when the
 * config has a tracker. Independently of that check, they look up an attribution URL and post a
 * source-tagged payload of download tokens with timestamped extras. trackPackageOpened loads
 * stored delivery info on a background thread and passes it to trackDelivery, which sends install
 * or activate attribution through the private helpers. All four public fields must be set before
 * any tracking call.
 */
package com.applovin.oem.am.tracking;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.JsonUtils;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.track.AppTrackingAppInfo;
import com.applovin.array.sdk.track.AppTrackingEventInfo;
import com.applovin.oem.am.backend.RecommendApp;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.DeliveryStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import com.google.gson.Gson;

public class Tracking {

    /**
     * Used only to reach the CoreSdk singleton whose track manager sends every request here.
     */
    public Context context;

    public Logger logger;

    /**
     * Its manager.tracker decides whether app events and named events are sent at all; a null
     * tracker skips those sends but not the attribution posts.
     */
    public ControlConfigManager configManager;

    /**
     * Queried by package name in trackPackageOpened to recover the delivery record and its stored
     * attribution.
     */
    public AppDeliveryInfoDao deliveryInfoDao;

    public Tracking() {
    }

    /**
     * impressionTracking calls this once per app and passes its source as requestId. That value
     * fills the third constructor slot, which clickTracking fills with source and trackDelivery
     * with the request type; the app's own request id goes in the first slot.
     */
    public static AppTrackingAppInfo createImpressionAppInfo(String requestId, RecommendApp recommendApp) {
        return buildImpressionAppInfo(requestId, recommendApp);
    }

    private static AppTrackingAppInfo buildImpressionAppInfo(String requestId, RecommendApp recommendApp) {
        // Impressions carry no extra items, unlike clicks, which add a "from" entry.
        AppTrackingEventInfo eventInfo = new AppTrackingEventInfo("impression", null);

        String attribution = new Gson().toJson(recommendApp.getAttribution());
        return new AppTrackingAppInfo(recommendApp.getRequestId(), recommendApp.getDownloadToken(),
                requestId, attribution, Collections.singletonList(eventInfo));
    }

    /**
     * Posts an activation record to the attribution's activate_url, or does nothing if that key is
     * absent. The payload is {source: request type, activates: [{download_token, extra: [{key:
     * "activate_ts", value: current epoch ms}]}]}.
     */
    private void trackActivateAttr(AppDeliveryInfo deliveryInfo, Map<String, Object> trackingObject) {
        logger.d(getClass().getSimpleName() + " : trackActivateAttr() called with: deliveryInfo = [" + deliveryInfo + "], trackingObject = [" + trackingObject + "]");
        String url = (String) trackingObject.get("activate_url");
        if (url == null) {
            return;
        }

        HashMap<String, Object> reportData = new HashMap<>();
        reportData.put("source", deliveryInfo.getRequestType());

        ArrayList<HashMap<String, Object>> activates = new ArrayList<>();

        HashMap<String, Object> activateInfo = new HashMap<>();
        activateInfo.put("download_token", deliveryInfo.getDownloadToken());
        activateInfo.put("extra", new ArrayList<HashMap<String, String>>() {{
            add(new HashMap<String, String>() {{
                put("key", "activate_ts");
                put("value", String.valueOf(System.currentTimeMillis()));
            }});
        }});

        activates.add(activateInfo);
        reportData.put("activates", activates);

        CoreSdk.getInstance(context).getTrackManager().attributionTracking(url, reportData);
    }

    /**
     * Same shape as trackActivateAttr but keyed by install_url and "installs". Its extras report
     * the delivery's stored download-start and install-complete values as strings rather than the
     * current time.
     */
    private void trackInstallAttr(AppDeliveryInfo deliveryInfo, Map<String, Object> trackingObject) {
        logger.d(getClass().getSimpleName() + " : trackInstallAttr() called with: deliveryInfo = [" + deliveryInfo + "], trackingObject = [" + trackingObject + "]");
        String url = (String) trackingObject.get("install_url");
        if (url == null) {
            return;
        }

        HashMap<String, Object> reportData = new HashMap<>();
        reportData.put("source", deliveryInfo.getRequestType());

        ArrayList<HashMap<String, Object>> installs = new ArrayList<>();

        HashMap<String, Object> installInfo = new HashMap<>();
        installInfo.put("download_token", deliveryInfo.getDownloadToken());
        installInfo.put("extra", new ArrayList<HashMap<String, String>>() {{
            add(new HashMap<String, String>() {{
                put("key", "start_ts");
                put("value", String.valueOf(deliveryInfo.startDownloadAt));
            }});
            add(new HashMap<String, String>() {{
                put("key", "complete_ts");
                put("value", String.valueOf(deliveryInfo.installCompletedAt));
            }});
        }});

        installs.add(installInfo);
        reportData.put("installs", installs);

        CoreSdk.getInstance(context).getTrackManager().attributionTracking(url, reportData);
    }

    /**
     * An empty list returns before anything is logged or sent.
     */
    public void clickTracking(List<RecommendApp> app, String source, String eventFrom, String slots) {
        if (app.size() == 0) {
            return;
        }

        logger.d(getClass().getSimpleName() + " : clickTracking() called with: app = [" + app + "], source = [" + source + "], slots = [" + slots + "]");

        if (configManager.manager.tracker != null) {
            List<AppTrackingAppInfo> appEvents = app
                    .stream()
                    .map(singleApp -> {
                        AppTrackingEventInfo eventInfo = new AppTrackingEventInfo("click", new ArrayList<AppTrackingEventInfo.AppTrackingEventExtraItem>() {{
                            add(new AppTrackingEventInfo.AppTrackingEventExtraItem("from", eventFrom));
                        }});

                        String attribution = new Gson().toJson(singleApp.getAttribution());
                        return new AppTrackingAppInfo(singleApp.getRequestId(), singleApp.getDownloadToken(),
                                source, attribution, Collections.singletonList(eventInfo));
                    })
                    .collect(Collectors.toList());

            CoreSdk.getInstance(context).getTrackManager().track(configManager.manager.tracker.appEventsEndpoint, appEvents);
        }

        // Only the first app's click URL is read, and the whole batch is posted to it, so callers
        // must group apps that share one attribution click URL. An empty URL skips the attribution
        // post but not the app events already sent.
        String attributionClickUrl = app.get(0).getAttribution().getClickUrl();
        if (TextUtils.isEmpty(attributionClickUrl)) {
            return;
        }

        List<HashMap<String, Object>> clicks = app
                .stream()
                .map(singleApp -> {
                    HashMap<String, Object> eachClickDownloadInfo = new HashMap<>();
                    eachClickDownloadInfo.put("download_token", singleApp.getDownloadToken());
                    // click_ts is read per app while mapping, so apps in one batch can differ by a
                    // few milliseconds; widget_imp_slots is added only for a non-empty slots
                    // string.
                    eachClickDownloadInfo.put("extra", new ArrayList() {{
                        add(new AppTrackingEventInfo.AppTrackingEventExtraItem("click_ts", String.valueOf(System.currentTimeMillis())).getTrackingInfo());
                        if (!TextUtils.isEmpty(slots)) {
                            add(new AppTrackingEventInfo.AppTrackingEventExtraItem("widget_imp_slots", slots).getTrackingInfo());
                        }
                    }});
                    return eachClickDownloadInfo;
                })
                .collect(Collectors.toList());

        // Payload: {source, clicks: [per-app maps built above]}.
        HashMap<String, Object> clickEvent = new HashMap<String, Object>() {{
            put("source", source);
            put("clicks", clicks);
        }};

        CoreSdk.getInstance(context).getTrackManager().attributionTracking(attributionClickUrl, clickEvent);
    }

    /**
     * Unlike clickTracking, this logs before its empty check and also accepts a null list,
     * returning without sending.
     */
    public void impressionTracking(List<RecommendApp> apps, int trigger, String source) {
        logger.d(getClass().getSimpleName() + " : impressionTracking() called with: apps = [" + apps + "], trigger = [" + trigger + "], source = [" + source + "]");

        if (apps == null || apps.size() == 0) {
            return;
        }

        if (configManager.manager.tracker != null) {
            List<AppTrackingAppInfo> appEvents = apps
                    .stream()
                    .map(singleApp -> createImpressionAppInfo(source, singleApp))
                    .collect(Collectors.toList());

            CoreSdk.getInstance(context).getTrackManager().track(configManager.manager.tracker.appEventsEndpoint, appEvents);
        }

        // As with clicks, the first app's impression URL receives the whole batch.
        String attributionImpressionUrl = apps.get(0).getAttribution().getImpressionUrl();
        if (TextUtils.isEmpty(attributionImpressionUrl)) {
            return;
        }

        List<HashMap<String, Object>> impressions = apps
                .stream()
                .map(singleApp -> {
                    HashMap<String, Object> eachImpressionInfo = new HashMap<>();
                    eachImpressionInfo.put("download_token", singleApp.getDownloadToken());
                    eachImpressionInfo.put("extra", new ArrayList() {{
                        // trigger is stringified, so trigger 2 appears as value "2" beside
                        // impression_ts in every app's extras.
                        add(new AppTrackingEventInfo.AppTrackingEventExtraItem("impression_ts", String.valueOf(System.currentTimeMillis())).getTrackingInfo());
                        add(new AppTrackingEventInfo.AppTrackingEventExtraItem("trigger", String.valueOf(trigger)).getTrackingInfo());
                    }});
                    return eachImpressionInfo;
                })
                .collect(Collectors.toList());

        HashMap<String, Object> impressionEvent = new HashMap<String, Object>() {{
            put("source", source);
            put("impressions", impressions);
        }};

        CoreSdk.getInstance(context).getTrackManager().attributionTracking(attributionImpressionUrl, impressionEvent);
    }

    /**
     * Sends a named event with no extra data.
     */
    public void track(String eventName) {
        track(eventName, null);
    }

    /**
     * Named events go to eventsEndpoint, not the appEventsEndpoint used for per-app records, and
     * are silently dropped when no tracker is configured.
     */
    public void track(String eventName, HashMap<String, Object> extra) {
        if (configManager.manager.tracker == null) {
            return;
        }
        CoreSdk.getInstance(context).getTrackManager().track(configManager.manager.tracker.eventsEndpoint, eventName, extra);
    }

    /**
     * Sends one app event describing this delivery, then, for install_success or activate only,
     * posts attribution to the URL found inside the stored attribution JSON.
     */
    public void trackDelivery(AppDeliveryInfo deliveryInfo, String eventName, String reason, String eventFrom) {
        logger.d(getClass().getSimpleName() + " : trackDelivery() called with: deliveryInfo = [" + deliveryInfo + "], eventName = [" + eventName + "], reason = [" + reason + "], from = [" + eventFrom + "]");

        // A missing attribution becomes "", which is still sent in the app event but ends the
        // method at the empty check below.
        String attribution = Optional.ofNullable(deliveryInfo.getAttribution()).orElse("");
        logger.d("deliveryInfo.getAttribution: " + attribution);

        ArrayList<AppTrackingEventInfo.AppTrackingEventExtraItem> extra = new ArrayList<>();
        // reason and from are added only when non-null, so the extras list holds between two and
        // four items.
        if (reason != null) {
            extra.add(new AppTrackingEventInfo.AppTrackingEventExtraItem("reason", reason));
        }

        if (eventFrom != null) {
            extra.add(new AppTrackingEventInfo.AppTrackingEventExtraItem("from", eventFrom));
        }

        int retryCount = PartnerStrategy.getInitDeliveryRetryCount();
        // retry_count reports retries used, not remaining: with an initial count of 3 and 1
        // remaining it sends "2".
        extra.add(new AppTrackingEventInfo.AppTrackingEventExtraItem("retry_count", String.valueOf(retryCount - deliveryInfo.getRemainingRetryCounts())));
        extra.add(new AppTrackingEventInfo.AppTrackingEventExtraItem("wifi_only", String.valueOf(deliveryInfo.isDownloadWifiOnly())));

        AppTrackingEventInfo eventInfo = new AppTrackingEventInfo(eventName, extra);
        AppTrackingAppInfo appInfo = new AppTrackingAppInfo(deliveryInfo.getRequestId(), deliveryInfo.getDownloadToken()
                , deliveryInfo.getRequestType(), attribution, Collections.singletonList(eventInfo));

        if (configManager.manager.tracker != null) {
            CoreSdk.getInstance(context).getTrackManager().track(configManager.manager.tracker.appEventsEndpoint, Collections.singletonList(appInfo));
        }

        if (TextUtils.isEmpty(attribution)) {
            return;
        }

        // The attribution string is parsed into a map; a null result ends the method with only the
        // app event sent.
        Map<String, Object> trackingObject = JsonUtils.toStringObjectMap(attribution, null);
        if (trackingObject == null) {
            return;
        }

        // The event name must equal the enum name lowercased, i.e. "install_success"; any other
        // name besides "activate" sends no attribution.
        if (DeliveryStatus.INSTALL_SUCCESS.name().toLowerCase().equals(eventName)) {
            trackInstallAttr(deliveryInfo, trackingObject);
            return;
        }

        if ("activate".equals(eventName)) {
            trackActivateAttr(deliveryInfo, trackingObject);
            return;
        }
    }

    /**
     * Returns at once. The lookup and the whole trackDelivery call, including its network sends,
     * run on AsyncTask's shared executor.
     */
    public void trackPackageOpened(String packageName, String eventName, String reason, String eventFrom) {
        logger.d(getClass().getSimpleName() + " : trackPackageOpened() called with: packageName = [" + packageName + "], eventName = [" + eventName + "], reason = [" + reason + "], from = [" + eventFrom + "]");

        AsyncTask.execute(() -> {
            // Load the stored delivery info, which carries the attribution, before trackDelivery
            List<AppDeliveryInfo> appDeliveryInfoList = deliveryInfoDao.getAppDeliveryInfo(packageName);
            // With no stored delivery for the package, nothing is tracked or logged past the entry
            // log line.
            if (appDeliveryInfoList.size() == 0) {
                return;
            }

            // When several records exist, the first returned by the DAO is used, so the DAO's
            // ordering decides which delivery is reported.
            AppDeliveryInfo appDeliveryInfo = appDeliveryInfoList.get(0);
            if (appDeliveryInfo == null) {
                return;
            }

            trackDelivery(appDeliveryInfo, eventName, reason, eventFrom);
        });
    }

    /**
     * Wraps source into a one-entry extra map, so the event is dropped under the same no-tracker
     * rule as track.
     */
    public void trackWithSource(String eventName, String source) {
        track(eventName, new HashMap<String, Object>() {
            {
                put("source", source);
            }
        });
    }
}
