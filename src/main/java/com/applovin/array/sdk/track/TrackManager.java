/*
 * Builds analytics payloads and queues them for POST delivery on the POSTBACK execution queue.
 * Callers register named extra Bundles through insertExtra, insertMaxEventId and removeExtra.
 * parseExtras flattens these shared extras into key/value entries and merges them into every event
 * sent by track, trackWithExtra and the per-app track overload. Each send method captures its
 * arguments and builds the payload later on a background task. It then ends in dispatchTrack,
 * which drops endpoints that do not start with http and hands a persistent postback request to the
 * SDK's postback manager. Extras are read when the task runs, not when the method is called.
 */
package com.applovin.array.sdk.track;

import android.os.Bundle;
import android.text.TextUtils;

import com.applovin.array.common.ALog;
import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.provider.AppDataCollector;
import com.applovin.array.common.provider.DeviceDataCollector;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.array.common.util.BundleUtils;
import com.applovin.array.common.util.CollectionUtils;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.network.PersistentPostbackRequest;
import com.applovin.array.sdk.task.TaskManager;
import com.applovin.array.sdk.task.TaskRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
* 追踪入口类，该类负责事件追踪
*/
public class TrackManager {
    /**
     * Key inside the maxBundle extra that holds the event id; insertMaxEventId writes it only
     * once.
     */
    private static final String AL_EVENT_ID = "al_event_id";
    /**
     * Key of the extraInfos entry that holds the event id bundle; its contents are sent as extras
     * like any other bundle.
     */
    public static final String EXTRA_KEY_MAX_BUNDLE = "maxBundle";
    private static final String TAG = "TrackManager";
    /**
     * Named extra bundles merged into outgoing events. The map is null until the first insertExtra
     * and is reset to null by clearExtras, so readers must check for null.
     */
    private HashMap<String, Bundle> extraInfos;
    private final CoreSdk sdk;

    public TrackManager(CoreSdk sdk) {
        this.sdk = sdk;
    }

    /**
     * Stream filter that parseExtras uses to drop empty key/value maps; a null argument throws
     * NullPointerException.
     */
    public static boolean isNonEmptyMap(HashMap hashMap) {
        return !hashMap.isEmpty();
    }

    /**
     * Stream filter for parseExtras, also reachable through TrackPredicate selector 0, that skips
     * extra bundles with no keys.
     */
    public static boolean isNonEmptyBundle(Bundle bundle) {
        return !bundle.isEmpty();
    }

