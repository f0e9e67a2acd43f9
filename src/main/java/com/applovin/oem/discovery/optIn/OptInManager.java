/*
 * Keeps the user's four opt-in flags in a lazily loaded map, persists them as a JSON string in
 * shared preferences, and reports them to a device-setting endpoint. The web page reads them
 * through fetchOptIn and writes them back through optInfoChanged. That call compares each incoming
 * flag with the cached one, runs the matching side effect (OOBE, periodic, widget or cleanup),
 * then persists the bundle and posts the result. When nothing has been stored yet, every flag
 * reads as true, and a key missing from the map also counts as opted in.
 */
package com.applovin.oem.discovery.optIn;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.applovin.array.common.provider.SharedPreferencesProvider;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.array.common.util.BundleUtils;
import com.applovin.array.common.util.JsonUtils;
import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.network.HttpRequest;
import com.applovin.array.sdk.task.TaskManager;
import com.applovin.array.sdk.task.TaskRepeatRequest;
import com.applovin.oem.discovery.DiscoveryContext;
import com.applovin.oem.discovery.env.Env;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Manage user opt in info.
 */
public class OptInManager {

    private final DiscoveryContext context;

    /**
     * Cache keyed by OptInKey strings. An empty map means "not loaded", and getOptIn then refills
     * it from preferences or from all-true defaults. Writers mostly edit the very map getOptIn
     * returned and then assign it back.
     */
    private HashMap<String, Boolean> optIns = new HashMap<>();

    public OptInManager(DiscoveryContext context) {
        this.context = context;
    }

    private String getOptInInfo() {
        // The stored value is a JSON object string such as
        // {"app_clean_up":true,"widget_recommendations":false}, or empty when nothing has been
        // saved.
        return SharedPreferencesProvider.getInstance(context.getApplication()).getString("opt.in", "");

    }

    private boolean saveOptInInfo(String optInInfo) {
        return SharedPreferencesProvider.getInstance(context.getApplication()).setString("opt.in", optInInfo);
    }

    /**
     * Overwrites all four keys from the bundle. A key absent from the bundle is stored as false,
     * because Bundle.getBoolean defaults to false, except first-time recommendations, which the
     * settings page leaves out: they keep their current value. A null bundle changes nothing.
     */
    private void saveOptIns(Bundle info) {

        if (info == null) {
            return;
        }

        // getOptIn hands back the cached map itself, so the puts below already change the cache
        // before the reassignment.
        HashMap<String, Boolean> optIns = getOptIn();
        optIns.put(OptInKey.APP_CLEAN_UP.getStringValue(), info.getBoolean(OptInKey.APP_CLEAN_UP.getStringValue()));
        // The fallback is read here, after optInfoChanged may already have written the new
        // first-time value into the cache.
        optIns.put(OptInKey.FIRST_TIME_RECOMMENDATIONS.getStringValue(), info.getBoolean(OptInKey.FIRST_TIME_RECOMMENDATIONS.getStringValue(), isOptIn(OptInKey.FIRST_TIME_RECOMMENDATIONS)));
        optIns.put(OptInKey.PERIODIC_RECOMMENDATIONS.getStringValue(), info.getBoolean(OptInKey.PERIODIC_RECOMMENDATIONS.getStringValue()));
        optIns.put(OptInKey.WIDGET_RECOMMENDATIONS.getStringValue(), info.getBoolean(OptInKey.WIDGET_RECOMMENDATIONS.getStringValue()));
        saveOptInInfo(new JSONObject(optIns).toString());
        this.optIns = optIns;
    }

    /**
     * The order is fixed by the checks below. With only first-time and widget on, this returns
     * "[oobe, widget]"; with all four off, it returns "[]".
     */
    public String featuresForTracking() {
        List<String> features = new ArrayList<>();
        if (isOptIn(OptInKey.FIRST_TIME_RECOMMENDATIONS)) {
            features.add("oobe");
        }

        if (isOptIn(OptInKey.PERIODIC_RECOMMENDATIONS)) {
            features.add("periodic_recommendation");
        }

        if (isOptIn(OptInKey.WIDGET_RECOMMENDATIONS)) {
            features.add("widget");
        }

        if (isOptIn(OptInKey.APP_CLEAN_UP)) {
            features.add("app_clear_up");
        }
        return features.toString();
    }

    /**
     * Persisted text is returned unchanged when present. Otherwise getOptIn fills the cache, with
     * all-true defaults if nothing is stored, and that map is serialised for the page.
     */
    public String fetchOptIn() {
        String optInInfo = getOptInInfo();

        if (!TextUtils.isEmpty(optInInfo)) {
            return optInInfo;
        }

        if (getOptIn().size() > 0) {
            return new JSONObject(optIns).toString();
        }

        HashMap<String, Boolean> optIns = new HashMap<>();
        optIns.put(OptInKey.APP_CLEAN_UP.getStringValue(), true);
        optIns.put(OptInKey.FIRST_TIME_RECOMMENDATIONS.getStringValue(), true);
        optIns.put(OptInKey.PERIODIC_RECOMMENDATIONS.getStringValue(), true);
        optIns.put(OptInKey.WIDGET_RECOMMENDATIONS.getStringValue(), true);
        this.optIns = optIns;
        return new JSONObject(optIns).toString();
    }

