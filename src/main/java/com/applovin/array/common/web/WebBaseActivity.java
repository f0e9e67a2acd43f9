/*
 * Hosts a WebView through WebViewController, acts as that controller's listener, and turns
 * JavaScript bridge triggers into network requests, tracking events, toasts or client-info
 * replies. onCreate obtains the SDK, builds the controller and its hidden error overlay, then
 * calls the subclass hooks onCreateView and onLoadWebView in that order. A REQUEST trigger merges
 * the page's post body with device and app fields and subclass extras, builds a postback request,
 * and either hands it to interceptRequest/handleInterceptedRequest or runs it on the background
 * task queue. The outcome goes back to the page through the completion listener and then to
 * onRemoteServerSuccess or onRemoteServerError. A finished page hides the overlay; a failed load
 * shows it and records a tracking event when a tracker is configured.
 */
package com.applovin.array.common.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.applovin.array.common.ALog;
import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.enums.APIError;
import com.applovin.array.common.enums.WebTriggerType;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.provider.AppDataCollector;
import com.applovin.array.common.provider.DeviceDataCollector;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.array.common.util.AndroidDeviceUtil;
import com.applovin.array.common.util.BundleUtils;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.array.sdk.network.PostbackHttpRequest;
import com.applovin.array.sdk.task.TaskManager;
import com.applovin.array.sdk.task.TaskRepeatRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WebBaseActivity extends Hilt_WebBaseActivity implements WebViewController.WebViewControllerListener {

    /**
     * Set through WebBaseActivity_MembersInjector, so these fields are non-private; they are read
     * only after super.onCreate.
     */
    @Inject
    public Logger logger;
    @Inject
    public ConfigManager configManager;
    @Inject
    public LanguageStringManager stringManager;

    /**
     * Assigned in onCreate and used to build every postback request and to reach the task manager;
     * null before onCreate.
     */
    private CoreSdk sdk;

    public WebViewController webViewController;
    public WebView webView;
    /**
     * Overlay added as a child of webView and kept dismissed until a load fails.
     */
    private LoadingErrorView loadingErrorView;

    /**
     * Supplies the URL that fetchWebUrl returns unless a subclass overrides fetchWebUrl.
     */
    public abstract String fetchPreWebUrl();

    public abstract void onCreateView();

    public abstract void onLoadWebView();

    public abstract void onLoadFinish(boolean success);

    /**
     * Returns extra body fields for the given endpoint, or null for none; these are merged last,
     * so they override both page and common fields.
     */
    public abstract Bundle fetchSubParams(String webUrl);

    /**
     * Called after the page's completion listener has already received the response.
     */
    public abstract void onRemoteServerSuccess(Trigger trigger);

    public abstract void onRemoteServerError(Trigger trigger, String error, String description);

    @Override
    public abstract void onLoadStart(WebViewController controller);

    @Override
    public String fetchQueryParameters(WebViewController controller) {
        return null;
    }

    @Override
    public String fetchWebUrl(WebViewController controller) {
        return fetchPreWebUrl();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first because initWebView reads the injected configManager and
        // stringManager; the controller and webView exist before onCreateView, so subclasses can
        // attach them there, and loading starts only in onLoadWebView.
        super.onCreate(savedInstanceState);
        sdk = CoreSdk.getInstance(this);
        initWebView();
        onCreateView();
        onLoadWebView();
    }

    /**
     * Returning true sends the request to handleInterceptedRequest instead of the task manager;
     * the default false sends every request to the background queue.
     */
    public boolean interceptRequest(String webUrl) {
        return false;
    }

    /**
     * Receives both the ready-built task and its request so a subclass can run, delay or replace
     * it; the default body does nothing, so the page's listener is never answered for an
     * intercepted request.
     */
    public void handleInterceptedRequest(String webUrl, TaskRepeatRequest taskRequest, PostbackHttpRequest postbackRequest) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        logger.d(getClass().getSimpleName() + " : onPageStarted() called with: view = [" + view + "], url = [" + url + "], favicon = [" + favicon + "]");
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        // Reports success to the subclass before hiding the overlay from any earlier failure.
        onLoadFinish(true);
        hideLoadErrorView();
    }

    @Override
    public void onFailed(WebViewController controller, boolean failed, String error) {
        // The boolean parameter is logged under the name withoutNetwork.
        logger.d(getClass().getSimpleName() + " : onFailed() called with: controller = [" + controller + "], withoutNetwork = [" + failed + "], error = [" + error + "]");
        onLoadFinish(false);
        showLoadErrorView();
        // Without a tracker the overlay is still shown but no failure event is sent.
        if (configManager.tracker == null){
            return;
        }
        CoreSdk.getInstance(this).getTrackManager().track(configManager.tracker.eventsEndpoint, "web_page_load_failed", new HashMap<String, Object>() {
            {
                put("web_load_failed_reason", error);
                // The URL recorded is the one fetchWebUrl returns now, not the url of the failed
                // load.
                put("url", WebBaseActivity.this.fetchWebUrl(WebBaseActivity.this.webViewController));
            }
        });
    }

    @Override
    public void onSkip() {
        // Closes the activity and also removes its task from the recent-tasks list.
        finishAndRemoveTask();
    }

    @Override
    public void onTrigger(Trigger trigger, WebViewController.OnCompletionListener listener) {
        ALog.d("web.jsbridge", "eventName=" + trigger.getType() + ", threadName=" + Thread.currentThread().getName() + ", threadId=" + Thread.currentThread().getId());
        if(WebTriggerUtils.isOfType(trigger, WebTriggerType.REQUEST)) {
            Bundle data = trigger.getData();
            HashMap<String ,String> headers = new HashMap<>();
            // The partner header is added only when multiple partners are active and an override
            // value is set.
            if(PartnerStrategy.isMultiplePartner() && !TextUtils.isEmpty(ConfigManager.partnerOverride)){
                headers.put("X-Partner-Override",ConfigManager.partnerOverride);
            }

            String method = data.getString("method");
            // A page that sends no method gets a GET request.
            if (method == null){
                method = "GET";
            }
            String endpoint = data.getString("url");

            // Route the request through the India node when required
            if (AndroidDeviceUtil.isSwitchIndiaNode(this) && endpoint != null) {
                endpoint = endpoint.replace("api.backend.example", "api.india.backend.example");
            }
            // Common fields are put after the page's body, so a page key with the same name, such
            // as locale, is replaced by the device value.
            Bundle body = data.getBundle("postBody");
            if (body == null){
                body = commonBody(endpoint);
            }
            else{
                body.putAll(commonBody(endpoint));
            }
            // fetchSubParams is evaluated twice here, once for the null check and once for the
            // merge.
            if (fetchSubParams(endpoint) != null) {
                body.putAll(fetchSubParams(endpoint));
            }
            // The merged Bundle is flattened by BundleUtils.toMap and sent as the JSON body.
            JSONObject jsonObject = new JSONObject(BundleUtils.toMap(body));

            PostbackHttpRequest postbackRequest = PostbackHttpRequest.builder(sdk)
                    .setEndpoint(endpoint)
                    .setBackupEndpoint(null)
                    .setQueryParameters(null)
                    .setHttpMethod(method)
                    .setHttpHeaders(headers)
                    .setBody(jsonObject)
                    .build();

            TaskRepeatRequest taskRequest = new TaskRepeatRequest(postbackRequest, sdk) {
                @Override
                public void requestFailed(int responseCode, String errorMessage, Object data) {
                    WebBaseActivity.this.logger.d(getClass().getSimpleName() + " : requestFailed() called with: responseCode = [" + responseCode + "], errorMessage = [" + errorMessage + "], response = [" + data + "]");
                    // Sends the page {"response":{"errorMessage":...,"responseCode":...}} with
                    // success false; a JSONException only leaves the object partly filled.
                    JSONObject failedResponse = new JSONObject();
                    try {
                        JSONObject response = new JSONObject();
                        response.put("errorMessage", errorMessage);
                        response.put("responseCode", responseCode);
                        failedResponse.put("response", response);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    listener.onCompletion(failedResponse.toString(),false);
                    // Starts as the UNKNOWN_ERROR name and is replaced by the "error" field of the
                    // response body when that parses; any parse failure is logged and the default
                    // kept.
                    String error = APIError.UNKNOWN_ERROR.name();
                    if (data != null){
                        try {
                            error = new JSONObject(data.toString()).getString("error");
                        } catch (Throwable th) {
                            WebBaseActivity.this.logger.e(th.getLocalizedMessage());
                        }
                    }
                    onRemoteServerError(trigger, error, errorMessage);
                }

                @Override
                public void requestHandled(Object data, int code) {
                    // The raw response is passed to the page as its string form, then the subclass
                    // is told of success.
                    listener.onCompletion(data.toString(),true);
                    onRemoteServerSuccess(trigger);
                }
            };

            if (interceptRequest(endpoint)) {
                handleInterceptedRequest(endpoint, taskRequest, postbackRequest);
            } else {
                sdk.getTaskManager().execute(taskRequest, TaskManager.ExecutionQueue.BACKGROUND);
            }
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.EVENT_TRACKING)) {
            Bundle data = trigger.getData();
            // A tracking trigger without data is ignored and nothing is sent.
            if (data == null) {
                return;
            }
            String eventName = data.getString("event_name");
            // A missing extra list becomes empty, so the event is still tracked with no key/value
            // pairs.
            ArrayList<Parcelable> events = data.getParcelableArrayList("extra");
            if (events == null) {
                events = new ArrayList<>();
            }
            eventTracking(eventName, events);
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.TOAST)) {
            Bundle data = trigger.getData();
            if (data == null) {
                return;
            }
            String message = data.getString("message");
            // A missing duration reads as 0, which is Toast.LENGTH_SHORT.
            int duration = data.getInt("duration");
            if (TextUtils.isEmpty(message)) {
                logger.d("jsbridge toast message is empty");
                return;
            }
            Toast.makeText(this, message, duration).show();
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.GET_CLIENT_INFO)) {
            // Replies with package name, version name and code, eid, eid type and device id; a
            // JSONException replies with the text "JSONException" and success false.
            JSONObject clientInfo = new JSONObject();
            try {
                clientInfo.put("cpn", DeviceInfoProvider.getInstance().getPackageName());
                clientInfo.put("cv", DeviceInfoProvider.getInstance().getVersionName());
                clientInfo.put("cvc", DeviceInfoProvider.getInstance().getVersionCode());
                clientInfo.put("eid", UserOptInManager.getEid(getApplicationContext()));
                clientInfo.put("eid_type", UserOptInManager.getEidType(getApplicationContext()));
                clientInfo.put("device_id", UserOptInManager.getDeviceId(getApplicationContext()));
                listener.onCompletion(clientInfo.toString(), true);
            } catch (JSONException e) {
                e.printStackTrace();
                listener.onCompletion("JSONException", false);
            }
        }
    }

    /**
     * Builds the device and app fields added to every bridge request; each call draws a fresh
     * UUID, so every request gets its own request_id.
     */
    private Bundle commonBody(String endpoint) {
        Bundle body = new Bundle();
        body.putString("request_id", UUID.randomUUID().toString());
        body.putString("client_package_name", getPackageName());
        body.putString("locale", DeviceInfoProvider.getInstance().getLocalString());
        body.putStringArray("architectures", DeviceInfoProvider.getInstance().getCPU());
        body.putInt("screen_dpi", DeviceInfoProvider.getInstance().getScreenDpi());
        body.putInt("android_api_level", DeviceInfoProvider.getInstance().getAndroidSDKVersion());
        // String.valueOf turns a null operator or CSC value into the text "null" rather than
        // omitting the key.
        body.putString("mccmnc", String.valueOf(DeviceInfoProvider.getInstance().getNetworkOperator()));
        body.putString("csc", String.valueOf(DeviceInfoProvider.getInstance().getCSCCode()));
        body.putString("eid", UserOptInManager.getEid(this));
        body.putInt("eid_type", UserOptInManager.getEidType(this));
        body.putString("device_id", UserOptInManager.getDeviceId(this));
        // Installed apps are collected only when the endpoint contains "recommendation"; other
        // endpoints get the plain device info.
        body.putBundle("device_info", endpoint.contains("recommendation") ? DeviceDataCollector.getInstance().collectDeviceInfoWithInstalledApps() : DeviceDataCollector.getInstance().collectDeviceInfo());
        body.putBundle("app_info", AppDataCollector.getInstance(this).collectAppInfo());
        return body;
    }

    private void eventTracking(String name, ArrayList<Parcelable> list) {
        // Nothing is tracked when no tracker is configured or the event has no name.
        if (configManager.tracker == null || name == null) {
            return;
        }
        List<HashMap> result = list.stream().map(new Function<Parcelable, HashMap>() {
            @Override
            public HashMap apply(Parcelable parcelable) {
                return mapEventBundle(parcelable);
            }
        }).collect(Collectors.toList());
        CoreSdk.getInstance(this).getTrackManager().trackWithExtra(configManager.tracker.eventsEndpoint, name, (List) result);
    }

    /**
     * Expects each Parcelable to be a Bundle holding "key" and "value"; the value is stringified,
     * so 3 becomes "3" and a missing value becomes "null".
     */
    public static HashMap mapEventBundle(Parcelable bundle) {
        Bundle bundle1 = (Bundle) bundle;
        HashMap map = new HashMap();
        map.put("key", bundle1.getString("key"));
        map.put("value", String.valueOf(bundle1.get("value")));
        return map;
    }

    private void initWebView() {
        // Passes this activity as the controller's listener, which routes page callbacks and
        // triggers back to the methods above.
        webViewController = new WebViewController(this, configManager, stringManager, this);
        webView = webViewController.getWebView();
        // -1 is MATCH_PARENT, so the overlay fills the WebView and is centered.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = Gravity.CENTER;
        loadingErrorView = new LoadingErrorView(this, configManager, stringManager, webViewController);
        loadingErrorView.setLayoutParams(layoutParams);
        webView.addView(loadingErrorView);
        // Dismissed right after being added so the overlay stays hidden until onFailed shows it.
        loadingErrorView.dismiss();
    }

    /**
     * Public so subclasses can show or hide the overlay outside the load callbacks.
     */
    public void showLoadErrorView() {
        loadingErrorView.show();
    }

    public void hideLoadErrorView() {
        loadingErrorView.dismiss();
    }
}
