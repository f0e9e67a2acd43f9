/*
 * Hosts a web page in a WebView and answers the calls its JavaScript bridge makes into the app.
 * onCreate fetches the logger and the discovery context, then builds the WebViewController and
 * lays a hidden loading-error view over the page. Load callbacks from the controller flow into
 * onLoadFinish and show or hide that error view. onTrigger dispatches each Trigger by type to POST
 * requests, impression and click tracking, install requests, opt-in, toasts, client info and
 * traffic settings. The impressionApps map, guarded by the activity's monitor, holds one request
 * id per package, so tracking and install requests for the same app reuse it.
 */
package com.applovin.oem.discovery.core;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.applovin.array.common.ALog;
import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.array.common.enums.WebTriggerType;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.array.common.util.AndroidDeviceUtil;
import com.applovin.array.common.util.BundleUtils;
import com.applovin.array.common.web.LoadingErrorView;
import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebTriggerUtils;
import com.applovin.array.common.web.WebViewController;
import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.network.HttpRequest;
import com.applovin.array.sdk.task.TaskManager;
import com.applovin.array.sdk.task.TaskRepeatRequest;
import com.applovin.array.sdk.track.AppTrackingAppInfo;
import com.applovin.array.sdk.track.AppTrackingEventInfo;
import com.applovin.oem.discovery.DiscoveryContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebBaseActivity extends FragmentActivity implements WebViewController.WebViewControllerListener {
    /**
     * Set in onCreate, so it is null before super.onCreate runs.
     */
    public LoggerProvider logger;
    public DiscoveryContext discoveryContext;
    /**
     * Created in initWebView; it owns the WebView and calls back into this activity as its
     * listener.
     */
    public WebViewController webViewController;
    public WebView webView;
    /**
     * Child of webView, hidden except after a failed load.
     */
    private LoadingErrorView loadingErrorView;

    /**
     * Must run after discoveryContext is set, since it reads the config and string providers from
     * it. The error view fills the WebView and is centered, because it is added as a child of the
     * WebView itself.
     */
    private void initWebView() {
        webViewController = new WebViewController(this, discoveryContext.getConfigManager(), discoveryContext.getStringProvider(), this);
        webView = webViewController.getWebView();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        loadingErrorView = new LoadingErrorView(
                this,
                discoveryContext.getConfigManager(),
                discoveryContext.getStringProvider(),
                webViewController);
        loadingErrorView.setLayoutParams(layoutParams);
        webView.addView(loadingErrorView);
        // Starts hidden; onFailed shows it and onPageFinished hides it again.
        loadingErrorView.dismiss();
    }

    public void showLoadErrorView() {
        loadingErrorView.show();
    }

    public void hideLoadErrorView() {
        loadingErrorView.dismiss();
    }

    /**
     * The order matters: initWebView and every later callback rely on logger and discoveryContext,
     * and subclasses use webView right after calling super.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logger = LoggerProvider.getInstance(this);
        discoveryContext = DiscoveryContext.getInstance(getApplication());
        initWebView();
    }

    @Override
    public abstract void onLoadStart(WebViewController webViewController);

    /**
     * Called with true from onPageFinished and with false from onFailed, each time before the
     * error view is toggled.
     */
    public abstract void onLoadFinish(boolean success);

    @Override
    public void onSkip() {
        // Ends the activity and also removes its task from the recent tasks list.
        finishAndRemoveTask();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        logger.d(getClass().getSimpleName() + " : onPageStarted() called with: view = [" + view + "], url = [" + url + "], favicon = [" + favicon + "]");
    }

    /**
     * Any finished page is reported as a success, and a previously shown error view is hidden.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        onLoadFinish(true);
        hideLoadErrorView();
    }

    @Override
    public abstract String fetchWebUrl(WebViewController webViewController);

    /**
     * Adds no extra query parameters by default.
     */
    @Override
    public String fetchQueryParameters(WebViewController webViewController) {
        return null;
    }

    public abstract void loadWebPrepare(WebViewController webViewController);

    /**
     * Sends a web_page_load_failed event only when a tracker is configured. The reported URL is
     * recomputed through fetchWebUrl rather than taken from the controller.
     */
    @Override
    public void onFailed(WebViewController webViewController, boolean withoutNetwork, final String error) {
        logger.d(getClass().getSimpleName() + " : onFailed() called with: controller = [" + webViewController + "], withoutNetwork = [" + withoutNetwork + "], error = [" + error + "]");
        if (discoveryContext.getConfigManager().tracker != null) {
            CoreSdk.getInstance(this).getTrackManager().track(
                    discoveryContext.getConfigManager().tracker.eventsEndpoint,
                    "web_page_load_failed",
                    new HashMap<String, Object>() {
                        {
                            put("web_load_failed_reason", error);
                            put("url", fetchWebUrl(WebBaseActivity.this.webViewController));
                        }
                    });
        }

        onLoadFinish(false);
        showLoadErrorView();
    }

    /**
     * Turns a traffic refresh result into a bridge reply: on true it sends the stored traffic
     * config, which may be null if none was saved, with success; on false it sends null with
     * failure.
     */
    public void onRefreshFinished(WebViewController.OnCompletionListener listener, Boolean refreshed) {
        String trafficSettings;
        boolean success;
        if (refreshed) {
            trafficSettings = getTrafficSettings();
            success = true;
        } else {
            trafficSettings = null;
            success = false;
        }
        listener.onCompletion(trafficSettings, success);
    }

    @Override
    public void onTrigger(Trigger trigger, WebViewController.OnCompletionListener listener) {
        ALog.d(WebBaseActivity.class.getSimpleName(), "onTrigger() called with: trigger.getType() = [" + trigger.getType() + "], listener = [" + listener + "]");
        ALog.d("web.jsbridge", "eventName=" + trigger.getType() + ", threadName=" + Thread.currentThread().getName());
        // The page's request is sent as a POST by a background task. The listener gets the
        // response text on success or a JSON error wrapper on failure, after onTrigger has
        // returned.
        if (WebTriggerUtils.isOfType(trigger, WebTriggerType.REQUEST)) {
            Bundle data = trigger.getData();
            String url = data.getString("url");
            // Route the request to the India node when the device is assigned to it
            if (AndroidDeviceUtil.isSwitchIndiaNode(WebBaseActivity.this)) {
                if (url != null) {
                    // Every occurrence of the host substring in the URL is replaced.
                    url = url.replace("api.discovery.example", "api.india.discovery.example");
                }
            }
            // putAll overwrites, so on key clashes the provider's parameters win over the body the
            // page sent. The boolean tells the provider whether the URL targets recommendations.
            Bundle postBody = data.getBundle("postBody");
            if (postBody == null) {
                postBody = discoveryContext.getParamsProvider().oobeRecommendationBody(url.contains("recommendation"));
            } else {
                postBody.putAll(discoveryContext.getParamsProvider().oobeRecommendationBody(url.contains("recommendation")));
            }
            Bundle queryParams = new Bundle();
            // Query parameters are used only when the page sent a Bundle under that key; any other
            // value falls back to an empty set.
            if (data.get("queryParams") instanceof Bundle) {
                queryParams = (Bundle) data.get("queryParams");
            }
            Bundle headers = new Bundle();
            // The partner override header is sent only in multiple mode and only when the override
            // is non-empty.
            if (ArrayBuildConfig.featureConfig.isMultipleMode) {
                if (!TextUtils.isEmpty(ConfigManager.partnerOverride)) {
                    headers.putString("X-Partner-Override", ConfigManager.partnerOverride);
                }
            }
            // Configured with 3 retry attempts, a 3000 ms retry delay and a 60000 ms timeout.
            HttpRequest httpRequest =
                    HttpRequest.builder(discoveryContext.getCoreSdk())
                            .setHttpMethod("POST")
                            .setHttpHeaders(BundleUtils.toStringMap(headers))
                            .setEndpoint(url)
                            .setBody(BundleUtils.toJSONObject(postBody))
                            .setQueryParameters(BundleUtils.toStringMap(queryParams))
                            .setRetryAttemptsLeft(3)
                            .setTimeoutMillis(60000)
                            .setRetryDelayMillis(3000)
                            .build();
            TaskRepeatRequest task = new TaskRepeatRequest(httpRequest, discoveryContext.getCoreSdk()) {
                @Override
                public void requestFailed(int responseCode, String errorMessage, Object response) {
                    WebBaseActivity.this.logger.d(getClass().getSimpleName() + " : requestFailed() called with: responseCode = [" + responseCode + "], errorMessage = [" + errorMessage + "], response = [" + response + "]");
                    // Failure reply shape: responseCode 500 with "Server Error" gives
                    // {"response":{"errorMessage":"Server Error","responseCode":500}}.
                    // JSONObject.put drops a null message, leaving only responseCode.
                    JSONObject json = new JSONObject();
                    try {
                        JSONObject errorJson = new JSONObject();
                        errorJson.put("errorMessage", errorMessage);
                        errorJson.put("responseCode", responseCode);
                        json.put("response", errorJson);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    listener.onCompletion(json.toString(), false);
                }

                @Override
                public void requestHandled(Object response, int responseCode) {
                    WebBaseActivity.this.logger.d(getClass().getSimpleName() + " : requestHandled() called with: response = [" + response + "], responseCode = [" + responseCode + "]");
                    // The success payload is the response object's toString.
                    listener.onCompletion(response.toString(), true);
                }
            };
            discoveryContext.getCoreSdk().getTaskManager().execute(task, TaskManager.ExecutionQueue.BACKGROUND);
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.APP_IMPRESSION)) {
            ArrayList<Parcelable> appSpecs = trigger.getData().getParcelableArrayList("app_specs");
            ArrayList<Bundle> specItems = new ArrayList<>();
            appSpecs.forEach(appSpec -> collectNewImpression(this, specItems, appSpec));
            if(specItems.size() == 0) {
                return;
            }
            track(specItems, true);
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.APP_REQUESTS)) {
            ArrayList<Parcelable> appSpecs = trigger.getData().getParcelableArrayList("app_specs");
            List<Bundle> specs = appSpecs.stream()
                    .map(appSpec -> buildDeliveryBundle(this, appSpec))
                    .collect(Collectors.toList());

            if(appSpecs.size() == 0) {
                return;
            }
            triggerInstall(specs, trigger.getData().getBoolean("oobe_only_download_over_wifi"));
            track(appSpecs.stream().map(parcelable -> (Bundle) parcelable).collect(Collectors.toList()), false);
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.USER_OPT_IN)) {
            // USER_OPT_IN, CONTINUE_OPT_IN_FLOW and POPUP_NEXT all run the same opt-in;
            // DISMISS_OPT_IN_FLOW only logs.
            triggerUserOptIn();
        } else if(WebTriggerUtils.isOfType(trigger, WebTriggerType.DISMISS_OPT_IN_FLOW)) {
            logger.d(getClass().getSimpleName() + " : opt-in flow dismissed");
        } else if(WebTriggerUtils.isOfType(trigger, WebTriggerType.CONTINUE_OPT_IN_FLOW)) {
            triggerUserOptIn();
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.EVENT_TRACKING)) {
            Bundle data = trigger.getData();
            // A trigger without data is ignored.
            if (data == null) {
                return;
            }
            String eventName = data.getString("event_name");
            ArrayList<Parcelable> extra = data.getParcelableArrayList("extra");
            eventTracking(eventName, extra);
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.POPUP_NEXT)) {
            triggerUserOptIn();
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.TOAST)) {
            Bundle data = trigger.getData();
            if (data == null) {
                return;
            }
            String message = data.getString("message");
            // A missing duration reads as 0, which is Toast.LENGTH_SHORT; 1 is LENGTH_LONG.
            int duration = data.getInt("duration");
            if(TextUtils.isEmpty(message)) {
                logger.d("jsbridge toast message is empty");
                return;
            }
            Toast.makeText(this, message, duration).show();
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.GET_CLIENT_INFO)) {
            // Replies with a JSON object holding the package name (cpn), version name (cv), device
            // id, eid and eid type. If building it throws, the reply is the literal
            // "JSONException" with failure.
            JSONObject eventParameters = new JSONObject();
            try {
                eventParameters.put("cpn", DeviceInfoProvider.getInstance().getPackageName());
                eventParameters.put("cv", DeviceInfoProvider.getInstance().getVersionName());
                eventParameters.put("device_id", UserOptInManager.getDeviceId(getApplicationContext()));
                eventParameters.put("eid", UserOptInManager.getEid(getApplicationContext()));
                eventParameters.put("eid_type", UserOptInManager.getEidType(getApplicationContext()));
                listener.onCompletion(eventParameters.toString(), true);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onCompletion("JSONException", false);
            }
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.QUERY_AB_SETTINGS)){
            // Always replies with success, even when no traffic config is stored and the payload
            // is null.
            listener.onCompletion(getTrafficSettings(), true);
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.REFRESH_AB_SETTINGS)) {
            // Without the app-manager plugin the refresh counts as failed and the reply goes out
            // at once.
            IAppManagerPlugin appManagerPlugin = PluginManager.getInstance().getPlugin(IAppManagerPlugin.class);
            if(appManagerPlugin != null) {
                appManagerPlugin.refreshTraffic(refreshed -> onRefreshFinished(listener, refreshed));
            } else {
                onRefreshFinished(listener, false);
            }
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.AUTO_OPT_IN)) {
            // Opts in first, then tracks oobe_auto_opt_in with a source parameter only when the
            // page sent a non-empty one, and then acknowledges with a null payload.
            triggerUserOptIn();
            HashMap<String, Object> eventParameters = new HashMap<>();
            Bundle bundle = trigger.getData();
            if(bundle != null && bundle.containsKey("source")) {
                String source = bundle.getString("source", "");
                if(!TextUtils.isEmpty(source)) {
                    eventParameters.put("source", source);
                }
            }
            track("oobe_auto_opt_in", eventParameters);
            listener.onCompletion(null, true);
            ALog.d("AutoOptIn", "自动opt in");
        }
    }

    /**
     * Does nothing without a tracker or an event name. Each extra Bundle becomes a key/value map
     * whose value is stringified with String.valueOf: key "pos" with value 3 gives
     * {"key":"pos","value":"3"}, and a missing value becomes "null". A null extra list sends an
     * empty list.
     */
    private void eventTracking(String eventName, ArrayList<Parcelable> extra) {
        if (discoveryContext.getConfigManager().tracker == null || eventName == null) {
            return;
        }
        List<HashMap<String, Object>> extraItems = new ArrayList<>();
        if (extra != null) {
            extraItems = extra.stream()
                    .map(parcelable -> {
                        Bundle bundle = (Bundle) parcelable;
                        HashMap<String, Object> extraItem = new HashMap<>();
                        extraItem.put("key", bundle.getString("key"));
                        extraItem.put("value", String.valueOf(bundle.get("value")));
                        return extraItem;
                    })
                    .collect(Collectors.toList());
        }
        CoreSdk.getInstance(this).getTrackManager().trackWithExtra(
                discoveryContext.getConfigManager().tracker.eventsEndpoint,
                eventName,
                extraItems);
    }

    /**
     * Reads from device-protected storage, so it works before the user first unlocks the device.
     * Returns null when nothing is stored.
     */
    private String getTrafficSettings() {
        SharedPreferences sharedPreferences = this.createDeviceProtectedStorageContext().getSharedPreferences("com.applovin.oem.am.traffic", MODE_PRIVATE);
        String trafficConfig = sharedPreferences.getString("com.applovin.oem.am.traffic.CONFIG", null);
        ALog.d("QUERY_AB_SETTINGS", "getTrafficSettings() called:" + trafficConfig);
        return trafficConfig;
    }

    /**
     * installOrImpression true means impression events, false means click events. Nothing is sent
     * unless both the tracker and its app events endpoint are set. All specs go out in one track
     * call.
     */
    private void track(List<Bundle> specs, boolean installOrImpression) {
        logger.d(getClass().getSimpleName() + " : track() called with: isImpression = [" + installOrImpression + "]");
        if (discoveryContext.getConfigManager().tracker == null || discoveryContext.getConfigManager().tracker.appEventsEndpoint == null) {
            return;
        }

        // Only click events carry this "from" extra; impression events carry none.
        AppTrackingEventInfo.AppTrackingEventExtraItem fromExtra = new AppTrackingEventInfo.AppTrackingEventExtraItem("from", fetchFrom());

        ArrayList<AppTrackingAppInfo> infoItems = new ArrayList<>();
        ArrayList<Object> impressions = new ArrayList<>();

        specs.forEach(spec -> appendTrackingItems(installOrImpression, fromExtra, infoItems, impressions, spec));

        CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.appEventsEndpoint, infoItems);

        if (specs.size() > 0) {
            // The attribution URL is taken only from the first spec's tracking bundle:
            // impression_url for impressions, click_url for clicks. Without it, no attribution
            // call is made.
            String attributionUrl = specs.get(0).getBundle("tracking").getString(installOrImpression ? "impression_url" : "click_url");
            if (attributionUrl == null) {
                return;
            }
            HashMap<String, Object> eventParams = new HashMap<>();
            // Every collected entry is posted under "impressions" or "clicks", together with the
            // source.
            eventParams.put(installOrImpression ? "impressions" : "clicks", impressions);
            eventParams.put("source", fetchSource());

            CoreSdk.getInstance(this).getTrackManager().attributionTracking(attributionUrl, eventParams);
        }
    }

    /**
     * Empty by default; subclasses override it to tag click events.
     */
    public String fetchFrom() {
        return "";
    }

    /**
     * Empty by default; it is used both as the tracking source and as the install request type.
     */
    public String fetchSource() {
        return "";
    }

    /**
     * For one spec, appends one app info and one attribution entry. The app info holds the
     * package's shared request id, download token, source, the tracking bundle as JSON text and a
     * single event. The attribution entry holds the download token plus the spec's extra pairs
     * when present.
     */
    private void appendTrackingItems(boolean installOrImpression, AppTrackingEventInfo.AppTrackingEventExtraItem fromExtra, ArrayList<AppTrackingAppInfo> infoItems, ArrayList<Object> impressions, Bundle spec) {
        Bundle appInfo = spec.getBundle("app_info");

        AppTrackingEventInfo trackingEvent =
                new AppTrackingEventInfo(
                        installOrImpression ? "impression" : "click",
                        installOrImpression ? null : Collections.singletonList(fromExtra));

        final String packageName = appInfo.getString("package_name");
        AppTrackingAppInfo trackingItem =
                new AppTrackingAppInfo(
                        fetchRequestId(packageName),
                        spec.getString("download_token"),
                        fetchSource(),
                        BundleUtils.toJSONObject(spec.getBundle("tracking")).toString(),
                        Collections.singletonList(trackingEvent));
        infoItems.add(trackingItem);

        HashMap<String, Object> impressionItem = new HashMap<>();
        impressionItem.put("download_token", spec.getString("download_token"));
        ArrayList<HashMap> impressionExtra = new ArrayList<>();
        ArrayList<Parcelable> parcelableArrayList = spec.getParcelableArrayList("extra");
        if (parcelableArrayList != null) {
            parcelableArrayList.forEach(parcelable -> {
                Bundle bundle = (Bundle) parcelable;
                HashMap<String, String> extra = new HashMap<>();
                extra.put("key", bundle.getString("key"));
                extra.put("value", String.valueOf(bundle.get("value")));
                impressionExtra.add(extra);
            });
            impressionItem.put("extra", impressionExtra);
        }
        impressions.add(impressionItem);
    }

    /**
     * Maps one page app spec to the extras of an install request. The request id comes from
     * fetchRequestId, so it matches the id used in tracking for the same package.
     */
    public static Bundle buildDeliveryBundle(WebBaseActivity activity, Parcelable appSpec) {
        Bundle spec = (Bundle) appSpec;
        Bundle appInfo = spec.getBundle("app_info");
        List<Bundle> extra = (List<Bundle>) spec.get("extra");
        Bundle installSpec = new Bundle();
        installSpec.putString("com.applovin.am.intent.extra.request_id", activity.fetchRequestId(appInfo.getString("package_name")));
        installSpec.putString("com.applovin.am.intent.extra.request_type", activity.fetchSource());
        installSpec.putString("com.applovin.am.intent.extra.delivery.download_token", spec.getString("download_token"));
        installSpec.putString("com.applovin.am.intent.extra.package_name", appInfo.getString("package_name"));
        installSpec.putString("com.applovin.am.intent.extra.delivery.title", appInfo.getString("title"));
        installSpec.putString("com.applovin.am.intent.extra.delivery.subtitle", appInfo.getString("subtitle"));
        installSpec.putString("com.applovin.am.intent.extra.delivery.description", appInfo.getString("description"));
        installSpec.putString("com.applovin.am.intent.extra.delivery.icon_url", appInfo.getString("icon_url"));
        installSpec.putBundle("com.applovin.am.intent.extra.delivery.attribution", spec.getBundle("attribution"));
        // Only the "event_id" pair is copied from extra, and its value is cast to String. Given
        // pairs event_id=e1 and x=5, only event_id "e1" is stored; if several event_id pairs
        // exist, the last one wins.
        if (extra != null) {
            extra.forEach(extraItem -> {
                String key = extraItem.getString("key");
                Object value = extraItem.get("value");
                if ("event_id".equals(key)) {
                    installSpec.putString("com.applovin.am.intent.extra.delivery.event_id", (String) value);
                }
            });
        }
        return installSpec;
    }

    /**
     * Returns the package's stored id, creating a random UUID on first use. A null package gives
     * "" and stores nothing. It shares the activity monitor with isImpression and saveImpression.
     */
    private String fetchRequestId(final String pName) {
        if (pName == null) {
            return "";
        }
        synchronized (this) {
            String requestId = impressionApps.get(pName);
            if(requestId == null) {
                requestId = java.util.UUID.randomUUID().toString();
                impressionApps.put(pName, requestId);
            }
            return requestId;
        }
    }

    /**
     * Each call gets a fresh random batch id, and nothing happens without the app-manager plugin.
     */
    private void triggerInstall(List<Bundle> specs, boolean onlyDownloadOverWifi) {
        logger.d(getClass().getSimpleName() + " : triggerInstall() called");
        if (PluginManager.getInstance().getPlugin(IAppManagerPlugin.class) == null) {
            return;
        }
        PluginManager.getInstance().getPlugin(IAppManagerPlugin.class).triggerInstall(
                java.util.UUID.randomUUID().toString(),
                onlyDownloadOverWifi,
                specs);
    }

    /**
     * Sends a named event to the events endpoint; it is skipped without a tracker.
     */
    public void track(String eventName, HashMap<String, Object> eventParameters) {
        if (discoveryContext.getConfigManager().tracker == null) {
            return;
        }
        CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint, eventName, eventParameters);
    }

    /**
     * The opt-in is saved locally even when no app-manager plugin is present to be notified.
     */
    public void triggerUserOptIn() {
        logger.i(getClass().getSimpleName() + " : triggerUserOptIn() called");
        UserOptInManager.updateUserOptIn(getApplicationContext(), true);
        if (PluginManager.getInstance().getPlugin(IAppManagerPlugin.class) != null) {
            PluginManager.getInstance().getPlugin(IAppManagerPlugin.class).triggerUserOptIn();
        }
    }

    // Package name -> request id of apps already reported as impressions
    private HashMap<String, String> impressionApps = new HashMap<>();
    /**
     * Returns true once any id is stored for the package, including ids first created by
     * fetchRequestId for clicks or installs.
     */
    private boolean isImpression(final String pName) {
        if (pName == null) {
            return false;
        }
        synchronized (this) {
            return impressionApps.get(pName) != null;
        }
    }

    /**
     * Called only after isImpression returned false, so in practice it stores the package's first
     * id, which later tracking and install requests reuse.
     */
    private void saveImpression(final String pName) {
        if (pName == null) {
            return;
        }
        synchronized (this) {
            impressionApps.put(pName, java.util.UUID.randomUUID().toString());
        }
    }

    // Adds an app spec not yet reported as an impression to specItems and marks it as reported.
    public static void collectNewImpression(WebBaseActivity activity, List<Bundle> specItems, Parcelable appSpec) {
        Bundle bundle = (Bundle) appSpec;
        Bundle app_info = bundle.getBundle("app_info");
        // Impressions are deduplicated by the package_name inside app_info.
        String pName = app_info.getString("package_name");
        if(!activity.isImpression(pName)) {
            specItems.add(bundle);
            activity.saveImpression(pName);
        }
    }
}
