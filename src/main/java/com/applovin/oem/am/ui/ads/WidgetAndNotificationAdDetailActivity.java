/*
 * Shows a bottom-anchored web popup for a direct-download, notification or widget ad and turns the
 * page's requests into app installs. onCreateView sizes the window and validates the intent
 * through prepareData. onLoadWebView attaches the inherited web view and starts loading, and
 * onLoadStart and onLoadFinish toggle the spinner. onTrigger answers the page: an APP_REQUESTS
 * trigger converts each app spec into an install bundle, hands the list to the app-manager plugin,
 * reports a click and replaces this screen with the download dialog. adType, read once from the
 * intent, selects the tracking source name, the URL source parameter and the widget-only paths,
 * while a static map counts live instances for isDirectDownloadActive.
 */
package com.applovin.oem.am.ui.ads;

import androidx.core.app.NotificationManagerCompat;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.array.common.ALog;
import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.common.enums.WebTriggerType;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.BundleUtils;
import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebTriggerUtils;
import com.applovin.array.common.web.WebViewController;
import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.Config;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.array.sdk.track.AppTrackingAppInfo;
import com.applovin.array.sdk.track.AppTrackingEventInfo;
import com.applovin.oem.am.R;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.dd.DirectDownloadServiceManager;
import com.applovin.oem.am.tracking.Tracking;
import com.applovin.oem.am.widget.recommend.RecommendGameWidgetManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

public class WidgetAndNotificationAdDetailActivity extends Hilt_WidgetAndNotificationAdDetailActivity {

    /**
     * Accepted values of the ad_type extra: prepareData admits ddad and nad only with an ad_token,
     * and wgad only with app_info.
     */
    public static final String PARAMETER_AD_TYPE_DDAD = "ddad";
    public static final String PARAMETER_AD_TYPE_NAD = "nad";
    public static final String PARAMETER_AD_TYPE_WGAD = "wgad";
    private String adType;
    private String adToken;
    private String callerPackageName;
    private ConstraintLayout loadingView;
    private ConstraintLayout webContentView;
    /**
     * Keyed by each live instance's hashCode with the value always 1, so only the number of keys
     * matters to isDirectDownloadActive.
     */
    public static HashMap<Integer, Integer> liveActivityInstanceMap = new HashMap<>();
    /**
     * These public fields are written directly by the generated members injector, so they must
     * stay non-private.
     */
    public Logger logger;
    public PreferencesSettingManager preferencesSettingManager;
    public ControlConfigManager configManager;
    public RecommendGameWidgetManager recommendGameWidgetManager;
    public DirectDownloadServiceManager directDownloadServiceManager;
    public Tracking tracking;
    public LanguageStringManager stringManager;
    /**
     * Raw JSON text from the app_info extra; for wgad ads it is spliced unquoted into the REQUEST
     * trigger reply, so it must already be valid JSON.
     */
    private String appInfo;

    /**
     * True while at least one instance sits between onCreate and onDestroy.
     */
    public static boolean isDirectDownloadActive() {
        ALog.d("DirectDownloadActivity", "isDirectDownloadActive() called :" + liveActivityInstanceMap.size());
        return liveActivityInstanceMap.size() > 0;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and removed before super.onDestroy, so the entry covers
        // the whole lifetime of the instance.
        liveActivityInstanceMap.put(hashCode(), 1);
    }

    @Override
    public void onDestroy() {
        liveActivityInstanceMap.remove(hashCode());
        super.onDestroy();
    }

