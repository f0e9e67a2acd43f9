/*
 * Full-screen variant of the web host. onCreate sets the WebView as the whole content below the
 * status bar, runs loadWebPrepare and then starts the load. A loading dialog is shown on load
 * start and dismissed on load finish, and the back key is handed to the page's own script.
 */
package com.applovin.oem.discovery.core;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebViewController;
import com.applovin.oem.discovery.loading.ui.DiscoveryLoadingBarDialog;

public abstract class WebFullScreenBaseActivity extends WebBaseActivity {
    private DiscoveryLoadingBarDialog progressBarDialog;

    private int getStatusBarHeight() {
        // Falls back to 24 dp in pixels, for example 66 at density 2.75, when the platform
        // dimension is missing (identifier 0).
        int statusBarHeight = (int) (24 * getResources().getDisplayMetrics().density);

        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        return statusBarHeight;
    }

    @Override
    public String fetchWebUrl(WebViewController webViewController) {
        String url = fetchWebPreUrl();
        // Appends the category flag with "&" when the URL already has a query and "?" otherwise.
        // For example, "page?a=1" becomes "page?a=1&showCategory=true".
        return url + ((!TextUtils.isEmpty(url) && url.contains("?")) ? "&" : "?") + "showCategory=" + discoveryContext.getConfigManager().categoryPopup.enable;
    }

    public abstract String fetchWebPreUrl();

    @Override
    public void onBackPressed() {
        // Back never finishes the activity here; the page's processBackBtn decides what to do.
        webView.evaluateJavascript("javascript: window[\"processBackBtn\"]();", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout extends under the status bar, and the top margin set below keeps the page out
        // from under it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setContentView(webView);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) webView.getLayoutParams();
        layoutParams.topMargin = getStatusBarHeight();
        // Preparation must run before startLoad.
        loadWebPrepare(webViewController);
        webViewController.startLoad();
    }

    @Override
    public void onFailed(WebViewController webViewController, boolean withoutNetwork, String error) {
        super.onFailed(webViewController, withoutNetwork, error);
        logger.d(getClass().getSimpleName() + " : onFailed() called with: controller = [" + webViewController + "], withoutNetwork = [" + withoutNetwork + "], error = [" + error + "]");
    }



    @Override
    public void onLoadFinish(boolean success) {
        logger.d(getClass().getSimpleName() + " : onLoadFinish() called with: isSuccess = [" + success + "]");
        if (progressBarDialog != null) {
            try {
                // Dismissal failures are only logged. The field is cleared anyway, so the next
                // onLoadStart can show a fresh dialog.
                progressBarDialog.dismissAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressBarDialog = null;
        }
    }

    @Override
    public void onLoadStart(WebViewController webViewController) {
        logger.d(getClass().getSimpleName() + " : showLoading() called with: controller = [" + webViewController + "]");
        // At most one loading dialog is shown at a time.
        if (progressBarDialog != null) {
            return;
        }
        DiscoveryLoadingBarDialog dialog = DiscoveryLoadingBarDialog.dialog(discoveryContext);
        progressBarDialog = dialog;
        dialog.showAllowingStateLoss(getSupportFragmentManager(),"progressBarDialog");
    }



    @Override
    public void onTrigger(Trigger trigger, WebViewController.OnCompletionListener listener) {
        super.onTrigger(trigger, listener);
    }
}
