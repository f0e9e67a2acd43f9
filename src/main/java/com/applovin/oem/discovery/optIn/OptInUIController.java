/*
 * Holds the opt-in logic shared by the full-screen and popup activities, parameterised by a style
 * string that labels every tracking event. Activities call initScheduleTask on creation,
 * onPageFinish when the page loads, and onTrigger for each web trigger. Continue and dismiss
 * triggers track the dismissal and post the current settings. Data requests answer with the stored
 * opt-in JSON, and saving requests pass the page's bundle to OptInManager.optInfoChanged. Every
 * tracking event is skipped when no tracker is configured.
 */
package com.applovin.oem.discovery.optIn;

import android.content.Context;

import com.applovin.array.common.enums.WebTriggerType;
import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebTriggerUtils;
import com.applovin.array.common.web.WebViewController;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.oem.discovery.DiscoveryContext;

import java.util.HashMap;

public class OptInUIController {

    private Context context;
    private DiscoveryContext discoveryContext;

    /**
     * Holds "fullscreen" or "popup" as passed by the activities. Besides labelling events, "popup"
     * makes a continue trigger open OOBE even when a delay is configured.
     */
    private String screenStyle;

    public OptInUIController(DiscoveryContext discoveryContext, Context context, String screenStyle) {
        this.discoveryContext = discoveryContext;
        this.screenStyle = screenStyle;
        this.context = context;
    }

    /**
     * Only the tracking depends on the tracker config. The settings post below happens on every
     * dismissal.
     */
    private void dismissOptIn(Trigger trigger) {
        if (discoveryContext.getConfigManager().tracker != null) {
            CoreSdk.getInstance(context).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint, "opt_in_dismissed", new HashMap<String, Object>() {{
                // A dismiss trigger is reported as "not_now_button_click", and any other trigger
                // as "continue_button_click".
                put("from", WebTriggerUtils.isOfType(trigger, WebTriggerType.DISMISS_OPT_IN_FLOW) ? "not_now_button_click" : "continue_button_click");
                put("opt_in_features", discoveryContext.getOptInManager().featuresForTracking());
                put("style", screenStyle);
            }});
        }
        discoveryContext.getOptInManager().triggerToService(discoveryContext.getOptInManager().getOptIn());
    }

    public void initScheduleTask(boolean oobScheduleTask) {
        if (oobScheduleTask) {
            discoveryContext.getOobeManager().tryScheduleOOBEPopup();
        }
        discoveryContext.getPeriodicManager().trySchedulePeriodicRecommendation();
        // The cleanup manager is told the current clean-up flag, which reads as true when nothing
        // is stored.
        discoveryContext.getCleanupManager().onChanged(discoveryContext.getOptInManager().isOptIn(OptInManager.OptInKey.APP_CLEAN_UP));
    }

    public void onPageFinish() {
        if (discoveryContext.getConfigManager().tracker == null) {
            return;
        }

        CoreSdk.getInstance(context).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint, "opt_in_landing_screen_viewed", new HashMap<String, Object>() {{
            put("style", screenStyle);
        }});
    }

    public void onTrigger(Trigger trigger, WebViewController.OnCompletionListener completionListener) {
        if (WebTriggerUtils.isOfType(trigger, WebTriggerType.CONTINUE_OPT_IN_FLOW)) {
            dismissOptIn(trigger);
            // With oobe.delay true, fullscreen opens nothing here and popup opens OOBE. With
            // oobe.delay false, both open it.
            if (!discoveryContext.getConfigManager().oobe.delay || "popup".equals(screenStyle)) {
                discoveryContext.getOobeManager().openOOBE(false, true);
            }
        } else if (!WebTriggerUtils.isOfType(trigger, WebTriggerType.DISMISS_OPT_IN_FLOW)) {
            if (WebTriggerUtils.isOfType(trigger, WebTriggerType.OPT_IN_DATA_REQUEST)) {
                // The reply goes out before the tracker check, so the page receives its data even
                // when tracking is off.
                completionListener.onCompletion(discoveryContext.getOptInManager().fetchOptIn(), true);
                if (discoveryContext.getConfigManager().tracker == null) {
                    return;
                }
                CoreSdk.getInstance(context).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint, "opt_in_preference_screen_viewed", new HashMap<String, Object>() {{
                    put("source", "oobe");
                    put("style", screenStyle);
                }});

            } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.OPT_IN_SAVING_REQUEST)) {
                // The bundle is applied first, including its side effects and persistence, so the
                // features tracked below reflect the newly saved values.
                discoveryContext.getOptInManager().optInfoChanged(trigger.getData());
                if (discoveryContext.getConfigManager().tracker == null) {
                    return;
                }
                CoreSdk.getInstance(context).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint, "opt_in_save_settings", new HashMap<String, Object>() {{
                    put("source", "oobe");
                    put("opt_in_features", discoveryContext.getOptInManager().featuresForTracking());
                    put("style", screenStyle);
                }});
            }
        } else {
            dismissOptIn(trigger);
        }
    }
}