    public String fetchOptInWithoutFirstTimeRecommendation() {
        // Copying first means removing the key below leaves the cache untouched. All four true
        // yields a three-key JSON object.
        HashMap<String, Boolean> optIn = new HashMap<>(getOptIn());
        optIn.remove(OptInKey.FIRST_TIME_RECOMMENDATIONS.getStringValue());
        return new JSONObject(optIn).toString();
    }

    public HashMap<String, Boolean> getOptIn() {
        if (optIns == null || optIns.size() == 0) {
            optIns = new HashMap<>();
            String optInInfo = getOptInInfo();
            if (!TextUtils.isEmpty(optInInfo)) {
                // Each value is cast to Boolean, so the stored JSON is expected to hold only
                // boolean values.
                JsonUtils.toStringObjectMap(optInInfo, null).forEach((k, v) -> {
                    optIns.put(k, (Boolean) v);
                });
            } else {
                // These defaults live only in memory until a later save writes them to
                // preferences.
                optIns.put(OptInKey.APP_CLEAN_UP.getStringValue(), true);
                optIns.put(OptInKey.FIRST_TIME_RECOMMENDATIONS.getStringValue(), true);
                optIns.put(OptInKey.PERIODIC_RECOMMENDATIONS.getStringValue(), true);
                optIns.put(OptInKey.WIDGET_RECOMMENDATIONS.getStringValue(), true);
            }
        }
        return optIns;
    }

    public boolean isOptIn(OptInKey key) {
        String k = key.getStringValue();
        // Both getOptIn calls return the same cached map. An absent key falls through to true.
        if (getOptIn().get(k) != null) {
            return getOptIn().get(k);
        } else {
            return true;
        }
    }

    public void onChangedOption(OptInKey key, boolean enable) {
        HashMap<String, Boolean> optIn = getOptIn();
        // For the widget key, the plugin hears about the change first. The full map is then
        // posted, persisted and cached, in that order.
        if (key == OptInKey.WIDGET_RECOMMENDATIONS) {
            PluginManager.getInstance().getPlugin(IAppManagerPlugin.class).triggerControlChangedOfWidget(enable);
        }
        optIn.put(key.getStringValue(), enable);
        triggerToService(optIn);
        saveOptInInfo(new JSONObject(optIn).toString());
        optIns = optIn;
    }

