/*
 * Shows the opt-in preference web page full-screen and closes its task once the user saves.
 * onCreate puts the base class's web view into the layout container and starts loading. While the
 * page loads, a loading dialog is held in a field. The page sends triggers: a data request is
 * answered from the opt-in manager, and a save request hands the page's data to that manager and
 * then finishes. Tracking events are sent only when the config has a tracker.
 */
package com.applovin.oem.discovery.optIn;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.applovin.array.common.enums.WebTriggerType;
import com.applovin.array.common.util.StringConcat;
import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebTriggerUtils;
import com.applovin.array.common.web.WebViewController;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.oem.discovery.R;
import com.applovin.oem.discovery.core.WebBaseActivity;
import com.applovin.oem.discovery.loading.ui.DiscoveryLoadingBarDialog;

import java.util.HashMap;


public class OptOutActivity extends WebBaseActivity implements View.OnClickListener {

    private ViewGroup webContentView;
    private DiscoveryLoadingBarDialog progressBarDialog;

    @Override
    public String fetchWebUrl(WebViewController webViewController) {
        logger.d(this.getClass().getSimpleName() + " : fetchWebUrl() called with: controller = [" + webViewController + "]");
        // The URL is the opt-out template with fixed query parameters added. A template T and a
        // category popup enable flag of true give "T?navui=false&showCategory=true".
        return new StringBuilder(StringConcat.concat(discoveryContext.getConfigManager().webTemplate.optOut, "?navui=false")).append("&showCategory=").append(discoveryContext.getConfigManager().categoryPopup.enable).toString();
    }

    @Override
    public void loadWebPrepare(WebViewController webViewController) {
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is given this listener in onCreate, so any click here leaves the
        // screen and removes its task.
        finishAndRemoveTask();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opt_out);

        webContentView = findViewById(R.id.web_content_view);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The web view fills the container, because both dimensions are MATCH_PARENT.
        webView.setLayoutParams(layoutParams);
        webContentView.addView(webView);
        // loadWebPrepare runs before startLoad. It does nothing in this class.
        loadWebPrepare(webViewController);
        webViewController.startLoad();

        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onLoadFinish(boolean success) {
        logger.d(this.getClass().getSimpleName() + " : onLoadFinish() called with: isSuccess = [" + success + "]");
        // The dialog is dismissed allowing state loss, so a load that finishes after the
        // activity's state is saved does not fail. Clearing the field lets the next load show a
        // fresh dialog.
        if (progressBarDialog != null) {
            progressBarDialog.dismissAllowingStateLoss();
            progressBarDialog = null;
        }
    }

    @Override
    public void onLoadStart(WebViewController webViewController) {
        logger.d(this.getClass().getSimpleName() + " : showLoading() called with: controller = [" + webViewController + "]");
        // The field being non-null means a dialog is already showing, so repeated load starts do
        // not stack dialogs.
        if (progressBarDialog != null) {
            return;
        }
        progressBarDialog = DiscoveryLoadingBarDialog.dialog(discoveryContext);
        progressBarDialog.showAllowingStateLoss(getSupportFragmentManager(), "progressBarDialog");
    }

    @Override
    public void onTrigger(Trigger trigger, WebViewController.OnCompletionListener onCompletionListener) {
        // The base class handles the trigger first; the checks below add the opt-in cases.
        super.onTrigger(trigger, onCompletionListener);

        if (WebTriggerUtils.isOfType(trigger, WebTriggerType.OPT_IN_DATA_REQUEST)) {
            // The page is answered at once with the result of
            // fetchOptInWithoutFirstTimeRecommendation, flagged as successful.
            onCompletionListener.onCompletion(discoveryContext.getOptInManager().fetchOptInWithoutFirstTimeRecommendation(), true);
            if (discoveryContext.getConfigManager().tracker != null) {
                CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint, "opt_in_preference_screen_viewed", new HashMap<String, Object>() {{
                    put("source", "settings");
                }});
            }
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.OPT_IN_SAVING_REQUEST)) {
            // The page's data goes to optInfoChanged before the tracking event, so
            // featuresForTracking reports the state just saved.
            discoveryContext.getOptInManager().optInfoChanged(trigger.getData());
            if (discoveryContext.getConfigManager().tracker != null) {
                CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint, "opt_in_save_settings", new HashMap<String, Object>() {{
                    put("source", "settings");
                    put("opt_in_features", discoveryContext.getOptInManager().featuresForTracking());
                }});
            }
            // The task closes after a save whether or not a tracker is configured.
            finishAndRemoveTask();
        }
    }
}
