/*
 * Shows the opt-in page as a fixed-height popup whose URL tells the page whether OOBE is enabled.
 * Its web triggers go to an OptInUIController with the "popup" style, which opens OOBE on continue
 * regardless of the delay setting. Creation schedules periodic recommendations and cleanup but not
 * the OOBE popup. A continue or dismiss trigger finishes the activity and its task after the
 * controller has handled it.
 */
package com.applovin.oem.discovery.optIn;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.applovin.array.common.enums.WebTriggerType;
import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebTriggerUtils;
import com.applovin.array.common.web.WebViewController;
import com.applovin.oem.discovery.R;
import com.applovin.oem.discovery.core.WebPopupBaseActivity;

public class OptInPopupActivity extends WebPopupBaseActivity {

    public OptInUIController optInUIController;

    @Override
    public int fetchContentView() {
        return R.layout.activity_optin_popup;
    }

    @Override
    public void loadWebPrepare(WebViewController webViewController) {
    }

    @Override
    public String fetchWebPreUrl() {
        String host = discoveryContext.getConfigManager().webTemplate.optPopupLanding;
        // The config's oobe.enable flag is appended as a query parameter, giving for example host
        // + "?oobe_enable=true".
        return host + "?oobe_enable=" + discoveryContext.getConfigManager().oobe.enable;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View webContentView = findViewById(R.id.web_content_view);
        ViewGroup.LayoutParams webContentViewParams = webContentView.getLayoutParams();
        View popup = findViewById(R.id.popup);
        ViewGroup.LayoutParams popupParams = popup.getLayoutParams();

        // The web content is stretched to the full display width in pixels.
        webContentViewParams.width = getResources().getDisplayMetrics().widthPixels;
        // 478 is a dp height converted by the display density. At density 2.75 this gives 1314.5,
        // and the int cast truncates it to 1314 pixels.
        popupParams.height = (int) (478 * getResources().getDisplayMetrics().density);
        getWindow().setBackgroundDrawableResource(R.drawable.discovery_reminder_popup_background_cricket);

        optInUIController = new OptInUIController(discoveryContext, this, "popup");
        // Passing false skips scheduling the OOBE popup, unlike the full-screen activity, which
        // passes true.
        optInUIController.initScheduleTask(false);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        optInUIController.onPageFinish();
    }

    @Override
    public void onTrigger(Trigger trigger, WebViewController.OnCompletionListener completionListener) {
        String TAG = getClass().getSimpleName();
        logger.d(TAG + " : onTrigger() called with: trigger = [" + trigger + "], listener = [" + completionListener + "]");
        super.onTrigger(trigger, completionListener);
        optInUIController.onTrigger(trigger, completionListener);

        // This runs after the controller, so tracking and the OOBE launch are started before the
        // task is removed.
        if (WebTriggerUtils.isOfType(trigger, WebTriggerType.DISMISS_OPT_IN_FLOW) || WebTriggerUtils.isOfType(trigger, WebTriggerType.CONTINUE_OPT_IN_FLOW)) {
            finishAndRemoveTask();
        }
    }


}