    public void openOptIn() {
        Intent intent = new Intent(context.getApplication(), OptInActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplication().startActivity(intent);
    }

    /**
     * Worked example, starting with all four cached as true: a bundle
     * {periodic_recommendations:false, widget_recommendations:true, app_clean_up:true} closes
     * periodic recommendations. It leaves OOBE scheduling alone, and it saves and posts periodic
     * as false with the others true.
     */
    public void optInfoChanged(Bundle info) {
        String TAG = getClass().getSimpleName();
        context.getLogger().d(TAG + " : optInfoChanged() called with: info = [" + info + "]");

        if (info == null) {
            return;
        }

        HashMap<String, Boolean> optIns = getOptIn();
        String firstTimeKey = OptInKey.FIRST_TIME_RECOMMENDATIONS.getStringValue();
        // The first-time key is acted on only when the bundle carries it. The other three use
        // getBoolean's false default, so an omitted key is treated as switched off.
        if (info.get(firstTimeKey) != null) {
            // The cached Boolean is unboxed for this comparison. Cached true against an incoming
            // false cancels the scheduled OOBE popup.
            if (optIns.get(firstTimeKey) != info.getBoolean(firstTimeKey)) {
                this.optIns.put(firstTimeKey, info.getBoolean(firstTimeKey));
                if (info.getBoolean(firstTimeKey)) {
                    context.getOobeManager().tryScheduleOOBEPopup();
                } else {
                    context.getOobeManager().tryCancelScheduleOOBEPopup();
                }
            }
        }

        String periodicRec = OptInKey.PERIODIC_RECOMMENDATIONS.getStringValue();
        if (optIns.get(periodicRec) != info.getBoolean(periodicRec)) {
            this.optIns.put(periodicRec, info.getBoolean(periodicRec));
            if (info.getBoolean(periodicRec)) {
                context.getPeriodicManager().trySchedulePeriodicRecommendation();
            } else {
                context.getPeriodicManager().closePeriodicRecommendation();
            }
        }

        String widgetRec = OptInKey.WIDGET_RECOMMENDATIONS.getStringValue();
        if (optIns.get(widgetRec) != info.getBoolean(widgetRec)) {
            this.optIns.put(widgetRec, info.getBoolean(widgetRec));
            PluginManager.getInstance().getPlugin(IAppManagerPlugin.class).triggerControlChangedOfWidget(info.getBoolean(widgetRec));
        }

        String cleanupRec = OptInKey.APP_CLEAN_UP.getStringValue();
        if (optIns.get(cleanupRec) != info.getBoolean(cleanupRec)) {
            this.optIns.put(cleanupRec, info.getBoolean(cleanupRec));
            context.getCleanupManager().onChanged(info.getBoolean(cleanupRec));
        }

        // Saving happens after the side effects, so each comparison above saw the old value.
        // saveOptIns then rewrites all four keys and replaces the cache.
        saveOptIns(info);
        triggerToService(getOptIn());
    }

    public void remindOptIn() {
        // Records that the reminder is on, together with the current wall-clock time in
        // milliseconds.
        SharedPreferencesProvider.getInstance(context.getApplication()).setBoolean("opt.in.pop_up.time.on", true);
        SharedPreferencesProvider.getInstance(context.getApplication()).setLong("opt.in.pop_up.timestamp", System.currentTimeMillis());
    }

    public void triggerToService(HashMap<String, Boolean> optIns) {
        Bundle extra = new Bundle();
        extra.putString("request_id", UUID.randomUUID().toString());
        extra.putString("earid", DiscoveryContext.getAppLovinRandomId(context.getApplication()));
        extra.putString("device_id", UserOptInManager.getDeviceId(context.getApplication()));
        extra.putString("client_package_name", context.getApplication().getPackageName());
        // initial_rec is sent only when the map has more than three entries. A map holding just
        // the other three keys leaves it out, while the remaining three values are sent
        // unconditionally.
        if (optIns.size() > 3) {
            extra.putBoolean("initial_rec", optIns.get(OptInKey.FIRST_TIME_RECOMMENDATIONS.getStringValue()));
        }
        extra.putBoolean("periodic_rec", optIns.get(OptInKey.PERIODIC_RECOMMENDATIONS.getStringValue()));
        extra.putBoolean("widget_rec", optIns.get(OptInKey.WIDGET_RECOMMENDATIONS.getStringValue()));
        extra.putBoolean("clean_up_rec", optIns.get(OptInKey.APP_CLEAN_UP.getStringValue()));

        Bundle header = new Bundle();
        header.putString("X-Partner-Override", ConfigManager.partnerOverride);
        // The request is a POST to the service base URL with the partner-override header and the
        // bundle as a JSON body. It retries up to three times, three seconds apart, with a
        // 60-second timeout.
        HttpRequest httpRequest = HttpRequest.builder(context.getCoreSdk()).
                setHttpMethod("POST").
                setHttpHeaders(BundleUtils.toStringMap(header)).
                setEndpoint(Env.getServiceBaseUrl() + "/array/appCenter/1.0/device/setting").
                setBody(BundleUtils.toJSONObject(extra)).
                setRetryAttemptsLeft(3).
                setTimeoutMillis(60000).
                setRetryDelayMillis(3000).
                build();

        // Both callbacks only log, so the locally stored flags stay as they are whatever the
        // response.
        TaskRepeatRequest taskRepeatRequest = new TaskRepeatRequest(httpRequest, context.getCoreSdk()) {
            @Override
            public void requestFailed(int i, String s, Object o) {
                String TAG = getClass().getSimpleName();
                OptInManager.this.context.getLogger().e(TAG + " : requestFailed() called with: responseCode = [" + i + "], errorMessage = [" + s + "], response = [" + o + "]");
            }

            @Override
            public void requestHandled(Object o, int i) {
                String TAG = getClass().getSimpleName();
                OptInManager.this.context.getLogger().d(TAG + " : requestHandled() called with: response = [" + o + "], responseCode = [" + i + "]");
            }
        };
        // The request is queued on the background queue, so this method returns before the request
        // completes.
        context.getCoreSdk().getTaskManager().execute(taskRepeatRequest, TaskManager.ExecutionQueue.BACKGROUND);
    }


    /**
     * Each string value serves as the key in the cache, the stored JSON and the bundles sent by
     * the web page.
     */
    public enum OptInKey {
        FIRST_TIME_RECOMMENDATIONS("first_time_recommendations"),
        PERIODIC_RECOMMENDATIONS("periodic_recommendations"),
        WIDGET_RECOMMENDATIONS("widget_recommendations"),
        APP_CLEAN_UP("app_clean_up");

        private String value;

        OptInKey(String value) {
            this.value = value;
        }

        public String getStringValue() {
            return value;
        }
    }

}
