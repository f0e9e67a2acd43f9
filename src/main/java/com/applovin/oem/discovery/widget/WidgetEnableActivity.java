/*
 * Full-screen web page where the user can turn on game widget recommendations, loaded from the
 * widgetEnable template URL in the config. The finished page load and an opt-in are reported
 * through WidgetManager.widgetTracking. A dismiss or enable trigger from the page closes the task.
 */
package com.applovin.oem.discovery.widget;

import android.os.Bundle;
import android.webkit.WebView;

import com.applovin.array.common.enums.WebTriggerType;
import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebTriggerUtils;
import com.applovin.array.common.web.WebViewController;
import com.applovin.oem.discovery.core.WebFullScreenBaseActivity;
import com.applovin.oem.discovery.optIn.OptInManager;

/**
 * This Activity provides users control of game widget
 */
public class WidgetEnableActivity extends WebFullScreenBaseActivity {

    @Override
    public String fetchWebPreUrl() {
        return discoveryContext.getConfigManager().webTemplate.widgetEnable;
    }


    @Override
    public void loadWebPrepare(WebViewController mWebViewController) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        discoveryContext.getWidgetManager().widgetTracking("widget_opt_in_screen_showed");
    }


    /**
     * The base class handles every trigger first. A dismiss trigger closes the task without
     * changing opt-in state. An enable trigger records the WIDGET_RECOMMENDATIONS opt-in and
     * tracks it before closing. Any other trigger leaves the screen open.
     */
    @Override
    public void onTrigger(Trigger trigger, WebViewController.OnCompletionListener onCompletionListener) {
        super.onTrigger(trigger, onCompletionListener);
        // dismiss flow
        if (!WebTriggerUtils.isOfType(trigger, WebTriggerType.WIDGET_DISMISS_WIDGET_ENABLE_FLOW)) {
            if (!WebTriggerUtils.isOfType(trigger, WebTriggerType.WIDGET_ENABLE_WIDGET_RECOMMENDATION)) {
                return;
            }
            discoveryContext.getOptInManager().onChangedOption(OptInManager.OptInKey.WIDGET_RECOMMENDATIONS, true);
            discoveryContext.getWidgetManager().widgetTracking("widget_opt_in_enabled");
        }
        finishAndRemoveTask();
    }
}