    @Override
    public void onCreateView() {
        setContentView(R.layout.activity_direct_download);
        setFinishOnTouchOutside(false);

        // Without dimming, the popup floats over whatever is underneath instead of darkening it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawableResource(R.drawable.direct_download_background);

        getWindow().setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Lifts the window 12 dp above the bottom edge; at density 2.0 that is 24 px.
        layoutParams.y = (int) (12 * this.getResources().getDisplayMetrics().density);
        getWindow().setAttributes(layoutParams);

        // Leaves 24 dp on each side: on a 1080 px wide screen at density 2.0 the width is 1080 -
        // 96 = 984 px.
        findViewById(R.id.web_content_view).getLayoutParams().width = (int) (getResources().getDisplayMetrics().widthPixels - 48 * getResources().getDisplayMetrics().density);

        // Leaves 116 dp of the screen height free; at 2340 px and density 2.0 the popup is 2340 -
        // 232 = 2108 px tall.
        findViewById(R.id.popup).getLayoutParams().height = (int) (getResources().getDisplayMetrics().heightPixels - 116 * getResources().getDisplayMetrics().density);


        loadingView = findViewById(R.id.loading_view);
        // Stays hidden until onLoadStart shows it.
        loadingView.setVisibility(View.GONE);

        ((TextView) findViewById(R.id.loading)).setText(this.stringManager.getString("OOBEUI012"));

        ProgressBar progressBar = findViewById(R.id.progress_bar);
        // MULTIPLY tints the spinner with the configured main color; Color.parseColor throws
        // IllegalArgumentException if that string is not a valid color.
        progressBar.getIndeterminateDrawable().setColorFilter(
                new PorterDuffColorFilter(Color.parseColor(configManager.manager.getMainColor()), PorterDuff.Mode.MULTIPLY)
        );

        logger.d(getClass().getSimpleName() + " : onCreate() called with: preferencesSetting.getPreferencesSetting() = [" + preferencesSettingManager.getPreferencesSetting() + "]");

        // Runs only after all views are set up; when the intent lacks the extras required for its
        // ad type, the task is closed right away.
        if (!prepareData()) {
            finishAndRemoveTask();
        }
    }

