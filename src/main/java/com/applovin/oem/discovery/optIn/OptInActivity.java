/*
 * Shows the opt-in landing page full screen in a web view and hands its web triggers to an
 * OptInUIController built with the "fullscreen" style. On creation that controller schedules the
 * OOBE popup, periodic recommendations and cleanup state. After the first layout pass, the
 * activity posts a LifecycleRunnable for the app-manager plugin one second later. A continue or
 * dismiss trigger closes the activity and its task once the controller has handled it.
 */
package com.applovin.oem.discovery.optIn;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.applovin.array.common.enums.WebTriggerType;
import com.applovin.array.common.web.LifecycleRunnable;
import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebTriggerUtils;
import com.applovin.array.common.web.WebViewController;
import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.oem.discovery.core.WebFullScreenBaseActivity;

public class OptInActivity extends WebFullScreenBaseActivity {
    public Handler handler = new Handler(Looper.getMainLooper());

    public OptInUIController optInUIController;

    @Override
    public void loadWebPrepare(WebViewController webViewController) {
    }

    @Override
    public String fetchWebPreUrl() {
        return discoveryContext.getConfigManager().webTemplate.optLanding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The controller must exist before any page callback or trigger arrives, because
        // onPageFinished and onTrigger use it without a null check.
        optInUIController = new OptInUIController(discoveryContext, this, "fullscreen");

        optInUIController.initScheduleTask(true);
        webView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing the listener first makes the delayed post happen once rather
                        // than on every later layout.
                        webView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        IAppManagerPlugin iAppManagerPlugin = PluginManager.getInstance().getPlugin(IAppManagerPlugin.class);
                        if (iAppManagerPlugin != null) {
                            // Nothing is posted when no app-manager plugin is registered.
                            handler.postDelayed(new LifecycleRunnable(iAppManagerPlugin, 3), 1000);
                        }
                    }
                });
    }


    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        optInUIController.onPageFinish();
    }


    @Override
    public void onTrigger(Trigger trigger, WebViewController.OnCompletionListener completionListener) {
        super.onTrigger(trigger, completionListener);
        optInUIController.onTrigger(trigger, completionListener);

        // This runs after the controller, so its tracking, the settings post and any OOBE launch
        // are already started before the task is removed.
        if (WebTriggerUtils.isOfType(trigger, WebTriggerType.DISMISS_OPT_IN_FLOW) || WebTriggerUtils.isOfType(trigger, WebTriggerType.CONTINUE_OPT_IN_FLOW)) {
            finishAndRemoveTask();
        }
    }
}
