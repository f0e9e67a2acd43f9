/*
 * Hosts the full-screen web flow shown during first setup, after an OS update, or when a
 * grouped-apps notification is opened, and sends its steps to the tracking endpoint. The launch
 * intent's source extra, read into from by loadWebPrepare, selects the flow. isOsUpdateFlow and
 * isFromGroupedAppsNotification then drive the template URL, query string, source label and event
 * names. Page triggers arrive in onTrigger, which logs events, opens apps, answers grouped-app
 * queries or closes the task. onStop schedules a follow-up reminder unless an APP_REQUESTS trigger
 * has set isFinished since the last onStart. A main-thread handler and a partner-change listener
 * are set up in onCreate and released in onDestroy.
 */
package com.applovin.oem.discovery.oobe;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.applovin.array.common.web.LifecycleRunnable;

import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.array.common.config.LocalConfigManager;
import com.applovin.array.common.enums.WebTriggerType;
import com.applovin.array.common.util.BuildVersionUtil;
import com.applovin.array.common.util.function.CommonCallback;
import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebTriggerUtils;
import com.applovin.array.common.web.WebViewController;
import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.Config;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.discovery.core.WebFullScreenBaseActivity;
import com.applovin.oem.discovery.loading.ui.DiscoveryNotNowDialog;
import com.applovin.oem.discovery.reminder.notification.ReminderNotificationService;

import java.util.HashMap;

public class DiscoveryActivity extends WebFullScreenBaseActivity {

    /**
     * Set by the APP_REQUESTS trigger and cleared on every onStart; while it is true, onStop
     * schedules nothing.
     */
    private boolean isFinished = false;
    /**
     * Set when the launch intent carried a notification id above zero; getTrackingParams uses it
     * to choose a notification source.
     */
    private boolean isNotificationTrigger = false;
    /**
     * Read from the first-show-category extra; when true, fetchWebPreUrl picks the category
     * template.
     */
    private boolean isFirstShowCategory = false;

    @Override
    public String fetchFrom() {
        return "continue_button_click";
    }

    @Override
    public String fetchQueryParameters(WebViewController webView) {
        // The OS update flow puts brand, model and Android version ahead of the source; every
        // other flow yields only, for example, "source=OOBE".
        if (isOsUpdateFlow()) {
            return "brand=" + BuildVersionUtil.getOSUIVersion()
                    + "&model=" + BuildVersionUtil.getBuildVersion()
                    + "&os=" + BuildVersionUtil.getAndroidVersion() +
                    "&source=" + fetchSource();
        }
        return "source=" + fetchSource();
    }

    @Override
    public String fetchSource() {
        // Returns one of three labels, with the grouped-apps launch checked before the OS update
        // case.
        if (isFromGroupedAppsNotification()) {
            return "GroupedAppsOpen";
        }
        return isOsUpdateFlow() ? "OSUpdate" : "OOBE";
    }


    @Override
    public String fetchWebPreUrl() {
        // The template is chosen in priority order: OS update, then grouped apps, then the
        // category page when the build flag or the launch extra asks for it, and otherwise the
        // default first-setup page.
        Config.WebTemplate webTemplate = discoveryContext.getConfigManager().webTemplate;
        String url = webTemplate.oobe;
        if (isOsUpdateFlow()) {
            url = webTemplate.osUpdate;
        } else if (isFromGroupedAppsNotification()) {
            url = webTemplate.groupedAppsOpen;
        } else if (ArrayBuildConfig.featureConfig.isShowCategoryOfOOBEFirstPage || isFirstShowCategory) {
            url = webTemplate.oobeCategory;
        }
        IAppManagerPlugin plugin = PluginManager.getInstance().getPlugin(IAppManagerPlugin.class);
        if (plugin != null) {
            // Uses & when the URL already has a query and ? otherwise. For example, page?a=1
            // becomes page?a=1&showAppMarketPolicy=true, and an empty URL becomes
            // ?showAppMarketPolicy=true.
            url = url + ((!TextUtils.isEmpty(url) && url.contains("?")) ? "&" : "?") + "showAppMarketPolicy=" + plugin.isShowAppMarketPolicy();
        }
        return url;
    }