    /**
     * Copies the intent extras into fields and reports whether they describe a showable ad.
     * Example: ad_type nad with an ad_token returns true, while ad_type wgad without app_info
     * falls through and returns false, since only ddad and nad pass the final check. With no
     * extras at all it returns false.
     */
    private boolean prepareData() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            adType = extras.getString("ad_type");
            adToken = extras.getString("ad_token");
            callerPackageName = extras.getString("caller_package_name");
            appInfo = extras.getString("app_info");
            // WGAD 广告需要 AppInfo 参数
            if (appInfo != null && PARAMETER_AD_TYPE_WGAD.equals(adType)) {
                logger.d(getClass().getSimpleName() + " : prepareData() called" + appInfo);
                // Returning here skips the notification cleanup and click tracking below.
                return true;
            }
            String id = intent.getStringExtra("com.applovin.am.notification.ad.id");
            if (id != null) {
                NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);
                // Clears the notification that opened this screen, looked up with a null tag and
                // the id string's hashCode, then records the click under the same id.
                notificationManagerCompat.cancel(null, id.hashCode());
                tracking.track("notification_ads_click", new HashMap<String, Object>() {{
                    put("notificationId", id);
                }});
            }
            return adToken != null && ("ddad".equals(adType) || "nad".equals(adType));
        }
        return false;
    }

    @Override
    public String fetchPreWebUrl() {
        Config.WebTemplate webTemplate = configManager.manager.webTemplate;
        if (webTemplate != null && webTemplate.directDownload != null) {
            int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            String url = webTemplate.directDownload;
            // The separator depends on whether the template already has a query, so each later
            // parameter can start with &.
            url = url + (url.contains("?") ? "&" : "?") + "theme=" + (currentNightMode == Configuration.UI_MODE_NIGHT_YES ? "dark" : "light");
            url = url + "&source=" + adType;
            url = url + "&hasUserConsent=" + preferencesSettingManager.hasUserConsent();
            return url;
        }
        return "";
    }

    @Override
    public Bundle fetchSubParams(String webUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("ad_type", adType);
        bundle.putString("ad_token", adToken);
        return bundle;
    }

    @Override
    public void onTrigger(Trigger trigger, WebViewController.OnCompletionListener completionListener) {
        if (PARAMETER_AD_TYPE_WGAD.equals(adType) && WebTriggerUtils.isOfType(trigger, WebTriggerType.REQUEST)) {
            if (appInfo != null) {
                completionListener.onCompletion("{\"app\":" + appInfo + "}", true);
                return;
            }
        }
        super.onTrigger(trigger, completionListener);
        if (WebTriggerUtils.isOfType(trigger, WebTriggerType.APP_REQUESTS)) {
            // Each app_specs entry must be a Bundle, because buildInstallRequest casts it.
            List<Bundle> apps = trigger.getData().getParcelableArrayList("app_specs").stream()
                    .map(parcelable -> buildInstallRequest(parcelable))
                    .collect(Collectors.toList());
            onInstall(apps);
        } else {
            WebTriggerType closeType = WebTriggerType.DIRECT_DOWNLOAD_CLOSE;
            if (!WebTriggerUtils.isOfType(trigger, closeType)) {
                if (WebTriggerUtils.isOfType(trigger, WebTriggerType.GET_PREFERENCE_SETTING)) {
                    completionListener.onCompletion(preferencesSettingManager.getPreferencesSetting(), true);
                    return;
                }
                if (WebTriggerUtils.isOfType(trigger, WebTriggerType.UPDATE_PREFERENCE_SETTING)) {
                    preferencesSettingManager.updatePreferencesSetting(BundleUtils.toJSONObject(trigger.getData()));
                }
                // Any other trigger type is left to the base handling above and does not close the
                // screen.
                return;
            }
        }
        // Both an install request and a close request end the task
        finishAndRemoveTask();
    }

    /**
     * Rewrites one app spec from the page into the extras the install plugin expects, with a fresh
     * random request id and the source from fetchSource. The download token is stored under two
     * keys: the delivery key, which track reads for the app info, and the plain key, which it
     * reads for the attribution event.
     */
    Bundle buildInstallRequest(Parcelable parcelable) {
        Bundle bundle = ((Bundle) parcelable);
        Bundle evtBundle = new Bundle();
        evtBundle.putBundle("com.applovin.am.intent.extra.delivery.attribution", bundle.getBundle("attribution"));
        Bundle appInfo = bundle.getBundle("app_info");
        evtBundle.putString("com.applovin.am.intent.extra.request_id", UUID.randomUUID().toString());
        evtBundle.putString("com.applovin.am.intent.extra.request_type", fetchSource());
        evtBundle.putString("com.applovin.am.intent.extra.delivery.download_token", bundle.getString("download_token"));
        evtBundle.putString("com.applovin.am.intent.extra.package_name", appInfo.getString("package_name"));
        evtBundle.putString("com.applovin.am.intent.extra.delivery.title", appInfo.getString("title"));
        evtBundle.putString("com.applovin.am.intent.extra.delivery.subtitle", appInfo.getString("subtitle"));
        evtBundle.putString("com.applovin.am.intent.extra.delivery.icon_url", appInfo.getString("icon_url"));
        evtBundle.putBundle("tracking", bundle.getBundle("tracking"));
        evtBundle.putString("download_token", bundle.getString("download_token"));
        evtBundle.putParcelableArrayList("extra", bundle.getParcelableArrayList("extra"));
        return evtBundle;
    }

    /**
     * An empty list does nothing. Otherwise the install is requested before the click is tracked,
     * the first spec's package replaces the recommended game for widget ads, and this screen gives
     * way to the download dialog.
     */
    private void onInstall(List<Bundle> slimmedAppSpecs) {
        logger.d(getClass().getSimpleName() + " : onInstall() called with: slimmedAppSpecs = [" + slimmedAppSpecs + "]");
        if (slimmedAppSpecs.size() == 0) {
            return;
        }
        triggerInstall(slimmedAppSpecs);
        track(slimmedAppSpecs, false);
        Bundle spec = slimmedAppSpecs.get(0);
        if (PARAMETER_AD_TYPE_WGAD.equals(adType)) {
            recommendGameWidgetManager.replaceRecommendGameAfterInstall(spec.getString("com.applovin.am.intent.extra.package_name"));
        }

        Intent intent = new Intent(this, DeliveryAdDownloadDialogActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Sends all specs in one batch under a new request id; if no app-manager plugin is registered,
     * the install is skipped without any error.
     */
    private void triggerInstall(List<Bundle> apps) {
        logger.d(getClass().getSimpleName() + " : triggerInstall() called with: apps = [" + apps + "]");

        IAppManagerPlugin plugin = PluginManager.getInstance().getPlugin(IAppManagerPlugin.class);
        if (plugin == null) {
            return;
        }
        String requestId = UUID.randomUUID().toString();
        plugin.triggerInstall(requestId, false, apps);
    }

    /**
     * Reports each spec to the configured app events endpoint. Then, for notification ads only, it
     * posts one attribution event to the first spec's click_url or impression_url, carrying an
     * entry for every spec. It returns early if no tracker or endpoint is configured.
     */
    private void track(List<Bundle> appSpecList, boolean isImpression) {
        logger.d(getClass().getSimpleName() + " : track() called with: appSpecList = [" + appSpecList + "], isImpression = [" + isImpression + "]");
        Config.Tracker tracker = configManager.manager.tracker;
        if (tracker == null || tracker.appEventsEndpoint == null) {
            return;
        }
        ArrayList<AppTrackingAppInfo> appInfoList = new ArrayList<>();
        ArrayList<HashMap<String, Object>> trackEvents = new ArrayList<>();
        AppTrackingEventInfo.AppTrackingEventExtraItem installButtonClick = new AppTrackingEventInfo.AppTrackingEventExtraItem("from", "install_button_click");
        appSpecList.forEach(appSpec -> {
            // Clicks carry a from=install_button_click extra; impressions carry none.
            AppTrackingEventInfo eventInfoList = new AppTrackingEventInfo(isImpression ? "impression" : "click", isImpression ? null : Collections.singletonList(installButtonClick));
            AppTrackingAppInfo appInfo = new AppTrackingAppInfo(
                    appSpec.getString("com.applovin.am.intent.extra.request_id"),
                    appSpec.getString("com.applovin.am.intent.extra.delivery.download_token"),
                    fetchSource(),
                    BundleUtils.toJSONObject(appSpec.getBundle("tracking")).toString(),
                    Collections.singletonList(eventInfoList)
            );
            appInfoList.add(appInfo);
            HashMap<String, Object> trackEvent = new HashMap<>();
            trackEvent.put("download_token", appSpec.getString("download_token"));
            ArrayList<HashMap<String, String>> extras = new ArrayList<>();
            ArrayList<Parcelable> appSpecExtras = appSpec.getParcelableArrayList("extra");
            if (appSpecExtras != null) {
                appSpecExtras.forEach(parcelable -> {
                    Bundle extra = (Bundle) parcelable;
                    HashMap<String, String> extraItem = new HashMap<>();
                    extraItem.put("key", extra.getString("key"));
                    // String.valueOf turns a missing value into the text null rather than failing.
                    extraItem.put("value", String.valueOf(extra.get("value")));
                    extras.add(extraItem);
                });
                // The extra key is added only when the spec has an extra list.
                trackEvent.put("extra", extras);
            }
            trackEvents.add(trackEvent);
        });
        CoreSdk.getInstance(this).getTrackManager().track(configManager.manager.tracker.appEventsEndpoint, appInfoList);

        if (!PARAMETER_AD_TYPE_NAD.equals(adType)) {
            return;
        }
        if (appSpecList.size() > 0) {
            Bundle install = appSpecList.get(0);
            // Only the first spec's tracking bundle supplies the URL; a missing URL ends tracking
            // quietly.
            String url = install.getBundle("tracking").getString(isImpression ? "impression_url" : "click_url");
            if (url == null) {
                return;
            }
            HashMap<String, Object> trackEvent = new HashMap<>();
            trackEvent.put(isImpression ? "impressions" : "clicks", trackEvents);
            trackEvent.put("source", fetchSource());
            CoreSdk.getInstance(this).getTrackManager().attributionTracking(url, trackEvent);
        }
    }

    /**
     * Maps adType to the source name used in install requests and tracking; an unknown or null
     * type gives an empty string.
     */
    public String fetchSource() {
        if (PARAMETER_AD_TYPE_NAD.equals(adType)) {
            return "NotificationAd";
        } else if (PARAMETER_AD_TYPE_DDAD.equals(adType)) {
            return "DirectDownload";
        } else if (PARAMETER_AD_TYPE_WGAD.equals(adType)) {
            return "WidgetGame";
        }
        return "";
    }

    @Override
    public void onLoadWebView() {
        // Attaches the inherited web view at index 0, beneath the other children of the content
        // view, with a transparent background so the window drawable shows through, then starts
        // the load.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webContentView = findViewById(R.id.web_content_view);
        webView.setLayoutParams(params);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webContentView.setBackgroundColor(Color.TRANSPARENT);
        webContentView.addView(webView, 0);
        webViewController.startLoad();
    }

    @Override
    public void onLoadStart(WebViewController webViewController) {
        logger.d(getClass().getSimpleName() + " : showLoading() called with: controller = [" + webViewController + "]");
        // A repeated load start leaves a spinner that is already showing alone.
        if (loadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadFinish(boolean isSuccess) {
        logger.d(getClass().getSimpleName() + " : onLoadFinish() called with: isSuccess = [" + isSuccess + "]");
        // Hides the spinner on success and on failure alike.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onSkip() {
        // Closes only this activity, while the close trigger removes the whole task.
        finish();
    }

    @Override
    public String fetchQueryParameters(WebViewController controller) {
        // No extra query parameters are supplied to the controller.
        return null;
    }

    @Override
    public void onRemoteServerError(Trigger trigger, String errorId, String errorMessage) {
        // Errors are only logged, and the screen stays open.
        logger.e("failed to load request");
    }

    @Override
    public void onRemoteServerSuccess(Trigger trigger) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

}
