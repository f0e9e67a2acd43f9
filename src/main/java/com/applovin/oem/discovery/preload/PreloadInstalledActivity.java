/*
 * Shows a full-screen web page for silently preloaded apps, loaded from the configured template
 * URL and reloaded on every resume. Each web trigger goes to the base class first. A data request
 * is answered with the installed-apps JSON from the app manager plugin. An open-app request from
 * the list or info page is forwarded to that plugin. A dismiss finishes the task. A tracking event
 * is sent for the list and for each launch, but only when the config has a tracker.
 */
package com.applovin.oem.discovery.preload;

import android.os.Bundle;
import android.text.TextUtils;

import com.applovin.array.common.enums.WebTriggerType;
import com.applovin.array.common.util.JsonUtils;
import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebTriggerUtils;
import com.applovin.array.common.web.WebViewController;
import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.oem.discovery.core.WebFullScreenBaseActivity;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreloadInstalledActivity extends WebFullScreenBaseActivity {

    @Override
    public String fetchWebPreUrl() {
        // The page URL comes from the config's webTemplate.silentPreloadComplete entry.
        return discoveryContext.getConfigManager().webTemplate.silentPreloadComplete;
    }

    @Override
    public void loadWebPrepare(WebViewController controller) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        logger.d(getClass().getSimpleName() + " : onResume() called:" + System.currentTimeMillis());
        // The page is reloaded every time the activity resumes, not just when it is first created.
        webViewController.reload();
    }

    @Override
    public void onTrigger(Trigger trigger, WebViewController.OnCompletionListener listener) {
        // The base class handles the trigger before the preload-specific cases below.
        super.onTrigger(trigger, listener);
        if (WebTriggerUtils.isOfType(trigger, WebTriggerType.PRELOAD_DATA_REQUEST)) {
            logger.d(getClass().getSimpleName() + " : onTrigger() called:" + System.currentTimeMillis());
            IAppManagerPlugin appManagerFunction = PluginManager.getInstance().getPlugin(IAppManagerPlugin.class);
            String result = appManagerFunction.fetchPreloadInstalledApps();
            // A null or empty result reports failure to the page, and no event is tracked.
            if (TextUtils.isEmpty(result)) {
                listener.onCompletion(null, false);
                return;
            }
            // Completion is reported before the JSON is parsed, so a parse or tracking failure
            // below does not affect what the page receives.
            listener.onCompletion(result, true);

            // Invalid JSON gives an empty object. getJSONArray then throws and the catch block is
            // reached, so no event is sent.
            JSONObject appsResponse = JsonUtils.jsonObjectFromJsonString(result, new JSONObject());

            try {
                JSONArray apps = appsResponse.getJSONArray("apps");
                logger.d(getClass().getSimpleName() + " : fetchPreloadInstalledApps() called with: apps = [" + apps.length() + "]");
                if (discoveryContext.getConfigManager().tracker == null) {
                    return;
                }
                // Sends the app count. For example, a result of {"apps":[a,b,c]} tracks
                // installed_apps = 3.
                CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint, "silent_preload_app_list_showed", new HashMap<String, Object>() {{
                    put("installed_apps", apps.length());
                }});
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.PRELOAD_OPEN_APP_ON_APP_LIST_PAGE) ||
                WebTriggerUtils.isOfType(trigger, WebTriggerType.PRELOAD_OPEN_APP_ON_APP_INFO_PAGE)) {
            // With no trigger data the method returns without calling the listener.
            if (trigger.getData() == null) {
                return;
            }

            String packageName = trigger.getData().getString("package_name");
            if (packageName == null) {
                listener.onCompletion(null, false);
                return;
            }
            IAppManagerPlugin appManagerFunction = PluginManager.getInstance().getPlugin(IAppManagerPlugin.class);
            // The app is opened before the tracker check, so it opens even when tracking is off.
            // On this path the listener is not called.
            appManagerFunction.triggerOpenInstalledApp(packageName);
            if (discoveryContext.getConfigManager().tracker == null) {
                return;
            }
            CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint, "silent_preload_app_launched", new HashMap<String, Object>() {{
                put("package_name", packageName);
            }});
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.DISMISS_DISCOVERY_FLOW)) {
            // Finishes the activity and removes its task from recents.
            finishAndRemoveTask();
        }
    }
}
