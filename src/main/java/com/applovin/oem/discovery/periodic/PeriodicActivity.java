/*
 * Runs the periodic recommendation popup as a web flow. It gives the popup base class its layout,
 * its URL template and the from and source strings. It tracks an intro-shown event on create and a
 * launch-failure event when the page fails to load. Web triggers drive the rest: closing on the
 * landing page exits at once, closing on the apps page asks for confirmation through
 * AreYouSureDialog, whose onYes and onNo come back here, and finishing the flow exits. Data and
 * save triggers are passed to PeriodicManager, which holds the selected interval.
 */
package com.applovin.oem.discovery.periodic;

import android.os.Bundle;

import com.applovin.array.common.enums.WebTriggerType;
import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebTriggerUtils;
import com.applovin.array.common.web.WebViewController;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.oem.discovery.R;
import com.applovin.oem.discovery.core.AreYouSureDialog;
import com.applovin.oem.discovery.core.WebPopupBaseActivity;

import java.util.HashMap;

public class PeriodicActivity extends WebPopupBaseActivity implements AreYouSureDialog.AreYouSureDialogListen {

    @Override
    public int fetchContentView() {
        return R.layout.activity_periodic;
    }

    @Override
    public String fetchFrom() {
        return "install_button_click";
    }

    @Override
    public String fetchSource() {
        return "PeriodicRecommendation";
    }

    @Override
    public String fetchWebPreUrl() {
        return discoveryContext.getConfigManager().webTemplate.periodicRecommendation;
    }

    @Override
    public void loadWebPrepare(WebViewController webViewController) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window background is set after the base onCreate has run.
        getWindow().setBackgroundDrawableResource(R.drawable.discovery_periodic_background);
        discoveryContext.getPeriodicManager().periodicTracking("pr_intro_show", null);
    }

    @Override
    public void onFailed(WebViewController webViewController, boolean withoutNetwork, String errorMessage) {
        super.onFailed(webViewController, withoutNetwork, errorMessage);
        if (discoveryContext.getConfigManager().tracker == null) {
            return;
        }
        // The failure event is skipped when no tracker is configured.
        CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint, "pr_launch_failed", new HashMap<String, Object>() {{
            // The reason tells a missing network apart from any other load failure.
            put("reason", withoutNetwork ? "webpage_load_no_network" : "webpage_load_fail");
        }});
    }

    @Override
    public void onNo() {
        // Declining in the dialog is only tracked; the activity stays open.
        discoveryContext.getPeriodicManager().periodicTracking("pr_suggestion_close_no", null);
    }

    @Override
    public void onTrigger(Trigger trigger, WebViewController.OnCompletionListener onCompletionListener) {
        super.onTrigger(trigger, onCompletionListener);

        if (WebTriggerUtils.isOfType(trigger, WebTriggerType.PERIODIC_CLOSE_ON_LANDING_PAGE)) {
            discoveryContext.getPeriodicManager().periodicTracking("pr_intro_close_button_clicked", null);
            finishAndRemoveTask();
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.PERIODIC_CLOSE_ON_APPS_PAGE)) {
            discoveryContext.getPeriodicManager().periodicTracking("pr_suggestion_close_button_clicked", null);
            // This activity is passed as the dialog's listener, so the user's choice arrives in
            // onYes or onNo.
            new AreYouSureDialog(discoveryContext, this).show(getSupportFragmentManager(), "dialog");
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.FLOW_COMPLETED)) {
            discoveryContext.getPeriodicManager().periodicTracking("pr_finish_screen_closed", null);
            finishAndRemoveTask();
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.PERIODIC_DATA_REQUEST)) {
            // Returns the options JSON built by fetchPeriodic, which marks the currently selected
            // option.
            onCompletionListener.onCompletion(discoveryContext.getPeriodicManager().fetchPeriodic(), true);
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.PERIODIC_SAVING_REQUEST)) {
            // Saving does not close the activity or call the completion listener; the page stays
            // on screen.
            discoveryContext.getPeriodicManager().savePeriodic(trigger.getData());
        }
    }

    @Override
    public void onYes() {
        discoveryContext.getPeriodicManager().periodicTracking("pr_suggestion_confirm_close", null);
        // Confirming the close exits and removes the task.
        finishAndRemoveTask();
    }
}
