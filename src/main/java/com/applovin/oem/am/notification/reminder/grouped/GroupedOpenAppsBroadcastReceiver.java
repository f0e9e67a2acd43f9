/*
 * Handles taps on the grouped open-apps reminder and records a
 * persistent_open_notification_clicked event tagged grouped_notification. When the intent carries
 * package names, an IO task reloads those apps, drops any already marked opened, and launches the
 * single app or the discovery plugin's grouped page. If any app was dropped, the notification
 * manager is asked to recheck and redraw. Dependencies are public fields filled by Hilt.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.CollectionUtils;
import com.applovin.array.common.util.ThreadPoolUtils;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.oem.am.common.utils.AmAppUtils;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.tracking.Tracking;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public class GroupedOpenAppsBroadcastReceiver extends Hilt_GroupedOpenAppsBroadcastReceiver {
    private static final String TAG = "GroupedOpenAppsBroadcastReceiver";

    public GroupedNeedOpenAppsDataProvider dataProvider;

    public AmAppUtils amAppUtils;

    public Logger logger;

    public Tracking tracking;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Hilt's base receiver performs field injection in its onReceive, so this call must come
        // before any use of logger, tracking or dataProvider.
        super.onReceive(context, intent);

        logger.d("GroupedOpenAppsBroadcastReceiver onReceive intent: " + intent);
        HashMap<String, Object> trackMap = new HashMap<>();
        trackMap.put("source", "grouped_notification");
        // A null intent, or one with no package names, is tracked at once with only the source.
        // The package-name path tracks later inside the task, once startActivity is known.
        if (intent == null) {
            tracking.track("persistent_open_notification_clicked", trackMap);
        } else {
            String[] packageNames = intent.getStringArrayExtra("com.applovin.discovery.intent.extra.grouped_reminder_apps_package_names");
            if (packageNames != null && packageNames.length > 0) {
                // package_name is recorded only for a single-app click; with several apps the
                // event carries no package list.
                if (packageNames.length == 1) {
                    trackMap.put("package_name", packageNames[0]);
                }

                ThreadPoolUtils.executeIO(() -> handleClickedApps(packageNames, context, trackMap));
            } else {
                tracking.track("persistent_open_notification_clicked", trackMap);
            }
        }
    }

    @SuppressWarnings("ConstantConditions")
    private void handleClickedApps(String[] packageNames, Context context, HashMap<String, Object> trackMap) {
        // The lookup also drops uninstalled apps, so the list can be shorter than packageNames, or
        // empty.
        List<AppDeliveryInfo> clickedMatchApps = dataProvider.queryAppsByPkgNameFromDB(Arrays.asList(packageNames));
        // removeIf returns true only when at least one app had isOpened == 1, and that result
        // drives the refresh below.
        boolean hasClosed = clickedMatchApps.removeIf(GroupedOpenAppsBroadcastReceiver::checkOpened);
        boolean intentExist = processStartActivity(context, clickedMatchApps);
        trackMap.put("startActivity", intentExist);
        tracking.track("persistent_open_notification_clicked", trackMap);

        if (hasClosed) {
            // some apps were already opened, refresh the notification
            GroupedOpenAppsNotifyManager.getInstance().checkDataAndNotify();
        }
    }

    /**
     * For one app, it tries that app's launch intent and keeps it only if PackageManager resolves
     * an activity. Two or more apps, or one app whose intent resolves to nothing, get the plugin's
     * grouped page with the apps as JSON. Zero apps start nothing and return false. Example: one
     * app with no matching activity sets intent to null, shows the grouped page with a one-element
     * array, and returns true.
     */
    private boolean processStartActivity(Context context, List<AppDeliveryInfo> clickedMatchApps) {
        int appsCount = clickedMatchApps.size();
        logger.d(TAG + " processStartActivity appsCount: " + appsCount);

        Intent intent = null;
        if (appsCount == 1) {
            logger.d(TAG + " onReceive 1 app , go to the app");

            // only one app, go to app
            intent = amAppUtils.createOpenAppIntent(context, clickedMatchApps.get(0));
            // check intent valid
            List<ResolveInfo> resolveInfos = context.getPackageManager().queryIntentActivities(intent, 0);
            if (CollectionUtils.isEmpty(resolveInfos)) {
                logger.d(TAG + " onReceive 1 app, but intent not matched " + intent);
                // intent not matched, fall back to the custom page below
                intent = null;
            }
        }

        // && binds tighter than ||, so this reads (appsCount == 1 && intent == null) || appsCount
        // > 1, and a count of 0 skips it.
        if (appsCount == 1 && intent == null || appsCount > 1) {
            logger.d(TAG + " onReceive apps: " + appsCount + ", go to custom page");

            // two or more app, go to the custom page
            intent = PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class).createGroupedAppsForOpenIntent();
            // put grouped apps info
            intent.putExtra("com.applovin.discovery.intent.extra.grouped_reminder_apps_info", convertToAppInfosForH5(clickedMatchApps).toString());
        }

        logger.d(TAG + " processStartActivity intent: " + intent);
        if (intent != null) {
            // NEW_TASK is needed because a receiver's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            amAppUtils.startActivity(context, intent, null);
            return true;
        }
        return false;
    }

    /**
     * Puts each app's simple info into a JSON array in list order, under the single key oobe.
     */
    private JsonObject convertToAppInfosForH5(List<AppDeliveryInfo> clickedMatchApps) {
        JsonObject needOpenAppsJson = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        clickedMatchApps.forEach(appsInfo -> appendSimpleAppInfo(jsonArray, appsInfo));
        needOpenAppsJson.add("oobe", jsonArray);

        logger.d(TAG + " convertToAppInfosForH5 needOpenAppsJson: " + needOpenAppsJson);
        return needOpenAppsJson;
    }

    static void appendSimpleAppInfo(JsonArray jsonArray, AppDeliveryInfo appInfo) {
        JsonElement simpleAppInfo = appInfo.toSimpleAppInfoForH5();
        // a missing element is stored as the JSON null instance
        if (simpleAppInfo == null) {
            simpleAppInfo = JsonNull.INSTANCE;
        }
        jsonArray.add(simpleAppInfo);
    }

    static boolean checkOpened(AppDeliveryInfo app) {
        return app.isOpened == 1;
    }
}