    /**
     * Silently drops the event when the endpoint is null or does not begin with http, which also
     * admits https. Otherwise it queues another task that sends the parameters as the POST body of
     * a persistent postback.
     */
    private void dispatchTrack(final String endpoint, final HashMap<String, Object> parameters) {
        if (endpoint == null || !endpoint.startsWith("http")) {
            return;
        }
        this.sdk.getTaskManager().execute(new TaskRunnable("TrackManager", this.sdk, new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                PersistentPostbackRequest.Builder requestBody = PersistentPostbackRequest.builder().setTargetUrl(endpoint).setHttpMethod("POST").setRequestBody(parameters);
                // The partner override header is added only when several partners are configured
                // and an override value is set; otherwise the request carries no custom headers.
                if (PartnerStrategy.isMultiplePartner() && !TextUtils.isEmpty(ConfigManager.partnerOverride)) {
                    HashMap<String, String> headers = new HashMap<>();
                    headers.put("X-Partner-Override", ConfigManager.partnerOverride);
                    requestBody.setHttpHeaders(headers);
                }
                // Delivery is handed to the SDK's postback manager; this class never looks at a
                // response.
                TrackManager.this.sdk.getPersistentPostbackManager().submitPostback(requestBody.build());
            }
        }), TaskManager.ExecutionQueue.POSTBACK);
    }

    // Flattens every non-empty extra bundle into a list of key/value maps
    private synchronized List<HashMap<String, Object>> parseExtras() {
        // Returns null rather than an empty list when no extras exist, and callers check for that
        // with CollectionUtils.isEmpty. Example: extras {maxBundle: {al_event_id: e1}, other: {}}
        // yield [{key: al_event_id, value: e1}], because the empty bundle is filtered out first.
        // Entry order follows HashMap iteration and is not fixed.
        return CollectionUtils.isEmpty(this.extraInfos) ? null : (List) this.extraInfos.values().stream().filter(TrackManager::isNonEmptyBundle).flatMap(new Function() {
            @Override // java.util.function.Function
            public final Object apply(Object obj) {
                Bundle bundle = (Bundle) obj;
                // Builds one map per bundle key, holding the value exactly as stored in the
                // bundle.
                ArrayList extraItems = new ArrayList(bundle.size());
                for (String key : bundle.keySet()) {
                    HashMap extraItem = new HashMap();
                    extraItem.put("key", key);
                    extraItem.put("value", bundle.get(key));
                    extraItems.add(extraItem);
                }
                return extraItems.stream();
            }
        }).filter(map -> isNonEmptyMap((HashMap) map)).collect(Collectors.toList());
    }

    /**
     * Unlike track, this method sends the caller's map itself as the body after adding identity
     * fields to it, so the caller's HashMap is changed on the background thread. A null endpoint
     * returns at once; a non-http endpoint is dropped later, in dispatchTrack.
     */
    public void attributionTracking(final String endpoint, final HashMap<String, Object> parameters) {
        this.sdk.getLogger().d(getClass().getSimpleName() + " : attributionTracking() called with: endpoint = [" + endpoint + "], parameters = [" + parameters + "]");
        if (endpoint == null) {
            return;
        }
        this.sdk.getTaskManager().execute(new TaskRunnable("TrackManager", this.sdk, new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                String url = endpoint;
                if (url.contains("?")) {
                    url = new StringBuilder(url).append("&cpn=").append(DeviceInfoProvider.getInstance().getPackageName()).append("&cv=").append(DeviceInfoProvider.getInstance().getVersionName()).toString();
                } else {
                    url = new StringBuilder(url).append("?cpn=").append(DeviceInfoProvider.getInstance().getPackageName()).append("&cv=").append(DeviceInfoProvider.getInstance().getVersionName()).toString();
                }
                // Each call gets a fresh random id; any keys of the same names already in
                // parameters are overwritten.
                parameters.put("id", UUID.randomUUID().toString());
                parameters.put("eid", UserOptInManager.getEid(TrackManager.this.sdk.getContext()));
                parameters.put("eid_type", UserOptInManager.getEidType(TrackManager.this.sdk.getContext()));
                parameters.put("device_id", UserOptInManager.getDeviceId(TrackManager.this.sdk.getContext()));
                parameters.put("client_package_name", DeviceInfoProvider.getInstance().getPackageName());
                parameters.put("client_timestamp", System.currentTimeMillis());
                // Shared extras are not added on this path; dispatchTrack queues one more POSTBACK
                // task for the request.
                TrackManager.this.dispatchTrack(url, parameters);
            }
        }), TaskManager.ExecutionQueue.POSTBACK);
    }

    /**
     * Drops all registered extras, including the event id bundle, so later events carry no shared
     * extras until insertExtra runs again.
     */
    public synchronized void clearExtras() {
        HashMap<String, Bundle> extras = this.extraInfos;
        if (extras != null) {
            extras.clear();
            this.extraInfos = null;
        }
    }

    /**
     * Returns an empty string when there is no extras map, no maxBundle entry, an empty bundle or
     * no stored id.
     */
    public String getMaxEventId() {
        HashMap<String, Bundle> extras = this.extraInfos;
        if (extras != null && !extras.isEmpty()) {
            Bundle bundle = this.extraInfos.get(EXTRA_KEY_MAX_BUNDLE);
            if (bundle != null && !bundle.isEmpty()) {
                return bundle.getString(AL_EVENT_ID, "");
            }
        }
        return "";
    }

    /**
     * Replaces any bundle already stored under the same key. The bundle is kept by reference, so
     * later changes the caller makes to it show up in future events.
     */
    public synchronized void insertExtra(String key, Bundle extra) {
        if (this.extraInfos == null) {
            this.extraInfos = new HashMap<>();
        }
        this.extraInfos.put(key, extra);
    }

    /**
     * Writes the event id once. An empty id is ignored, and if maxBundle already holds a non-empty
     * id, the new one is only logged and dropped. Example: insertMaxEventId(a) then
     * insertMaxEventId(b) leaves a; calling clearExtras in between lets b be stored.
     */
    public synchronized void insertMaxEventId(String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        HashMap<String, Bundle> extras = this.extraInfos;
        if (extras != null && !extras.isEmpty()) {
            Bundle bundle = this.extraInfos.get(EXTRA_KEY_MAX_BUNDLE);
            if (bundle != null && !bundle.isEmpty()) {
                String existingEventId = bundle.getString(AL_EVENT_ID, "");
                // An existing non-empty bundle that has no id gets the id added in place and keeps
                // its other keys.
                if (TextUtils.isEmpty(existingEventId)) {
                    bundle.putString(AL_EVENT_ID, eventId);
                    return;
                } else {
                    ALog.d("dev_user", "eventId已经存在：" + existingEventId);
                    return;
                }
            }
            // Reached when maxBundle is missing or empty; a new bundle holding only the id
            // replaces it.
            Bundle newBundle = new Bundle();
            newBundle.putString(AL_EVENT_ID, eventId);
            insertExtra(EXTRA_KEY_MAX_BUNDLE, newBundle);
            return;
        }
        // Reached when there is no extras map or it is empty. The synchronized insertExtra creates
        // the map if needed and re-enters the same monitor, which Java allows.
        Bundle newBundle = new Bundle();
        newBundle.putString(AL_EVENT_ID, eventId);
        insertExtra(EXTRA_KEY_MAX_BUNDLE, newBundle);
    }

    /**
     * Unknown keys and a null map are ignored; the map stays allocated even after it becomes
     * empty.
     */
    public synchronized void removeExtra(String key) {
        HashMap<String, Bundle> extras = this.extraInfos;
        if (extras != null) {
            extras.remove(key);
        }
    }

    /**
     * Builds a single-event payload with device info, app info and identity fields, then one event
     * whose extra list holds the shared extras followed by each parameter as a key/value entry.
     * The extra key is left out when both are empty, and a null or empty parameters map is
     * allowed.
     */
    public void track(final String endpoint, final String eventName, final HashMap<String, Object> parameters) {
        this.sdk.getLogger().d(getClass().getSimpleName() + " : track() called with: endpoint = [" + endpoint + "], eventName = [" + eventName + "], parameters = [" + parameters + "]");
        this.sdk.getTaskManager().execute(new TaskRunnable("TrackManager", this.sdk, new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                HashMap payload = new HashMap();
                payload.put("id", UUID.randomUUID().toString());
                // The event name upload_installed_apps selects the device info variant that also
                // includes installed apps; every other name uses the plain device info.
                payload.put("device_info", BundleUtils.toMap("upload_installed_apps".equals(eventName) ? DeviceDataCollector.getInstance().collectDeviceInfoWithInstalledApps() : DeviceDataCollector.getInstance().collectDeviceInfo()));
                payload.put("app_info", BundleUtils.toMap(AppDataCollector.getInstance(TrackManager.this.sdk.getContext()).collectAppInfo()));
                payload.put("eid", UserOptInManager.getEid(TrackManager.this.sdk.getContext()));
                payload.put("eid_type", UserOptInManager.getEidType(TrackManager.this.sdk.getContext()));
                payload.put("device_id", UserOptInManager.getDeviceId(TrackManager.this.sdk.getContext()));
                ArrayList events = new ArrayList();
                HashMap event = new HashMap();
                ArrayList eventExtras = new ArrayList();
                List parseExtras = TrackManager.this.parseExtras();
                if (!CollectionUtils.isEmpty(parseExtras)) {
                    eventExtras.addAll(parseExtras);
                }
                // Example: extras [{key: al_event_id, value: e1}] plus parameters {step: 2} give
                // extra [{key: al_event_id, value: e1}, {key: step, value: 2}], so shared extras
                // always come first.
                if (!CollectionUtils.isEmpty(parameters)) {
                    for (Map.Entry entry : parameters.entrySet()) {
                        HashMap extraItem = new HashMap();
                        extraItem.put("key", entry.getKey());
                        extraItem.put("value", entry.getValue());
                        eventExtras.add(extraItem);
                    }
                }
                if (!eventExtras.isEmpty()) {
                    event.put("extra", eventExtras);
                }
                event.put("name", eventName);
                // The timestamp is taken when the task runs, not when track was called.
                event.put("client_timestamp", System.currentTimeMillis());
                events.add(event);
                payload.put("events", events);
                TrackManager.this.dispatchTrack(endpoint, payload);
            }
        }), TaskManager.ExecutionQueue.POSTBACK);
    }

    /**
     * Sends one payload that covers many apps. Each app's attribution map goes into app_events
     * after the shared extras are appended to the extra list of each of its events. Unlike the
     * other send methods, the identity fields here depend on user opt-in.
     */
    public void track(final String endpoint, final List<AppTrackingAppInfo> apps) {
        this.sdk.getTaskManager().execute(new TaskRunnable("TrackManager", this.sdk, new Runnable() {
            // Appends the current extras to each event of the app's attribution and collects it
            private void collectAttribution(ArrayList appEvents, AppTrackingAppInfo appTrackingAppInfo) {
                HashMap<String, Object> attribution = appTrackingAppInfo.getAttribution();
                // Each event must already hold an extra list, because extras are appended to it
                // directly. parseExtras runs again for each event and builds new entry maps every
                // time.
                for (HashMap event : (List<HashMap>) attribution.get("events")) {
                    List eventExtras = (List) event.get("extra");
                    List parseExtras = TrackManager.this.parseExtras();
                    if (!CollectionUtils.isEmpty(parseExtras)) {
                        eventExtras.addAll(parseExtras);
                    }
                }
                appEvents.add(attribution);
            }

            @Override // java.lang.Runnable
            public void run() {
                HashMap payload = new HashMap();
                final ArrayList appEvents = new ArrayList();
                apps.forEach(appTrackingAppInfo -> collectAttribution(appEvents, appTrackingAppInfo));
                payload.put("app_events", appEvents);
                payload.put("id", UUID.randomUUID().toString());
                payload.put("device_info", BundleUtils.toMap(DeviceDataCollector.getInstance().collectDeviceInfo()));
                payload.put("app_info", BundleUtils.toMap(AppDataCollector.getInstance(TrackManager.this.sdk.getContext()).collectAppInfo()));
                // With opt-in, the real eid and device id are sent; without it, the values from
                // getFakeRandomId and getFakeRandomDeviceId are sent instead. eid_type is sent in
                // both cases.
                if (UserOptInManager.isUserOptIn(TrackManager.this.sdk.getContext())) {
                    payload.put("eid", UserOptInManager.getEid(TrackManager.this.sdk.getContext()));
                    payload.put("device_id", UserOptInManager.getDeviceId(TrackManager.this.sdk.getContext()));
                } else {
                    TrackManager.this.sdk.getLogger().d(getClass().getSimpleName() + "DeviceDataCollector.getFakeRandomId:" + UserOptInManager.getFakeRandomId(TrackManager.this.sdk.getContext()));
                    payload.put("eid", UserOptInManager.getFakeRandomId(TrackManager.this.sdk.getContext()));
                    String fakeRandomDeviceId = UserOptInManager.getFakeRandomDeviceId(TrackManager.this.sdk.getContext());
                    TrackManager.this.sdk.getLogger().d(getClass().getSimpleName() + "DeviceDataCollector.getFakeRandomDeviceId: " + fakeRandomDeviceId);
                    payload.put("device_id", fakeRandomDeviceId);
                }
                payload.put("eid_type", UserOptInManager.getEidType(TrackManager.this.sdk.getContext()));
                TrackManager.this.dispatchTrack(endpoint, payload);
            }
        }), TaskManager.ExecutionQueue.POSTBACK);
    }

    /**
     * Builds the same payload as track with an event name, but never uses the installed-apps
     * variant. The caller's extras must already be key/value maps and are appended unchanged after
     * the shared extras.
     */
    public void trackWithExtra(final String endpoint, final String eventName, final List<HashMap<String, Object>> extras) {
        this.sdk.getLogger().d(getClass().getSimpleName() + " : track() called with: endpoint = [" + endpoint + "], eventName = [" + eventName + "], extras = [" + extras + "]");
        this.sdk.getTaskManager().execute(new TaskRunnable("TrackManager", this.sdk, new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                HashMap payload = new HashMap();
                payload.put("id", UUID.randomUUID().toString());
                payload.put("device_info", BundleUtils.toMap(DeviceDataCollector.getInstance().collectDeviceInfo()));
                payload.put("app_info", BundleUtils.toMap(AppDataCollector.getInstance(TrackManager.this.sdk.getContext()).collectAppInfo()));
                payload.put("eid", UserOptInManager.getEid(TrackManager.this.sdk.getContext()));
                payload.put("eid_type", UserOptInManager.getEidType(TrackManager.this.sdk.getContext()));
                payload.put("device_id", UserOptInManager.getDeviceId(TrackManager.this.sdk.getContext()));
                ArrayList events = new ArrayList();
                HashMap event = new HashMap();
                ArrayList eventExtras = new ArrayList();
                List parseExtras = TrackManager.this.parseExtras();
                if (!CollectionUtils.isEmpty(parseExtras)) {
                    eventExtras.addAll(parseExtras);
                }
                if (!CollectionUtils.isEmpty(extras)) {
                    // addAll copies references, so the caller's maps become part of the payload.
                    eventExtras.addAll(extras);
                }
                if (!eventExtras.isEmpty()) {
                    event.put("extra", eventExtras);
                }
                event.put("name", eventName);
                event.put("client_timestamp", System.currentTimeMillis());
                events.add(event);
                payload.put("events", events);
                TrackManager.this.dispatchTrack(endpoint, payload);
            }
        }), TaskManager.ExecutionQueue.POSTBACK);
    }
}
