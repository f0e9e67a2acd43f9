/*
 * Shows a full-screen web page for one ad token passed in the launching intent, and turns the
 * page's triggers into installs, app launches, tracking calls and status queries. onCreateView
 * reads and checks the intent extras through prepareData. onLoadWebView attaches the web view,
 * gets the view model and starts a pre-check request on an IO thread. The pre-check result is
 * observed through LiveData and either starts the page load (plus an immediate install for the
 * OneClick type) or reports an error and closes the task. While the page runs, requests to the
 * app-detail URL are answered from the response the view model cached for the ad token. The caller
 * package, ad token, type and per-package request ids kept in fields are shared by tracking,
 * install bundles and the callbacks to the direct download service manager. A static map of live
 * instances lets other code ask whether such a screen is open.
 */
package com.applovin.oem.am.ui.ads;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.applovin.array.common.ALog;
import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.common.enums.APIError;
import com.applovin.array.common.enums.AppHubServiceError;
import com.applovin.array.common.enums.FeatureType;
import com.applovin.array.common.enums.WebTriggerType;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.model.HttpResponseModel;
import com.applovin.array.common.provider.DeviceInfoProvider;
import com.applovin.array.common.util.AppUtils;
import com.applovin.array.common.util.BundleUtils;
import com.applovin.array.common.util.CollectionUtils;
import com.applovin.array.common.util.StatusBarUtils;
import com.applovin.array.common.util.ThreadPoolUtils;
import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebTriggerUtils;
import com.applovin.array.common.web.WebViewController;
import com.applovin.array.debug.panel.DebugPanel;
import com.applovin.array.debug.panel.config.DebugConfigManager;
import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.array.sdk.network.PostbackHttpRequest;
import com.applovin.array.sdk.task.TaskRepeatRequest;
import com.applovin.array.sdk.track.AppTrackingAppInfo;
import com.applovin.array.sdk.track.AppTrackingEventInfo;
import com.applovin.oem.am.R;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.dd.DirectDownloadServiceManager;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.inject.Inject;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DirectDownloadAppDetailsActivity extends Hilt_DirectDownloadAppDetailsActivity {
    private static final String TAG = "edison.DDAppDetail";
    /**
     * Path fragment matched with contains() against a trigger's "url" in onRemoteServerError and
     * onRemoteServerSuccess, to tell the app-detail request apart from other server calls.
     */
    private static final String getAppByAdTokenAPIURL = "array/appCenter/2.0/app";
    /**
     * Second fragment checked the same way; errors and successes for it are only tracked as
     * ad-space events and never close the screen.
     */
    private static final String getDdAdSpaceRecommendation = "/array/appCenter/1.0/recommendation";

    @Inject
    public Logger logger;

    @Inject
    public LanguageStringManager stringManager;

    @Inject
    public DirectDownloadServiceManager directDownloadServiceManager;

    /**
     * Supplies the ddAdSpace switch, the tracker endpoint, the web template URL and the main color
     * used below.
     */
    @Inject
    public ControlConfigManager configManager;

    /**
     * Queried only on IO threads, by openAppByLaunchActivity and the QUERY_APK_STATUS trigger,
     * which both read the most recent delivery record for a package.
     */
    @Inject
    public AppDeliveryInfoDao deliveryInfoDao;

    @Inject
    public Tracking tracking;

    @Inject
    public PreferencesSettingManager preferencesSettingManager;

    @Inject
    public RecommendGameWidgetManager recommendGameWidgetManager;

    /**
     * Each of these three constants serves twice: as the extra name given to the track manager and
     * as the key inside the bundle stored there. resetTrackBundle removes all of them when a
     * session starts.
     */
    private static final String EXTRA_KEY_DD_PACKAGE_BUNDLE = "dd_package_name";
    private static final String EXTRA_KEY_DD_TYPE_BUNDLE = "one_click";
    private static final String EXTRA_KEY_CALL_PACKAGE_BUNDLE = "call_package_name";
    private String callerPackageName;
    private String adToken;
    private String alExperimentId;
    private DirectDownloadAppDetailsViewModel viewModel;
    private ConstraintLayout webContentView;
    private ConstraintLayout loadingView;
    /**
     * Lets a broadcast with the dismiss action close this screen and its task; registered in
     * onCreate and unregistered in onDestroy, so it only acts while the activity exists.
     */
    private final BroadcastReceiver dismissBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.applovin.am.intent.action.ACTION_DISMISS_APP_DETAILS")) {
                finishAndRemoveTask();
            }
        }
    };

    /**
     * Sorts newest first: with a started at 100 and b at 200 the result is positive, so b comes
     * before a and index 0 of a sorted list is the latest delivery.
     */
    public static int compareByStartDownloadDesc(AppDeliveryInfo a,
                                                  AppDeliveryInfo b) {
        return Long.compare(b.getStartDownloadAt(), a.getStartDownloadAt());
    }

    /**
     * Gives each package one random request id for the life of this activity, so impression
     * tracking, click tracking and the install bundle for the same package carry the same id. A
     * null package gets "" and nothing is stored.
     */
    private String fetchRequestId(String packageName) {
        if (packageName == null) {
            return "";
        }

        String requestId = impressionApps.get(packageName);
        if (requestId == null) {
            requestId = UUID.randomUUID().toString();
            impressionApps.put(packageName, requestId);
        }
        return requestId;
    }

    /**
     * Lets content draw behind the system bars and the display cutout, then hides the status,
     * navigation and system bars through the compat insets controller.
     */
    private void fullScreen() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        }
        // A transparent navigation bar and divider keep the web page visible wherever the bar is
        // drawn.
        getWindow().setNavigationBarColor(Color.TRANSPARENT);
        getWindow().setNavigationBarDividerColor(Color.TRANSPARENT);
        // Short-edges mode lets the window extend into a cutout on the short screen edges instead
        // of leaving a band there.
        getWindow().getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        //获取Window的DecorView
        Window window2 = getWindow();
        View decorView = getWindow().getDecorView();
        //根据版本选择对应实现类
        WindowInsetsControllerCompat insetsController;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            insetsController = new WindowInsetsControllerCompat(window2, decorView);
        } else {
            insetsController = new WindowInsetsControllerCompat(window2, decorView);
        }
        insetsController.hide(WindowInsetsCompat.Type.statusBars());
        insetsController.hide(WindowInsetsCompat.Type.navigationBars());
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        insetsController.setSystemBarsBehavior(2);
    }

    /**
     * Builds {"app_info":{"package_name":..,"version_code":..}} for an installed package. It
     * returns null when the package manager cannot see the package or JSON building fails, and
     * GET_DEVICE_APP_INFO still passes that null to the page as a success.
     */
    private String getDeviceAppInfo(String packageName) {
        PackageInfo packageInfo = null;
        try {
            JSONObject json = new JSONObject();
            JSONObject pkgInfo = new JSONObject();
            packageInfo = this.getPackageManager().getPackageInfo(packageName, 0);
            pkgInfo.put("package_name", packageInfo.packageName);
            pkgInfo.put("version_code", packageInfo.getLongVersionCode());
            json.put("app_info", pkgInfo);
            logger.d(getClass().getSimpleName() + " : getDeviceAppInfo() called with: packageName = [" + packageName + "]" + ", versionCode:" + packageInfo.getLongVersionCode());
            return json.toString();
        } catch (PackageManager.NameNotFoundException | JSONException e) {
            logger.i("no query_package_permission or app not already install : " + packageName);
            return null;
        }
    }

    /**
     * Collapses a delivery status code into the three words the page understands. INSTALL_STARTED
     * gives "started"; INSTALL_SUCCESS and DELIVERY_ALREADY_INSTALL give "success"; the ten
     * failure codes give "failed". Any other code is returned as its decimal text, so a code of 5
     * outside these sets becomes "5".
     */
    private String getStatusByCode(int code) {
        if (DeliveryStatus.INSTALL_STARTED.getCode() == code) {
            return "started";
        } else if (DeliveryStatus.INSTALL_SUCCESS.getCode() == code || DeliveryStatus.DELIVERY_ALREADY_INSTALL.getCode() == code) {
            return "success";
        } else if (DeliveryStatus.DOWNLOAD_FAILED.getCode() == code || DeliveryStatus.TOKEN_RESOLUTION_FAILED.getCode() == code ||
                DeliveryStatus.INSTALL_FAILED.getCode() == code || DeliveryStatus.EXTRACT_FAILED.getCode() == code ||
                DeliveryStatus.VERIFICATION_FAILED.getCode() == code || DeliveryStatus.NO_DOWNLOAD_ABILITY.getCode() == code ||
                DeliveryStatus.COPY_OBB_FAILED.getCode() == code || DeliveryStatus.UNEXPECTED_EXCEPTION.getCode() == code ||
                DeliveryStatus.STORAGE_NO_ENOUGH.getCode() == code || DeliveryStatus.PERMISSIONS_CHECK_FAILED.getCode() == code) {
            return "failed";
        } else {
            return Integer.toString(code);
        }
    }

    /**
     * Turns one app spec from the page into the flat install bundle. The spec must be a Bundle
     * holding an "app_info" bundle. Token and attribution come from the top level, and package,
     * title, subtitle and icon come from app_info.
     */
    private Bundle buildInstallBundle(String requestType, Parcelable attribution) {
        Bundle bundle = (Bundle) attribution;
        BaseBundle appBundle = bundle.getBundle("app_info");

        Bundle installBundle = new Bundle();
        // Reusing the package's request id ties this install to the impression and click events
        // already tracked for that package.
        installBundle.putString("com.applovin.am.intent.extra.request_id", fetchRequestId(appBundle.getString("package_name")));
        installBundle.putString("com.applovin.am.intent.extra.request_type", requestType);
        installBundle.putString("com.applovin.am.intent.extra.delivery.download_token", bundle.getString("download_token"));
        installBundle.putString("com.applovin.am.intent.extra.package_name", appBundle.getString("package_name"));
        installBundle.putString("com.applovin.am.intent.extra.delivery.title", appBundle.getString("title"));
        installBundle.putString("com.applovin.am.intent.extra.delivery.subtitle", appBundle.getString("subtitle"));
        installBundle.putString("com.applovin.am.intent.extra.delivery.icon_url", appBundle.getString("icon_url"));
        installBundle.putBundle("com.applovin.am.intent.extra.delivery.attribution", bundle.getBundle("attribution"));
        return installBundle;
    }

    private void hideLoadingView() {
        // Both loading helpers check the current visibility first, so repeated load-start or
        // load-finish callbacks do not set it again.
        if (loadingView.getVisibility() == View.GONE) return;
        loadingView.setVisibility(View.GONE);
    }

    private boolean isDDAdSpaceEnable() {
        // Remote config turns the ad space on, and the debug panel can force it on even when
        // config has it off.
        return configManager.manager.fetchConfigItem("ddAdSpace").enable || DebugPanel.isEnableDdAdSpace();
    }

    /**
     * An empty list returns before triggerInstall, so no install batch or batch id is created for
     * it.
     */
    private void onInstall(List<Bundle> slimmedAppSpecs) {
        logger.d(getClass().getSimpleName() + " : onInstall() called with: slimmedAppSpecs = [" + slimmedAppSpecs + "]");
        if (slimmedAppSpecs.size() == 0) {
            return;
        }
        triggerInstall(slimmedAppSpecs);
    }

    /**
     * Runs only for the OneClick type, after a successful pre-check. It reads the cached pre-check
     * response, where "app" holds download_token, attribution and app_info. An impression is
     * always tracked first. A click and an install follow only when the version check says the app
     * needs installing or updating.
     */
    private void oneClickDownload() {
        ALog.d(TAG, "直接开始下载");
        /**
         * 取出preCheck 缓存的response 触发one click 下载任务
         */
        String jsonData = viewModel.getCachedResponse(adToken);

        try {
            JSONObject result = new JSONObject(jsonData);
            JSONObject attribution = result.getJSONObject("app");
            JSONObject app = attribution.getJSONObject("app_info");

            Bundle bundle = BundleUtils.fromJson(attribution);
            List<Bundle> appSpecList = new ArrayList<>();
            appSpecList.add(bundle);

            track(appSpecList, "DirectDownload", true);

            // When this check is false the method returns after the impression, so an app already
            // at the offered version gets no click event and no install.
            if (!AppUtils.isAppNeedInstallOrUpdate(this, app.getString("package_name"), app.getLong("version_code"))) {
                ALog.d(TAG, "应用已安装，不需要重复安装");
                return;
            }

            track(appSpecList, "DirectDownload", false);


            // Builds the same keys as buildInstallBundle, but from JSON instead of a page trigger;
            // any missing field throws JSONException, which is only printed, and nothing is
            // installed.
            String installRequestType = "DirectDownload";
            Bundle installBundle = new Bundle();
            installBundle.putString("com.applovin.am.intent.extra.request_id", fetchRequestId(app.getString("package_name")));
            installBundle.putString("com.applovin.am.intent.extra.request_type", installRequestType);
            installBundle.putString("com.applovin.am.intent.extra.delivery.download_token", attribution.getString("download_token"));
            installBundle.putString("com.applovin.am.intent.extra.package_name", app.getString("package_name"));
            installBundle.putString("com.applovin.am.intent.extra.delivery.title", app.getString("title"));
            installBundle.putString("com.applovin.am.intent.extra.delivery.subtitle", app.getString("subtitle"));
            installBundle.putString("com.applovin.am.intent.extra.delivery.icon_url", app.getString("icon_url"));
            installBundle.putBundle("com.applovin.am.intent.extra.delivery.attribution", BundleUtils.fromJson(attribution.getJSONObject("attribution")));
            List<Bundle> slimmedAppSpecs = new ArrayList<>();
            slimmedAppSpecs.add(installBundle);

            onInstall(slimmedAppSpecs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the package's launcher intent when one exists and closes this task after starting it.
     * Without one, it falls back to the activity recorded at delivery time.
     */
    private void openApp(String packageName) {
        Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
        logger.d(getClass().getSimpleName() + " : openApp() called with: packageName = [" + packageName + "]" + ",intent = " + intent);
        if (intent == null) {
            openAppByLaunchActivity(packageName);
        } else {
            startActivity(intent);
            tracking.track("dd_open_app_success", new HashMap<String, Object>() {{
                put("packageName", packageName);
            }});
            finishAndRemoveTask();
        }
    }

    /**
     * Reads delivery records on an IO thread and takes the launchable activity of the newest one.
     * If there are no records or that activity is empty, nothing is started and this screen stays
     * open.
     */
    private void openAppByLaunchActivity(final String packageName) {
        ThreadPoolUtils.executeIO(() -> {
            List<AppDeliveryInfo> appDeliveryInfos = deliveryInfoDao.getAppDeliveryInfo(packageName);
            if (!CollectionUtils.isEmpty(appDeliveryInfos)) {
                appDeliveryInfos.sort((a, b) -> compareByStartDownloadDesc(a, b));
                String launchActivity = appDeliveryInfos.get(0).getLaunchableActivity();
                logger.d(getClass().getSimpleName() + " : openAppByLaunchActivity: packageName = [" + packageName + "],launchActivity = " + launchActivity);
                ALog.d(TAG, "openAppByLaunchActivity: packageName = [" + packageName + "],launchActivity = " + launchActivity);
                if (!TextUtils.isEmpty(launchActivity)) {
                    Intent intent = new Intent();
                    intent.setClassName(packageName, launchActivity);
                    // The launch is started from this activity but targets another app's
                    // component, so it goes into a new task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // startActivity and finishAndRemoveTask must run on the main thread, so the
                    // result of the IO lookup is handed back there.
                    ThreadPoolUtils.executeOnMainThread(() -> {
                        openAppWithIntent(intent, packageName);
                    });
                }
            }
        });
    }

    /**
     * On success it tracks the launch and closes this task. If the component is missing or not
     * allowed, it tracks the failure with the exception name as the reason and leaves the screen
     * open.
     */
    public void openAppWithIntent(Intent intent, String packageName) {
        try {
            startActivity(intent);
            tracking.track("dd_open_app_success", new HashMap<String, Object>() {{
                put("packageName", packageName);
            }});
            finishAndRemoveTask();
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            tracking.track("dd_open_app_fail", new HashMap<String, Object>() {{
                put("packageName", packageName);
                put("reason", "ActivityNotFoundException");
            }});
        } catch (SecurityException e1) {
            e1.printStackTrace();
            tracking.track("dd_open_app_fail", new HashMap<String, Object>() {{
                put("packageName", packageName);
                put("reason", "SecurityException");
            }});
        }
    }

    /**
     * Opens the policy page in its own activity on top of this one; this screen is not finished.
     */
    private void openAppPrivacyPolicy(String url) {
        logger.d(getClass().getSimpleName() + " : showAppPrivacyPolicy() called with: url = [" + url + "]");

        Intent intent = new Intent(this, AppPrivacyPolicyActivity.class);
        intent.putExtra("privacyPolicyUrl", url);
        startActivity(intent);
    }

    /**
     * On success, stores the offered package name and event id with the track manager before
     * loading the page, then, for OneClick, starts the download while the page loads. On failure,
     * maps the API error as follows: INVALID_AD_TOKEN stays INVALID_AD_TOKEN, RESOURCE_NOT_FOUND
     * becomes APP_NOT_AVAILABLE, NETWORK_TIMEOUT stays NETWORK_TIMEOUT, and anything else becomes
     * UNKNOWN_ERROR. It then reports the error and closes the task.
     */
    private void handlePreCheckResult(HttpResponseModel data) {
        if (data.isSuccess()) {
            parseDDPackageName((String) data.getResponse());
            parseEventId((String) data.getResponse());
            logger.d(getClass().getSimpleName() + " : DirectDownload App PreCheck Success");
            tracking.track("dd_pre_check_success");
            webViewController.startLoad();
            if (TextUtils.equals(directDownloadType, "OneClick")) {
                oneClickDownload();
            }
        } else {
            logger.d(getClass().getSimpleName() + " : DirectDownload App PreCheck Fail: " + data.getErrorCode());
            hideLoadingView();
            String errorCode = AppHubServiceError.UNKNOWN_ERROR.name();
            if (TextUtils.equals(data.getErrorCode(), APIError.INVALID_AD_TOKEN.name())) {
                errorCode = AppHubServiceError.INVALID_AD_TOKEN.name();
            } else if (TextUtils.equals(data.getErrorCode(), APIError.RESOURCE_NOT_FOUND.name())) {
                errorCode = AppHubServiceError.APP_NOT_AVAILABLE.name();
            } else if (TextUtils.equals(data.getErrorCode(), APIError.NETWORK_TIMEOUT.name())) {
                errorCode = AppHubServiceError.NETWORK_TIMEOUT.name();
            }
            directDownloadServiceManager.onError(callerPackageName, adToken, errorCode, "DirectDownload");
            finishAndRemoveTask();
        }
    }

    private void startPreCheckRequest() {
        // Called on an IO thread from startLoadWebView; the parameters are the same ad_type and
        // ad_token pair the page's own requests use.
        viewModel.preCheckDirectDownloadApp(this, fetchSubParams(Env.getAppCenterAppDetailUrl()));
    }

    /**
     * Converts one extra entry to a key/value map. The value goes through String.valueOf, so an
     * int 3 becomes "3" and a missing value becomes "null".
     */
    private static void addTrackBundleEntry(ArrayList<Map<String, Object>> arr, Bundle bundle) {
        Map<String, Object> entryMap = new HashMap<>();
        entryMap.put("key", bundle.getString("key"));
        entryMap.put("value", String.valueOf(bundle.get("value")));
        arr.add(entryMap);
    }

    /**
     * Sends events on two channels. Every call adds one app entry per spec to the track manager:
     * "impression" with no extras, or "click" with from=install_button_click. For the DDAdSpace
     * source only, it also posts the tokens and extras of all specs to the first spec's impression
     * or click URL. With no tracker endpoint configured, neither channel is used.
     */
    private void track(List<Bundle> appSpecList, String source, boolean impression) {
        logger.d(getClass().getSimpleName() + " : track() called with: appSpecList = [" + appSpecList + "], source = [" + source + "], isImpression = [" + impression + "]");
        if (configManager.manager.tracker == null || configManager.manager.tracker.appEventsEndpoint == null) {
            return;
        }
        final AppTrackingEventInfo.AppTrackingEventExtraItem trackingFrom = new AppTrackingEventInfo.AppTrackingEventExtraItem("from", fetchFrom());
        List<AppTrackingAppInfo> adSpecList = new ArrayList<>();
        List<Map<String, Object>> impressionList = new ArrayList<>();
        appSpecList.forEach((element) -> {
            Bundle appInfo = element.getBundle("app_info");
            AppTrackingEventInfo appTrackingEventInfo = new AppTrackingEventInfo(impression ? "impression" : "click", impression ? null : Collections.singletonList(trackingFrom));
            adSpecList.add(new AppTrackingAppInfo(fetchRequestId(appInfo.getString("package_name")), element.getString("download_token"), source, BundleUtils.toJSONObject(element.getBundle("tracking")).toString(), Collections.singletonList(appTrackingEventInfo)));
            Map<String, Object> data = new HashMap<>();
            data.put("download_token", element.getString("download_token"));
            ArrayList<Map<String, Object>> extraList = new ArrayList<>();
            ArrayList<Bundle> extra = element.getParcelableArrayList("extra");
            if (extra != null) {
                extra.forEach((e) -> {
                    addTrackBundleEntry(extraList, e);
                });
                data.put("extra", extraList);
            }
            impressionList.add(data);
        });
        CoreSdk.getInstance(this).getTrackManager().track(configManager.manager.tracker.appEventsEndpoint, adSpecList);

        // Two DDAdSpace specs clicked together give one post to the first spec's click_url, with
        // "clicks" holding two maps of download_token and, where present, extra. If that URL is
        // missing, no post is sent.
        if (appSpecList.size() > 0 && "DDAdSpace".equals(source)) {
            String trackUrl = appSpecList.get(0).getBundle("tracking").getString(impression ? "impression_url" : "click_url");
            if (trackUrl == null) return;
            HashMap<String, Object> data = new HashMap<>();
            data.put(impression ? "impressions" : "clicks", impressionList);
            data.put("source", source);
            CoreSdk.getInstance(this).getTrackManager().attributionTracking(trackUrl, data);
        }
    }

    /**
     * Does nothing when no app-manager plugin is registered. Otherwise each call passes the whole
     * list as one batch under a new random id.
     */
    private void triggerInstall(List<Bundle> apps) {
        logger.d(getClass().getSimpleName() + " : triggerInstall() called with: apps = [" + apps + "]");
        if (PluginManager.getInstance().getPlugin(IAppManagerPlugin.class) == null) {
            return;
        }
        PluginManager.getInstance().getPlugin(IAppManagerPlugin.class).triggerInstall(UUID.randomUUID().toString(), false, apps);
    }

    /**
     * Sent as the "from" extra on every click event built by track.
     */
    public String fetchFrom() {
        return "install_button_click";
    }

    /**
     * Appends query parameters to the configured template, using "&" if it already has a query and
     * "?" if not. A template T without "?", in day mode, with consent given and the ad space off,
     * becomes T?theme=light&source=DIRECT_DOWNLOAD&hasUserConsent=true&ddAdSpace=false&cvc=
     * followed by the client version code. It returns "" when there is no template.
     */
    @Override
    public String fetchPreWebUrl() {
        if (configManager.manager.webTemplate != null) {
            String directDownloadTemplateURL = configManager.manager.webTemplate.directDownload;
            if (directDownloadTemplateURL != null) {
                StringBuilder directDownloadUrl = new StringBuilder(directDownloadTemplateURL);
                final int currentMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (configManager.manager.webTemplate.directDownload.contains("?")) {
                    directDownloadUrl.append("&");
                } else {
                    directDownloadUrl.append("?");
                }
                directDownloadUrl.append("theme=").append(currentMode == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light");
                directDownloadUrl.append("&source=").append(FeatureType.DIRECT_DOWNLOAD.name());
                directDownloadUrl.append("&hasUserConsent=").append(preferencesSettingManager.hasUserConsent());
                directDownloadUrl.append("&ddAdSpace=").append(isDDAdSpaceEnable());
                directDownloadUrl.append("&cvc=").append(DeviceInfoProvider.getInstance().getVersionCode());
                // When the debug panel mocks A/B tests, only its id is used; an empty debug id
                // adds no experiment parameter, even if the intent supplied one.
                if (DebugPanel.isMockAbTest()) {
                    String abTestId = DebugConfigManager.get().getAbTestId();
                    if (!TextUtils.isEmpty(abTestId)) {
                        directDownloadUrl.append("&alExperimentId=").append(abTestId);
                    }
                } else if (!TextUtils.isEmpty(alExperimentId)) {
                    directDownloadUrl.append("&alExperimentId=").append(alExperimentId);
                }
                if (TextUtils.equals(directDownloadType, "OneClick")) {
                    directDownloadUrl.append("&oneclick=true");
                }
                return directDownloadUrl.toString();
            }
        }
        return "";
    }

    @Override
    public Bundle fetchSubParams(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_type", FeatureType.DIRECT_DOWNLOAD.name());
        bundle.putString("ad_token", adToken);
        return bundle;
    }

    @Override
    public String fetchQueryParameters(WebViewController webViewController) {
        return null;
    }

    @Override
    public void handleInterceptedRequest(String url, TaskRepeatRequest taskRepeatRequest, PostbackHttpRequest httpRequest) {
        if (!TextUtils.isEmpty(url) && url.contains(Env.getAppCenterAppDetailUrl())) {
            String jsonData = viewModel.getCachedResponse(adToken);
            logger.d(getClass().getSimpleName() + " : 拦截请求：" + url + "，返回缓存数据");
            if (taskRepeatRequest != null && !TextUtils.isEmpty(jsonData)) {
                taskRepeatRequest.requestHandled(jsonData, HttpURLConnection.HTTP_OK);
            }
        }
    }

    @Override
    public boolean interceptRequest(String url) {
        // Only intercepts app-detail URLs while a non-empty cached response exists for this ad
        // token; other requests go out normally.
        return !TextUtils.isEmpty(url) && url.contains(Env.getAppCenterAppDetailUrl()) && !TextUtils.isEmpty(viewModel.getCachedResponse(adToken));
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.transparentStatusBar(getWindow());
        fullScreen();
        liveActivityInstanceMap.put(hashCode(), 1);
        IntentFilter intentFilter = new IntentFilter("com.applovin.am.intent.action.ACTION_DISMISS_APP_DETAILS");
        registerReceiver(dismissBroadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        tracking.track("dd_activity_show");
        logger.d("Direct download details activity started");
    }

    @Override
    public void onCreateView() {
        setContentView(R.layout.activity_full_screen_direct_download);
        setFinishOnTouchOutside(false);
        loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.GONE);
        TextView textView = findViewById(R.id.loading);
        textView.setText(stringManager.getString("OOBEUI012"));
        ProgressBar progressBar = findViewById(R.id.progress_bar);
        progressBar.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(Color.parseColor(configManager.manager.getMainColor()), PorterDuff.Mode.MULTIPLY));
        logger.d(getClass().getSimpleName() + " : onCreate() called with: preferencesSetting.getPreferencesSetting() = [" + preferencesSettingManager.getPreferencesSetting() + "]");
        if (!prepareData()) {
            finishAndRemoveTask();
        }
    }

    @Override
    public void onDestroy() {
        if (appDetailsShown) {
            directDownloadServiceManager.onAppDetailDismissed(callerPackageName, adToken);
        }
        unregisterReceiver(dismissBroadcastReceiver);
        liveActivityInstanceMap.remove(hashCode());
        super.onDestroy();
    }

    @Override
    public void onFailed(WebViewController webViewController, boolean isNetworkError, String logMessage) {
        super.onFailed(webViewController, isNetworkError, logMessage);
        if (isDirectDownloadFinish) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("errorCode", isNetworkError ? AppHubServiceError.NO_NETWORK.name() : AppHubServiceError.UNKNOWN_ERROR.name());
            data.put("source", "DDAdSpace");
            tracking.track("dd_ad_space_error", data);
        } else {
            directDownloadServiceManager.onError(callerPackageName, adToken, isNetworkError ? AppHubServiceError.NO_NETWORK.name() : AppHubServiceError.UNKNOWN_ERROR.name(), "DirectDownload");
        }
        finishAndRemoveTask();
    }

    @Override
    public void onLoadFinish(boolean success) {
        logger.d(getClass().getSimpleName() + " : onLoadFinish() called with: isSuccess = [" + success + "]");
        hideLoadingView();
    }

    @Override
    public void onLoadStart(WebViewController webViewController) {
        logger.d(getClass().getSimpleName() + " : showLoading() called with: controller = [" + webViewController + "]");
        showLoadingView();
    }

    @Override
    public void onLoadWebView() {
        FrameLayout.LayoutParams contentLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webContentView = findViewById(R.id.web_content_view);
        webView.setLayoutParams(contentLayoutParams);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webContentView.setBackgroundColor(Color.TRANSPARENT);
        webContentView.addView(webView, 0);
        ViewModelStore viewModelStore = getViewModelStore();
        ViewModelProvider.Factory viewModelFactory = getDefaultViewModelProviderFactory();
        CreationExtras creationExtras = getDefaultViewModelCreationExtras();
        viewModel = new ViewModelProvider(viewModelStore, viewModelFactory, creationExtras).get(DirectDownloadAppDetailsViewModel.class);
        startLoadWebView();
    }

    @Override
    public void onRemoteServerError(Trigger trigger, String errorCode, String message) {
        logger.d(getClass().getSimpleName() + " : onRemoteServerError() called with: trigger = [" + trigger + "], errorCode = [" + errorCode + "], errorMessage = [" + message + "]");
        if (trigger.getData().getString("url").contains(getAppByAdTokenAPIURL)) {
            if (errorCode.equals(APIError.INVALID_AD_TOKEN.name())) {
                directDownloadServiceManager.onError(callerPackageName, adToken, AppHubServiceError.INVALID_AD_TOKEN.name(), "DirectDownload");
            } else if (errorCode.equals(APIError.RESOURCE_NOT_FOUND.name())) {
                directDownloadServiceManager.onError(callerPackageName, adToken, AppHubServiceError.APP_NOT_AVAILABLE.name(), "DirectDownload");
            } else if (errorCode.equals(APIError.NETWORK_TIMEOUT.name())) {
                directDownloadServiceManager.onError(callerPackageName, adToken, AppHubServiceError.NETWORK_TIMEOUT.name(), "DirectDownload");
            } else {
                directDownloadServiceManager.onError(callerPackageName, adToken, AppHubServiceError.UNKNOWN_ERROR.name(), "DirectDownload");
            }
            finishAndRemoveTask();
        } else if (trigger.getData().getString("url").contains(getDdAdSpaceRecommendation)) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("errorCode", errorCode);
            data.put("source", "DDAdSpace");
            tracking.track("dd_ad_space_error", data);
        }
    }

    @Override
    public void onRemoteServerSuccess(Trigger trigger) {
        logger.d(getClass().getSimpleName() + " : onRemoteServerSuccess() called with: trigger = [" + trigger + "]");
        if (trigger.getData().getString("url").contains(getAppByAdTokenAPIURL)) {
            directDownloadServiceManager.onAppDetailsShown(callerPackageName, adToken);
            appDetailsShown = true;
        } else if (trigger.getData().getString("url").contains(getDdAdSpaceRecommendation)) {
            tracking.track("dd_ad_space_show");
        }
    }

    @Override
    public void onSkip() {
        finishAndRemoveTask();
    }

    @Override
    public void onTrigger(Trigger trigger, WebViewController.OnCompletionListener completionListener) {
        super.onTrigger(trigger, completionListener);
        ALog.d(TAG, "onTrigger: " + trigger.getType() + "，  data=" + trigger.getData());
        if (WebTriggerUtils.isOfType(trigger, WebTriggerType.APP_REQUESTS)) {
            Collection<Parcelable> appSpecs = trigger.getData().getParcelableArrayList("app_specs");
            String source = trigger.getData().getString("source");
            List<Bundle> slimmedAppSpecs = appSpecs.stream().map(appSpec -> {
                return buildInstallBundle(source, appSpec);
            }).collect(Collectors.toList());
            onInstall(slimmedAppSpecs);
            // Only the DirectDownload source marks the main download as started; installs from the
            // ad space leave the flag unchanged.
            if ("DirectDownload".equals(source)) {
                directDownloadServiceManager.onDownloadStarted(callerPackageName, adToken);
                isDirectDownloadFinish = true;
            }
            List<Bundle> appSpecList = appSpecs.stream().map(appSpec -> (Bundle) appSpec).collect(Collectors.toList());
            if (appSpecList.size() > 0) {
                track(appSpecList, source, false);
            }
            // For an ad-space install under the SEM installer in OneClick mode, or whenever the ad
            // space is enabled, the page stays open and only gets a completion.
            if ((PartnerStrategy.isSemInstaller()
                    && TextUtils.equals(directDownloadType, "OneClick")
                    && TextUtils.equals(source, "DDAdSpace")) || isDDAdSpaceEnable()) {
                completionListener.onCompletion("", true);
                return;
            }
            //启动下载二次弹窗DeliveryAdDownloadDialogActivity
            Intent intent = new Intent(this, DeliveryAdDownloadDialogActivity.class);
            startActivity(intent);
            // finish() rather than finishAndRemoveTask() keeps the task alive, so the dialog
            // opened just before stays on screen.
            finish();
            return;
        }
        if (WebTriggerUtils.isOfType(trigger, WebTriggerType.DIRECT_DOWNLOAD_CLOSE)) {
            finishAndRemoveTask();
            return;
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.GET_PREFERENCE_SETTING)) {
            completionListener.onCompletion(preferencesSettingManager.getPreferencesSetting(), true);
            return;
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.UPDATE_PREFERENCE_SETTING)) {
            // Settings are saved from the trigger data as JSON, and the page gets no completion
            // for this trigger.
            preferencesSettingManager.updatePreferencesSetting(BundleUtils.toJSONObject(trigger.getData()));
            return;
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.GET_DEVICE_APP_INFO)) {
            String packageName = trigger.getData().getString("package_name");
            ALog.d(TAG, "GET_DEVICE_APP_INFO:" + packageName);
            if (packageName == null) {
                // A missing package name is reported to the page as a failed completion with a
                // fixed message.
                completionListener.onCompletion("package_name not found", false);
                return;
            }
            String json = getDeviceAppInfo(packageName);
            ALog.d(TAG, "appInfo:" + json);
            completionListener.onCompletion(json, true);
            return;
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.OPEN_APP)) {
            String packageName = trigger.getData().getString("package_name");
            if (packageName != null) {
                openApp(packageName);
            }
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.OPEN_APP_PRIVACY_POLICY)) {
            String url = trigger.getData().getString("url");
            if (url != null) {
                openAppPrivacyPolicy(url);
            }
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.APP_IMPRESSION)) {
            Collection<Parcelable> appSpecs = trigger.getData().getParcelableArrayList("app_specs");
            // An absent or empty spec list falls through without tracking or completion.
            if (appSpecs != null && !appSpecs.isEmpty()) {
                String source = trigger.getData().getString("source");
                List<Bundle> appSpecList = appSpecs.stream().map(appSpec -> (Bundle) appSpec).collect(Collectors.toList());
                if (appSpecList.size() == 0) {
                    return;
                }
                track(appSpecList, source, true);
                return;
            }
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.QUERY_APK_STATUS)) {
            String packageName = trigger.getData().getString("package_name");
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            // The database read runs on an IO thread, and the completion listener is called from
            // that thread. Only the newest delivery record decides the status. A package with no
            // records gets a failed completion with "package_name not found".
            ThreadPoolUtils.executeIO(() -> {
                List<AppDeliveryInfo> appDeliveryInfos = deliveryInfoDao.getAppDeliveryInfo(packageName);
                if (!CollectionUtils.isEmpty(appDeliveryInfos)) {
                    appDeliveryInfos.sort((a, b) -> compareByStartDownloadDesc(a, b));
                    int deliveryStatus = appDeliveryInfos.get(0).getDeliveryStatus();
                    JSONObject json = new JSONObject();
                    try {
                        json.put("package_name", packageName);
                        json.put("install_status", getStatusByCode(deliveryStatus));
                        json.put("process", 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    completionListener.onCompletion(json.toString(), true);
                } else {
                    completionListener.onCompletion("package_name not found", false);
                }
            });
        }
    }

    /**
     * Set when the app-detail request succeeds; onDestroy reads it to decide whether to report a
     * dismissal.
     */
    private Boolean appDetailsShown = false;
    /**
     * Package name to request id, filled lazily by fetchRequestId and kept for the life of this
     * activity.
     */
    private HashMap<String, String> impressionApps = new HashMap<>();
    /**
     * Set once a DirectDownload-sourced install is triggered; it changes how onFailed reports
     * errors afterwards.
     */
    private boolean isDirectDownloadFinish = false;
    //用于判断是DirectDownload还是OneClick类型
    private String directDownloadType = "DirectDownload";
    /**
     * Static and shared by all instances. Each live activity adds its hash code with value 1 in
     * onCreate and removes it in onDestroy, so the map size counts open screens.
     */
    public static HashMap<Integer, Integer> liveActivityInstanceMap = new HashMap<>();

    public static boolean isDirectDownloadActive() {
        ALog.d("DirectDownloadActivity", "isDirectDownloadActive() called :" + liveActivityInstanceMap.size());
        return liveActivityInstanceMap.size() > 0;
    }

    /**
     * Clears the previous session's tracking extras before reading new ones. The type and caller
     * are stored before validation, so they are set even when the method then fails. A null caller
     * is reported as NO_PACKAGE_NAME with an empty caller, and a null token as INVALID_AD_TOKEN.
     * An intent with no extras returns false without reporting anything.
     */
    private boolean prepareData() {
        resetTrackBundle();
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            callerPackageName = extras.getString("caller_package_name");
            adToken = extras.getString("ad_token");
            // Any value other than "OneClick", including the default, takes the normal path with
            // no automatic install.
            directDownloadType = extras.getString("direct_download_type", "DirectDownload");
            //这个dd类型是OneClick还是DirectDownload 顺便插入到track sdk bundle
            saveDdType(directDownloadType);
            //插入caller到trackSdk
            saveCallPackageName(callerPackageName);
            if (callerPackageName == null) {
                logger.e(getClass().getSimpleName() + " : prepareData() called callerPackageName == null");
                directDownloadServiceManager.onError("", TextUtils.isEmpty(adToken) ? "" : adToken, "NO_PACKAGE_NAME", "DirectDownload");
                return false;
            }

            if (adToken == null) {
                directDownloadServiceManager.onError(callerPackageName, "", "INVALID_AD_TOKEN", "DirectDownload");
                return false;
            }

            // The optional extra bundle supplies the experiment id used in the page URL and is
            // stored whole with the track manager under "maxBundle".
            Bundle packageBundle = extras.getBundle("max_extra");
            if (packageBundle != null && !packageBundle.isEmpty()) {
                ALog.d(TAG, "插入max extra");
                alExperimentId = packageBundle.getString("array_experiment_id", "");
                //保存max extra到trackSdk
                CoreSdk.getInstance(this).getTrackManager().insertExtra("maxBundle", packageBundle);
            } else {
                ALog.d(TAG, "maxSDK 未传递 max extra");
            }
            ALog.d(TAG, "dd的类型=" + directDownloadType);
        } else {
            return false;
        }

        logger.d(getClass().getSimpleName() + " : prepareData() called adToken:" + adToken + "," + "callerPackageName:" + callerPackageName);
        return true;
    }

    /**
     * MAX EXTRA
     */
    private void resetTrackBundle() {
        ALog.d(TAG, "resetTrackBundle()");
        // Removes the same four extras that prepareData, parseDDPackageName and saveDdType insert,
        // so values from an earlier ad do not carry over.
        CoreSdk.getInstance(this).getTrackManager().removeExtra(EXTRA_KEY_DD_TYPE_BUNDLE);
        CoreSdk.getInstance(this).getTrackManager().removeExtra(EXTRA_KEY_CALL_PACKAGE_BUNDLE);
        CoreSdk.getInstance(this).getTrackManager().removeExtra("maxBundle");
        CoreSdk.getInstance(this).getTrackManager().removeExtra(EXTRA_KEY_DD_PACKAGE_BUNDLE);
    }

    private void saveCallPackageName(String callerPackageName) {
        // An empty or null caller is not stored; the null case is then rejected by prepareData.
        if (TextUtils.isEmpty(callerPackageName)) {
            return;
        }
        ALog.d(TAG, "caller的名字=" + callerPackageName);
        Bundle packageNameBundle = new Bundle();
        packageNameBundle.putString(EXTRA_KEY_CALL_PACKAGE_BUNDLE, callerPackageName);
        CoreSdk.getInstance(this).getTrackManager().insertExtra(EXTRA_KEY_CALL_PACKAGE_BUNDLE, packageNameBundle);
    }

    private void parseDDPackageName(String response) {
        // Reads app.app_info.package_name from the pre-check response. If any level is missing,
        // the exception is printed and no package extra is stored.
        if (TextUtils.isEmpty(response)) {
            return;
        }
        try {
            JSONObject result = new JSONObject(response);
            String packageName = result.getJSONObject("app").getJSONObject("app_info").getString("package_name");
            ALog.d(TAG, "dd的名字=" + packageName);
            Bundle packageNameBundle = new Bundle();
            packageNameBundle.putString(EXTRA_KEY_DD_PACKAGE_BUNDLE, packageName);
            CoreSdk.getInstance(this).getTrackManager().insertExtra(EXTRA_KEY_DD_PACKAGE_BUNDLE, packageNameBundle);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans app.extra for the first entry whose key is "event_id" and stores its value, then
     * stops. For [{"key":"a","value":"1"},{"key":"event_id","value":"e7"}] it stores "e7". An
     * entry without "key" throws and ends the scan.
     */
    private void parseEventId(String response) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        try {
            JSONObject result = new JSONObject(response);
            JSONArray extra = result.getJSONObject("app").getJSONArray("extra");
            if (extra.length() > 0) {
                for (int i = 0; i < extra.length(); i++) {
                    JSONObject jsonObject = extra.getJSONObject(i);
                    if (jsonObject != null) {
                        String key = jsonObject.getString("key");
                        if (TextUtils.equals(key, "event_id")) {
                            String eventId = jsonObject.getString("value");
                            ALog.d(TAG, "Server回传的eventId=" + eventId);
                            //保存eventId到track SDK
                            CoreSdk.getInstance(this).getTrackManager().insertMaxEventId(eventId);
                            return;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveDdType(String directDownloadType) {
        Bundle ddTypeBundle = new Bundle();
        // Stored as a boolean that is true only for exactly "OneClick", so the default
        // "DirectDownload" or any other text gives false.
        ddTypeBundle.putBoolean(EXTRA_KEY_DD_TYPE_BUNDLE, TextUtils.equals(directDownloadType, "OneClick"));
        CoreSdk.getInstance(this).getTrackManager().insertExtra(EXTRA_KEY_DD_TYPE_BUNDLE, ddTypeBundle);
    }

    private void showLoadingView() {
        if (loadingView.getVisibility() == View.VISIBLE) return;
        loadingView.setVisibility(View.VISIBLE);
    }

    private void startLoadWebView() {
        // The observer is registered before the pre-check starts on an IO thread, so the result
        // reaches handlePreCheckResult on the main thread. The loading view is shown first, and
        // the web page load begins only after a successful result.
        viewModel.getPreCheckLiveData().observe(this, this::handlePreCheckResult);
        showLoadingView();
        ThreadPoolUtils.executeIO(this::startPreCheckRequest);
    }
}
