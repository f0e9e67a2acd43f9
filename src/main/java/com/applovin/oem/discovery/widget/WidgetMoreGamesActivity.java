/*
 * Popup web page that suggests more games from the widget, built from the widgetGamePopup template
 * URL and its own layout. The page load is tracked as a suggestion shown. A completion or close
 * trigger from the page is tracked separately and then ends the task.
 */
package com.applovin.oem.discovery.widget;

import android.os.Bundle;
import android.webkit.WebView;

import com.applovin.array.common.enums.WebTriggerType;
import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebTriggerUtils;
import com.applovin.array.common.web.WebViewController;
import com.applovin.oem.discovery.R;
import com.applovin.oem.discovery.core.WebPopupBaseActivity;

public class WidgetMoreGamesActivity extends WebPopupBaseActivity {


    /**
     * Source label handed to the popup base class for this screen.
     */
    @Override
    public String fetchSource() {
        return "WidgetGamePopup";
    }


    /**
     * Origin label handed to the base class, naming the install button click that opens this
     * popup.
     */
    @Override
    public String fetchFrom() {
        return "install_button_click";
    }


    @Override
    public int fetchContentView() {
        return R.layout.activity_widget_more_games;
    }


    @Override
    public String fetchWebPreUrl() {
        return discoveryContext.getConfigManager().webTemplate.widgetGamePopup;
    }


    @Override
     public void loadWebPrepare(WebViewController mWebViewController) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the window background after the base onCreate has run, so this drawable replaces
        // whatever the base class or theme applied.
        getWindow().setBackgroundDrawableResource(R.drawable.discovery_periodic_background);
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        discoveryContext.getWidgetManager().widgetTracking("widget_suggestion_showed");
    }


    @Override
    public void onTrigger(Trigger trigger, WebViewController.OnCompletionListener onCompletionListener) {
        super.onTrigger(trigger, onCompletionListener);
        // Only FLOW_COMPLETED and WIDGET_CLOSE end the task, each after the base class has handled
        // the trigger. WIDGET_CLOSE is tracked as closed, and a completed flow is tracked as
        // finished. Any other trigger leaves the popup open.
        if (WebTriggerUtils.isOfType(trigger, WebTriggerType.FLOW_COMPLETED)
                || WebTriggerUtils.isOfType(trigger, WebTriggerType.WIDGET_CLOSE)) {
            // finish and dismiss entire flow
            if (WebTriggerUtils.isOfType(trigger, WebTriggerType.WIDGET_CLOSE)) {
                discoveryContext.getWidgetManager().widgetTracking("widget_suggestion_closed");
            } else {
                discoveryContext.getWidgetManager().widgetTracking("widget_suggestion_finished");
            }
            finishAndRemoveTask();
        }
    }
}
