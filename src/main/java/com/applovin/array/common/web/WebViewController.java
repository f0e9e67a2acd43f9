/*
 * Runs a WebView page for a configured web app and links it to native code through a JavaScript
 * bridge. The constructor sets up the WebView. When the config enables a local template, it also
 * routes requests for the web host to downloaded offline files or to bundled assets. startLoad or
 * retryLoad builds the page URL on a background thread, may rewrite it to a local index page, then
 * posts the load to the WebView with a two-minute timeout. Page callbacks share isError, isSuccess
 * and webAppUrlPre to choose between onPageFinished and onFailed. The page sends triggers to
 * executeTriggerAsync and gets each result through a named window function.
 */
package com.applovin.array.common.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.array.common.logger.LoggerProvider;
import com.applovin.array.common.provider.DeviceDataCollector;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.common.provider.SharedPreferencesProvider;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.array.common.util.AndroidDeviceUtil;
import com.applovin.array.common.util.ConnectionUtils;
import com.applovin.array.common.util.JsonUtils;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.LanguageStringManager;

import androidx.webkit.WebViewAssetLoader;
import webassets.AssetLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class WebViewController implements LoadingErrorView.DiscoveryLoadingErrorActionResponder {
    /**
     * Web host names; getWebHostUrl picks one by the India-node switch and the build environment,
     * and the chosen host is the one the asset loader serves.
     */
    public static final String WEB_HOST_URL_DEV = "dev.portal-host.example";
    public static final String WEB_HOST_URL_PROD = "portal-host.example";
    public static final String WEB_HOST_URL_DEV_INDIA = "india.dev.portal-host.example";
    public static final String WEB_HOST_URL_PROD_INDIA = "india.portal-host.example";

    /**
     * Directory name under the app's files dir that holds the downloaded offline copy of the web
     * template.
     */
    public static final String WEB_OFFLINE_PATH="weboffline";

    private static final String TAG = "hub.webController";
    private ConfigManager configManager;
    private AssetLoader assetLoader;
    /**
     * Milliseconds: 120 * 1000 = 120000, so a load not marked successful within two minutes is
     * reported as a failure.
     */
    private static final int WEB_LOAD_TIMEOUT = 120 * 1000; //120s
    /**
     * Kept as one instance so scheduleLoadingTimeout can remove the pending post before adding a
     * new one.
     */
    private final Runnable loadingTimeoutRunnable = this::handleLoadingTimeout;
    /**
     * URL saved before the query, ids and device data are added; page callbacks compare against
     * it, with every '/' removed, to tell the main page from its subresources.
     */
    private String webAppUrlPre;
    private final WebChromeClient webChromeClient = new WebChromeClientImpl();
    private final WebViewClientImpl webViewClient = new WebViewClientImpl();
    private final WebViewControllerListener listener;
    private final WebView webView;
    private Context context;
    /**
     * Set when a main-page, HTTP or SSL error is reported, and cleared at each load start and page
     * start; while true, onPageFinished reports nothing.
     */
    private Boolean isError = false;
    /**
     * Bound to the main looper; carries the load timeout and the non-https failure, which the
     * background URL builder posts.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    private final LoggerProvider logger;
    //WebView 是否返回成功
    private boolean isSuccess;

    /**
     * SharedPreferences key of the boolean flag that, together with all five index pages being
     * present, enables the offline directory.
     */
    public static final String OFFLINE_UPDATE_SUCCESS="OFFLINE_UPDATE_SUCCESS";

    public WebViewController(Context context, ConfigManager configManager, LanguageStringManager languageStringManager, WebViewControllerListener listener2) {
        this.logger=LoggerProvider.getInstance(context);
        this.context = context;
        this.listener = listener2;
        this.configManager = configManager;
        track("webview_initStart",null);
        //WebView初始化
        webView = new WebView(context);
        webView.setBackgroundColor(Color.WHITE);
        // Only a local template gives the client an asset loader; without one, both intercept
        // overloads fall back to the default WebView handling.
        if(isUseLocalWebTemplate()) {
            //资源初始化
            List<AssetLoader.PathHandler> pathHandlers = new ArrayList<AssetLoader.PathHandler>();
            String host = getWebHostUrl();
            // The downloaded copy is used only when the update flag is set and every index page
            // exists; otherwise the bundled app assets serve the same host.
            if(isWebOfflinePackageUpdateSuccess()) {
                logger.getLogger().d(TAG+" 使用web offline template package");
                pathHandlers.add(new AssetLoader.PathHandler(host, new WebViewAssetLoader.InternalStoragePathHandler(context, new File(context.getFilesDir(), WEB_OFFLINE_PATH))));
            }else{
                logger.getLogger().d(TAG+" 使用web Assets template package");
                pathHandlers.add(new AssetLoader.PathHandler(host, new WebViewAssetLoader.AssetsPathHandler(context)));
            }
            assetLoader = new AssetLoader(pathHandlers);
            webViewClient.setAssetLoader(assetLoader);
        }
        WebSettings webSettings = webView.getSettings();
        // Exposes this object's @JavascriptInterface methods to the page as a global object under
        // this name; executeTriggerAsync is the one the page calls.
        webView.addJavascriptInterface(this, "AppLovinDiscovery");
        //设置false以禁止'window.open()'创建新窗口
        webSettings.setSupportMultipleWindows(false);
        //不支持javascript通信不会有任何数据返回
        webSettings.setJavaScriptEnabled(true);
        //禁用本地文件系统访问资源。注意，禁用访问文件不影响Asset和资源路径的文件访问。
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);
        //进行垂直和水平滚动处理
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        //设置滚动条风格，没有滚动条或叠加它们
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        //绑定客户端
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        //禁用长按事件
        webView.setOnLongClickListener(v -> true);
    }

    private String getWebHostUrl() {
        if (AndroidDeviceUtil.isSwitchIndiaNode(context)) {
            return ArrayBuildConfig.env == ArrayBuildConfig.ENV.DEVELOPMENT ? WEB_HOST_URL_DEV_INDIA
                    : WEB_HOST_URL_PROD_INDIA;
        }
        return ArrayBuildConfig.env == ArrayBuildConfig.ENV.DEVELOPMENT ? WEB_HOST_URL_DEV
                : WEB_HOST_URL_PROD;
    }

    private boolean isUseLocalWebTemplate(){
        // A missing config means no local template, so the constructor skips the asset loader and
        // the URL is never rewritten.
        if(configManager==null){
            return false;
        }
        return configManager.webTemplateUseLocal;
    }

    private boolean isWebOfflinePackageUpdateSuccess(){
        SharedPreferencesProvider sharedPreferencesProvider=SharedPreferencesProvider.getInstance(context);
        boolean flag=sharedPreferencesProvider.getBoolean(OFFLINE_UPDATE_SUCCESS,false);
        return flag&&containsOffline();
    }

    //All bundled index pages must be present in the offline directory
    private boolean containsOffline(){
        File offlineDic = new File(context.getFilesDir(), WEB_OFFLINE_PATH);
        if(!offlineDic.exists()){
            return false;
        }
        File samsungFile = new File(offlineDic,"index-samsung.html");
        File tmobileFile = new File(offlineDic,"index-tmobile.html");
        File sliideFile=new File(offlineDic,"index-sliide.html");
        File realmeFile=new File(offlineDic,"index-realme.html");
        File directDownloadFile=new File(offlineDic,"index-direct-download.html");

        return directDownloadFile.exists()
                &&samsungFile.exists()
                &&tmobileFile.exists()
                &&sliideFile.exists()
                &&realmeFile.exists();
    }

    public void track(String event, HashMap<String, Object> eventParams) {
        // Requires a non-null configManager with a tracker, since both are read to find the events
        // endpoint.
        CoreSdk.getInstance(context).getTrackManager().track(configManager.tracker.eventsEndpoint, event, eventParams);
    }


    private void executeTriggerResponse(final Trigger trigger, final String resolveFuncName, final String rejectFuncName, final String response, final boolean isResolve) {
        // Posted because completions may arrive on any thread, while evaluateJavascript must run
        // on the WebView's thread.
        webView.post(() -> {
            logger.getLogger().d("Returning response back to webview: " + trigger + ": " + response);
            String script;
            if (isResolve) {
                // Function names are quoted as JSON string literals, but response is spliced in
                // raw, so it must be a valid JavaScript expression; e.g. resolveFuncName cb and
                // response {"a":1} give javascript: window["cb"]({"a":1});
                script = "javascript: window[" + JSONObject.quote(resolveFuncName) + "](" + response + ");";
            } else {
                script = "javascript: window[" + JSONObject.quote(rejectFuncName) + "](" + response + ");";
            }
            webView.evaluateJavascript(script, null);
        });
    }

    /**
     * Calls a global function with no arguments; callers must already be on the WebView's thread,
     * as executeTriggerAsync ensures by posting.
     */
    private void invokeJsFunction(String funcName) {
        String script = "javascript: window[" + JSONObject.quote(funcName) + "]();";
        webView.evaluateJavascript(script, null);
    }


    @Override
    public void onClickRetry() {
        // With a network, the current load is stopped and the page reloaded; without one, the
        // listener gets a network failure after a one-second delay.
        if (ConnectionUtils.isNetworkAvailable(context)) {
            webView.stopLoading();
            webView.reload();
        } else {
            webView.postDelayed(this::handleNetworkUnavailable, 1000);
        }
    }

    @Override
    public void onClickSkip() {
        listener.onSkip();
    }


    /**
     * Receives a trigger's outcome: statusCode becomes the raw argument of the JavaScript
     * callback, and isResolve picks the resolve or the reject function.
     */
    public interface OnCompletionListener {
        void onCompletion(String statusCode, boolean isResolve);
    }

    /**
     * Supplies the page URL and extra query, handles triggers and receives load events.
     * fetchWebUrl and fetchQueryParameters run off the main thread, and fetchQueryParameters may
     * return null. onFailed can fire more than once per load, e.g. for an error and later for the
     * timeout.
     */
    public interface WebViewControllerListener {
        String fetchWebUrl(WebViewController controller);

        String fetchQueryParameters(WebViewController controller);

        void onTrigger(Trigger trigger, OnCompletionListener completionListener);

        void onLoadStart(WebViewController controller);

        void onFailed(WebViewController controller, boolean isNetError, String errorReason);

        void onSkip();

        void onPageStarted(WebView webView, String url, Bitmap favicon);

        void onPageFinished(WebView webView, String url);

    }

    public void startLoad() {
        startLoadWebUrl(false);
    }

    public void retryLoad() {
        startLoadWebUrl(true);
    }

    private void startLoadWebUrl(final boolean retry) {
        // Switched off on every load; this setting is process-wide and applies to all WebViews in
        // the app.
        WebView.setWebContentsDebuggingEnabled(false);
        //重置重连状态
        isError = false;
        if (!retry) {
            listener.onLoadStart(this);
        }
        // The URL is built on AsyncTask's default serial background executor, and the final load
        // is posted back to the WebView.
        AsyncTask.execute(this::fetchAndLoadUrlBody);
    }

    void fetchAndLoadUrlBody() {
        // fetchWebUrl must return non-null, since contains is called on the result.
        String webAppUrl = listener.fetchWebUrl(this);
        webAppUrl = replaceUrlByProxy(webAppUrl);
        if (webAppUrl.contains("?")) {
            webAppUrl += "&";
        } else {
            webAppUrl += "?";
        }
        webAppUrl += "locale=" + DeviceInfoProvider.getInstance().getLocaleUrlString();
        webAppUrl += "&client_package_name=" + context.getPackageName();
        // Saved before the https check and the remaining parameters, so it is the prefix that the
        // final URL, and the URL WebView later reports, should start with.
        webAppUrlPre=webAppUrl;
        // A non-https URL never loads; the failure is posted to the main thread and this method
        // ends.
        if (!webAppUrl.startsWith("https")) {
            mainHandler.post(this::handleHttpsRequired);
            return;
        }
        String fetchQueryParameters = listener.fetchQueryParameters(this);
        if (fetchQueryParameters != null) {
            webAppUrl = webAppUrl + "&" + fetchQueryParameters;
        }


        // After the first step the URL always contains '?', so this always appends '&'.
        if (webAppUrl.contains("?")) {
            webAppUrl += "&";
        } else {
            webAppUrl += "?";
        }
        webAppUrl += "earid=" + UserOptInManager.getAppLovinRandomId(context) + "&device_id=" + UserOptInManager.getDeviceId(context);

        // isOffline follows the config flag, not whether the downloaded offline package is the one
        // in use.
        webAppUrl += isUseLocalWebTemplate()?"&isOffline=true": "&isOffline=false";

        // The advertising id and limit-tracking flag are appended as given; a missing id appears
        // as the text null.
        Bundle advertisingInfoBundle = DeviceDataCollector.getInstance().collectAdvertisingInfo();
        String collectAdvertisingIdfa = advertisingInfoBundle.getString("idfa");
        boolean collectAdvertisingDnt = advertisingInfoBundle.getBoolean("dnt");
        webAppUrl += "&gaid=" + collectAdvertisingIdfa;
        webAppUrl += "&limited_tracking=" + collectAdvertisingDnt;
        webAppUrl += "&networkCountryIso=" + AndroidDeviceUtil.getNetworkCountryIso(context);

        logger.getLogger().d("WebController : loadWeb() called: " + webAppUrl);
        // The rewrite runs after every parameter is added, so only the matched path segment
        // changes and the appended query stays.
        if(isUseLocalWebTemplate()) {
            logger.getLogger().d(TAG+"使用离线包资源");
            webAppUrl=offlineProcess(webAppUrl);
            logger.getLogger().d(TAG+"经过离线处理的地址："+webAppUrl);
        }
        track("webview_loadUrl",null);
        final String loadUrl = webAppUrl;
        // Posted because loadUrl must run on the WebView's thread, and the timeout is scheduled at
        // the same moment.
        webView.post(() -> handleLoadUrl(loadUrl));
    }

    //Maps the remote page path to the matching bundled index page
    private String offlineProcess(String url){
        String base;
        String replace;
        if(url.contains("direct-download/1.0/#")){
            base="/direct-download/1.0/#";
            replace="/assets/index-direct-download.html#";
        }else if(url.contains("/samsung/1.0/#")){
            base="/samsung/1.0/#";
            replace="/assets/index-samsung.html#";
        }else if(url.contains("/tmobile/1.0/#")){
            base="/tmobile/1.0/#";
            replace="/assets/index-tmobile.html#";
        }else if(url.contains("/sliide/1.0/#")){
            base="/sliide/1.0/#";
            replace="/assets/index-sliide.html#";
        }else if(url.contains("/realme/1.0/#")){
            base="/realme/1.0/#";
            replace="/assets/index-realme.html#";
        }else{
            return url;
        }
        return  url.replace(base,replace);
    }

    private String replaceUrlByProxy(String webAppUrl) {
        return webAppUrl;
    }

    /**
     * Posted to the main looper. Each load replaces any pending timeout.
     */
    private void scheduleLoadingTimeout() {
        mainHandler.removeCallbacks(loadingTimeoutRunnable);
        mainHandler.postDelayed(loadingTimeoutRunnable, WEB_LOAD_TIMEOUT);
    }

    //Handles for the timeout
    private void handleLoadingTimeout() {
        // Nothing in this class resets isSuccess, so once any load finishes successfully, later
        // timeouts report nothing; an error reported earlier does not cancel this timeout.
        if (!isSuccess) {
            listener.onFailed(this, false, "web load timeout");
        }
    }

    private void handleNetworkUnavailable() {
        listener.onFailed(this, true, "network don't connected");
    }

    private void handleHttpsRequired() {
        listener.onFailed(this, false, "url is not https start");
    }

    //Starts the timeout and loads the URL
    private void handleLoadUrl(String webAppUrl) {
        scheduleLoadingTimeout();
        webView.loadUrl(webAppUrl);
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * WebViewClient
     */
    public class WebViewClientImpl extends WebViewClient {
        /**
         * Null unless the constructor found a local template; when null, both intercept overloads
         * defer to the default handling.
         */
        private AssetLoader assetLoader;

        public WebViewClientImpl(){}

        public WebViewClientImpl(AssetLoader assetLoader){
            this.assetLoader = assetLoader;
        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
            track("webview_pageCommit",null);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            track("webview_pageStart",null);
            // Each new navigation clears the error flag, so a page that starts after a failure can
            // still report success.
            isError = false;
            logger.getLogger().d(getClass().getSimpleName() + " : onPageStarted() called with: view = [" + view + "], url = [" + url + "], favicon = [" + favicon + "]");
            super.onPageStarted(view, url, favicon);
            listener.onPageStarted(webView,url,favicon);
        }
        /**
         * Older string-based overload; it routes the same way as the request-based one below.
         */
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            AssetLoader localLoader = assetLoader;
            if (localLoader != null) {
                return localLoader.interceptRequest(Uri.parse(url));
            }
            return super.shouldInterceptRequest(view, url);
        }


        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            AssetLoader localLoader = assetLoader;
            if (localLoader != null) {
                return localLoader.interceptRequest(request.getUrl());
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            track("webview_pageFinish",null);
            logger.getLogger().d(getClass().getSimpleName() + " : onPageFinished() called with: view = [" + view + "], url = [" + url + "]");
            super.onPageFinished(view, url);
            // An error already reported for this navigation suppresses the finish callback.
            if (isError) {
                //error直接过掉；
                return;
            }

            if(!isSuccess){
                String u1=url.replace("/","");
                String u2=webAppUrlPre.replace("/","");
                if (u1.startsWith(u2)) {
                    isSuccess = true;
                }
            }
            // With a local template the loaded URL may have been rewritten to an index page and no
            // longer start with the prefix, so any error-free finish counts as success.
            if(!isSuccess&&isUseLocalWebTemplate()){
                isSuccess = true;
            }
            if(isSuccess){
                listener.onPageFinished(webView,url);
            }

        }

        @Override
        public void onReceivedError(WebView view,
                                    WebResourceRequest request, WebResourceError error) {
            logger.getLogger().d(getClass().getSimpleName() + " : onReceivedError() called with: view = [" + view + "], request = [" + request + "], error = [" + error + "]");
            super.onReceivedError(view, request, error);
            // Only errors for URLs matching the saved prefix, that is the main page, are reported;
            // subresource failures are only logged.
            String url = request.getUrl().toString();
            String u1=url.replace("/","");
            String u2=webAppUrlPre.replace("/","");
            if (u1.startsWith(u2)) {
                CharSequence errorReason = error.getDescription();
                int errorCode = error.getErrorCode();
                String reason = "errorCode: " + errorCode + " errorReason: " + errorReason;
                onLoadWebError(false, reason);
            }

        }

        @Override
        public void onReceivedHttpError(WebView view,
                                        WebResourceRequest request,
                                        WebResourceResponse errorResponse) {
            logger.getLogger().d(getClass().getSimpleName() + " : onReceivedHttpError() called with: view = [" + view + "], request = [" + request + "], errorResponse = [" + errorResponse + "]");
            super.onReceivedHttpError(view, request, errorResponse);
            // Same prefix filter as onReceivedError, so HTTP errors on images or scripts do not
            // fail the page.
            String url = request.getUrl().toString();
            String u1=url.replace("/","");
            String u2=webAppUrlPre.replace("/","");
            if (u1.startsWith(u2)) {
                CharSequence errorReason = errorResponse.getReasonPhrase();
                int errorCode = errorResponse.getStatusCode();
                String reason = "statusCode: " + errorCode + " errorReason: " + errorReason;
                onLoadWebError(false, reason);
            }

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            logger.getLogger().d(getClass().getSimpleName() + " : onReceivedSslError() called with: view = [" + view + "], handler = [" + handler + "], error = [" + error + "]");
            super.onReceivedSslError(view, handler, error);
            // Unlike the other error callbacks, every SSL error is reported, whichever URL raised
            // it.
            onLoadWebError(false, error.toString());
        }

        private void onLoadWebError(Boolean isNetError, String reason) {
            logger.getLogger().d(getClass().getSimpleName() + " : onLoadWebError() called with: withoutNetwork = [" + isNetError + "], error = [" + reason + "]");
            // Set before notifying so that a later onPageFinished for this navigation stays
            // silent.
            isError = true;
            listener.onFailed(WebViewController.this, isNetError, reason);
        }

        public void setAssetLoader(AssetLoader assetLoader) {
            this.assetLoader = assetLoader;
        }
    }

    /**
     * WebChromeClient
     */
    public class WebChromeClientImpl extends WebChromeClient {
        private WebChromeClientImpl() {}

        /**
         * Returning true marks the message as handled, so WebView does not log it itself and it
         * goes only to this logger.
         */
        @Override
        public boolean onConsoleMessage(ConsoleMessage message) {
            logger.getLogger().d(message.messageLevel() + ":" + message.message());
            //控制台消息不弹出
            return true;
        }
    }


    /**
     * Called by the page on a WebView background thread; the JSON becomes a Bundle and then a
     * Trigger, and the listener's completion sends its response to resolveFuncName or
     * rejectFuncName.
     */
    @JavascriptInterface
    public void executeTriggerAsync(String jsonString, String resolveFuncName, String rejectFuncName) {
        logger.getLogger().d(getClass().getSimpleName() + " : executeTriggerAsync() called with: serializedJson = [" + jsonString + "], resolveFuncName = [" + resolveFuncName + "], rejectFuncName = [" + rejectFuncName + "]");
        try {
            Bundle bundle = JsonUtils.toBundle(new JSONObject(jsonString));
            Trigger hubTrigger = new Trigger(bundle);
            //deal with the triggers
            listener.onTrigger(hubTrigger, (response, isResolve) -> executeTriggerResponse(hubTrigger, resolveFuncName, rejectFuncName, response, isResolve));
        } catch (Throwable th) {
            // Any failure, such as malformed JSON or a listener that throws, calls the reject
            // function with no arguments instead.
            logger.getLogger().e("Encountered exception while executing trigger async with resolveFuncName: " + resolveFuncName + " rejectFuncName: " + rejectFuncName + " data: " + jsonString, th);
            webView.post(() -> invokeJsFunction(rejectFuncName));
        }
    }

    /**
     * Calls window[eventName](data) directly, so callers must be on the WebView's thread. A null
     * or empty eventName drops data and calls the function named by String.valueOf(eventName) with
     * no arguments.
     */
    public void evaluateJavascript(String eventName, String data) {
        logger.getLogger().d(getClass().getSimpleName() + " : evaluateJavascript() called with: eventName = [" + eventName + "], message = [" + data + "]");
        String script;
        if (TextUtils.isEmpty(eventName)) {
            script = "javascript: window[" + JSONObject.quote(String.valueOf(eventName)) + "]();";
        } else {
            script = "javascript: window[" + JSONObject.quote(eventName) + "](" + data + ");";
        }
        webView.evaluateJavascript(script, null);
    }

    /**
     * Reloads without rescheduling the load timeout, unlike startLoad and retryLoad.
     */
    public void reload() {
        webView.reload();
    }


}