    /**
     * Copies launch-intent extras into the fields the other methods read. onNewIntent calls it
     * again so the grouped-apps data is refreshed before the page reloads.
     */
    @Override
    public void loadWebPrepare(WebViewController webViewController) {
        if (getIntent() != null) {
            from = getIntent().getStringExtra("com.applovin.discovery.intent.extra.discovery.from");
            isFirstShowCategory = getIntent().getBooleanExtra("com.applovin.discovery.intent.extra.oobe.first.show.category",
                    false);
        }
        int notificationId = getIntent().getIntExtra("com.applovin.discovery.intent.extra.notification.id", -1);
        // Only positive ids count as a notification launch; the -1 default and 0 cancel nothing
        // and leave isNotificationTrigger false.
        if (notificationId > 0) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.cancel(notificationId);
            isNotificationTrigger = true;
        }
        if (isFromGroupedAppsNotification()) {
            // Kept for the QUERY_NEED_OPEN_APPS trigger, which passes it back to the page.
            groupedApps = getIntent().getStringExtra("com.applovin.discovery.intent.extra.grouped_reminder_apps_info");
            logger.d(getClass().getSimpleName() + " : loadWebPrepare groupedApps : \n" + groupedApps);
        }
    }

    public void notNowConfirm() {
        // Sends the confirmation event with no parameters, named for the OS update flow or first
        // setup.
        CoreSdk.getInstance(discoveryContext.getApplication()).getTrackManager().track(
                discoveryContext.getConfigManager().tracker.eventsEndpoint,
                isOsUpdateFlow() ? "osupdate_notnow_confirmed" : "oobe_notnow_confirmed",
                null
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; while registered, a partner change closes this
        // screen.
        discoveryContext.getConfigManager().registerPartnerChangeListener(partnerChangeListener);
        // Marks the flow as on screen until onDestroy clears the flag.
        discoveryContext.getOobeManager().isOOBEDisplaying = true;
        webView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself so the plugin task is posted only once, after the
                // first layout pass.
                webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                IAppManagerPlugin plugin = PluginManager.getInstance().getPlugin(IAppManagerPlugin.class);
                if (plugin != null) {
                    // Runs the plugin's lifecycle task one second later on the shared handler,
                    // whose queue onDestroy clears.
                    handler.postDelayed(new LifecycleRunnable(plugin, 5), 1000);
                }
            }
        });
        // A launch from the persistent reminder stops the reminder service. Any exception is only
        // printed, so the screen still opens.
        if (isPersistentNotification()) {
            try {
                ReminderNotificationService.stopSelfService(getApplicationContext());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Drops pending delayed work such as the lifecycle task. A subclass that posts after
        // calling super.onDestroy keeps its own task.
        handler.removeCallbacksAndMessages(null);
        discoveryContext.getOobeManager().isOOBEDisplaying = false;
        discoveryContext.getConfigManager().unregisterPartnerChangeListener(partnerChangeListener);
        super.onDestroy();
    }

    @Override
    public void onFailed(WebViewController webViewController, boolean withoutNetwork, String errorMsg) {
        super.onFailed(webViewController, withoutNetwork, errorMsg);
        logger.d(getClass().getSimpleName() + " : onFailed() called with: controller = [" + webViewController + "], withoutNetwork = [" + withoutNetwork + "]");
        // Grouped-apps launches, and setups without a tracker, log no failure event.
        if (isFromGroupedAppsNotification()) {
            return;
        }
        if (discoveryContext.getConfigManager().tracker == null) {
            return;
        }
        CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint,
                isOsUpdateFlow() ? "osupdate_launch_failed"
                        : "oobe_launch_failed",
                new HashMap<String, Object>() {{
                    // The reason separates a missing network from other load errors, and the raw
                    // error message is sent alongside it.
                    put("reason", withoutNetwork ? "webpage_load_no_network" :
                            "webpage_load_fail");
                    put("web_load_failed_reason", errorMsg);
                }});
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The check uses the current from value. Only an activity already in grouped-apps mode
        // adopts the new intent, rereads it and reloads; other new intents change nothing here.
        if (isFromGroupedAppsNotification()) {
            setIntent(intent);
            loadWebPrepare(webViewController);
            webViewController.reload();
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        logger.d(getClass().getSimpleName() + " : onPageFinished() called with: view = [" + webView + "], url = [" + url + "]");
        // Stored before the tracker check, so the view time is saved even when tracking is not
        // configured.
        LocalConfigManager.getInstance(getApplicationContext()).putLong("oobe_opt_in_view_timestamp",
                System.currentTimeMillis());

        if (discoveryContext.getConfigManager().tracker == null) {
            return;
        }

        // Popup and grouped-apps launches skip the viewed event.
        if (!"com.applovin.discovery.intent.extra.discovery.from.popup".equals(from) && !isFromGroupedAppsNotification()) {
            CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint,
                    isOsUpdateFlow() ? "osupdate_opt_in_viewed" : "oobe_opt_in_screen_viewed",
                    getTrackingParams());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resetting here means the APP_REQUESTS guard covers only the stop that follows it.
        isFinished = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isFinished) {
            return;
        }
        // Leaving without completing schedules one follow-up: a post-update reminder, a grouped
        // persistent notification once an app was opened from the page, or the setup reminder.
        if (isOsUpdateFlow()) {
            discoveryContext.getReminderNotificationProvider().checkAndScheduleAfterSystemUpdate();
        } else if (isFromGroupedAppsNotification()) {
            if (hashAppsOpened) {
                PluginManager.getInstance().getPlugin(IAppManagerPlugin.class).triggerGroupedPersistentOpenNotification();
            }
        } else {
            discoveryContext.getReminderNotificationProvider().checkAndScheduleOOBEReminder();
        }
    }

    @Override
    public void onTrigger(Trigger trigger, WebViewController.OnCompletionListener callback) {
        super.onTrigger(trigger, callback);
        if (WebTriggerUtils.isOfType(trigger, WebTriggerType.FLOW_COMPLETED)) {
            // This returns early, so finishActivity runs for FLOW_COMPLETED only when a tracker is
            // configured.
            if (discoveryContext.getConfigManager().tracker == null) {
                return;
            }
            CoreSdk.getInstance(this).getTrackManager()
                    .track(discoveryContext.getConfigManager().tracker.eventsEndpoint,
                            isOsUpdateFlow() ? "osupdate_finish_screen_closed"
                                    : "oobe_finish_screen_closed",
                            null);
            finishActivity();

        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.USER_OPT_IN) ||
                WebTriggerUtils.isOfType(trigger, WebTriggerType.CONTINUE_OPT_IN_FLOW)) {
            // Both opt-in trigger types log the same next-clicked event, together with the source
            // details.
            if (discoveryContext.getConfigManager().tracker == null) {
                return;
            }
            CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint,
                    isOsUpdateFlow() ? "osupdate_opt_in_next_clicked"
                            : "oobe_opt_in_next_clicked",
                    getTrackingParams());
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.DISMISS_DISCOVERY_FLOW)) {
            // The not-now dialog appears whether or not tracking is set up; only the event depends
            // on the tracker.
            DiscoveryNotNowDialog.dialog(discoveryContext).show(getSupportFragmentManager(), "dialog");
            if (discoveryContext.getConfigManager().tracker != null) {
                CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint,
                        isOsUpdateFlow() ? "osupdate_notnow_clicked" : "oobe_notnow_clicked",
                        null);
            }
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.DISMISS_DISCOVERY_FLOW_ON_RECOMMENDATION_PAGE)) {
            if (discoveryContext.getConfigManager().tracker != null) {
                CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint,
                        isOsUpdateFlow() ? "osupdate_recommendation_failed_skip"
                                : "oobe_recommendation_failed_skip",
                        null);
            }
            // Unlike FLOW_COMPLETED, this path closes the task even when there is no tracker.
            finishActivity();

        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.APP_REQUESTS)) {
            // Set first so the onStop that follows schedules no reminder; setup is also marked
            // complete before any logging.
            isFinished = true;
            discoveryContext.getOobeManager().oobeCompleted();
            if (discoveryContext.getConfigManager().tracker != null) {
                CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint,
                        isOsUpdateFlow() ? "osupdate_suggestion_continue_clicked"
                                : "oobe_suggestion_continue_clicked",
                        new HashMap<String, Object>() {{
                            // Records the page's wifi-only download choice, as sent in the trigger
                            // data.
                            put("wifiOnly", trigger.getData().getBoolean("oobe_only_download_over_wifi"));
                        }});
            }
            PluginManager.getInstance().getPlugin(IAppManagerPlugin.class).checkSelfUpdateAfterRecommend();
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.OPEN_APP)) {
            final String pkgToOpen = trigger.getData().getString("package_name");
            // An empty or missing package name is ignored.
            if (!TextUtils.isEmpty(pkgToOpen)) {
                IAppManagerPlugin plugin = PluginManager.getInstance().getPlugin(IAppManagerPlugin.class);
                CommonCallback<Void> openGuideFlowCallback = new CommonCallback<Void>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        logger.e(getClass().getSimpleName() + "open app onFailure for pkg: " + pkgToOpen, throwable);
                    }

                    @Override
                    public void onSuccess(Void data) {
                        logger.d(getClass().getSimpleName() + "open app onSuccess for pkg: " + pkgToOpen);
                        // A successful open arms the grouped persistent notification that onStop
                        // posts in the grouped-apps flow.
                        hashAppsOpened = true;
                    }
                };
                plugin.openApp(getApplicationContext(), pkgToOpen, openGuideFlowCallback);
            }
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.QUERY_NEED_OPEN_APPS)) {
            String groupedApps = this.groupedApps;
            // Replies with the stored grouped-apps text, and reports success only when that text
            // is non-empty.
            callback.onCompletion(groupedApps, !TextUtils.isEmpty(groupedApps));
        }
    }

    public void finishActivity() {
        // Ends the whole task, not just this activity; the home variant also opens the launcher
        // first.
        finishAndRemoveTask();
    }

    public boolean isHomeDisable() {
        // Sent as nav_bar_disabled in the tracking params; the home variant returns true.
        return false;
    }

    private boolean isFromGroupedAppsNotification() {
        return "com.applovin.discovery.intent.extra.discovery.from.grouped_apps_notification".equals(from);
    }

    private boolean isOsUpdateFlow() {
        // A non-empty from decides by itself; only an empty from is referred to the app-manager
        // plugin.
        if (!TextUtils.isEmpty(from)) {
            return "com.applovin.discovery.intent.extra.discovery.from.update".equals(from);
        }
        return PluginManager.getInstance().getPlugin(IAppManagerPlugin.class).isOsUpdateFlow();
    }

    private boolean isPersistentNotification() {
        return getIntent().getBooleanExtra("com.applovin.am.intent.extra.reminder.notification.persistent", false);
    }

    /**
     * For example, a persistent reminder launch gives source persistent_reminder with colour blue,
     * and a plain notification gives reminder_notification with colour generic. Any other launch
     * gives source oobe and no colour key.
     */
    private HashMap<String, Object> getTrackingParams() {
        String source = null;
        String notificationBackgroundColor = null;
        if (isNotificationTrigger) {
            if (isPersistentNotification()) {
                source = "persistent_reminder";
                notificationBackgroundColor = "blue";
            } else {
                source = "reminder_notification";
                notificationBackgroundColor = "generic";
            }
        } else {
            source = "oobe";
        }
        // Copied into final locals so the anonymous map initializer can read them.
        String finalSource = source;
        String finalNotificationBackgroundColor = notificationBackgroundColor;

        return new HashMap<String, Object>() {{
            put("source", finalSource);
            put("nav_bar_disabled", isHomeDisable());
            if (finalNotificationBackgroundColor != null) {
                put("notification_background_color", finalNotificationBackgroundColor);
            }
        }};
    }

    /**
     * Launch source extra; its empty default makes isOsUpdateFlow ask the plugin.
     */
    private String from = "";
    /**
     * Set once an app opened from the page reports success; onStop reads it in the grouped-apps
     * flow.
     */
    private boolean hashAppsOpened = false;
    private String groupedApps = "";

    /**
     * Main-looper handler shared with the home subclass; onDestroy clears its queue.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Closes the screen on a partner change; it is registered only between onCreate and onDestroy.
     */
    public ConfigManager.PartnerChangeListener partnerChangeListener = new ConfigManager.PartnerChangeListener() {
        @Override
        public void onPartnerChange(String partner) {
            logger.d(getClass().getSimpleName() + " : onPartnerChange() called with: partnerName = [" + partner + "]");
            finish();
        }
    };
}
