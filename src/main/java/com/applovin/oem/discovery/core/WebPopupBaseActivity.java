/*
 * Abstract base for activities that show web content as a popup docked at the bottom of the
 * screen, with subclasses supplying the layout resource and the page URL. onCreate sets up the
 * window, sets the discoveryContext and logger used by the later steps and callbacks, adds the
 * inherited webView to the web_content_view container, and then prepares and starts the inherited
 * controller. Load callbacks show or hide a loading overlay, and the back button is handed to the
 * page's script.
 */
package com.applovin.oem.discovery.core;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebViewController;
import com.applovin.oem.discovery.DiscoveryContext;
import com.applovin.oem.discovery.R;

public abstract class WebPopupBaseActivity extends WebBaseActivity {

    public ConstraintLayout loadingView;

    public ConstraintLayout webContentView;

    public abstract int fetchContentView();

    public abstract String fetchWebPreUrl();

    @Override
    public String fetchWebUrl(WebViewController webViewController) {
        return fetchWebPreUrl();
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so pressing back does not close the activity here; the page's
        // processBackBtn function decides what happens.
        webView.evaluateJavascript("javascript: window[\"processBackBtn\"]();", null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(fetchContentView());
        // A touch outside the popup window does not finish the activity.
        setFinishOnTouchOutside(false);

        // These must be assigned before the views below, since the loading text and the progress
        // colour read from discoveryContext, and the load callbacks log through logger.
        discoveryContext = DiscoveryContext.getInstance(getApplication());
        logger = discoveryContext.getLogger();

        // 设置窗口属性，使其位于屏幕底部
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Twelve density-independent units in pixels, for example density 3.0 gives 36, which with
        // BOTTOM gravity lifts the popup off the bottom edge.
        params.y = (int) (getResources().getDisplayMetrics().density * 12.0F);
        getWindow().setAttributes(params);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setGravity(Gravity.BOTTOM);

        // The content container is stretched to the full display width, whatever width the layout
        // declares.
        findViewById(R.id.web_content_view).getLayoutParams().width = getResources().getDisplayMetrics().widthPixels;

        loadingView = findViewById(R.id.loading_view);
        // Hidden at first, and shown only when onLoadStart runs.
        loadingView.setVisibility(View.GONE);

        TextView loadingTxv = findViewById(R.id.loading);
        // The text view may be absent from a subclass layout, so it is null-checked; the progress
        // bar is not.
        if (loadingTxv != null) loadingTxv.setText(discoveryContext.getStringProvider().getString("OOBEUI012"));

        ProgressBar progressBar = findViewById(R.id.progress_bar);
        // Color.parseColor throws IllegalArgumentException if the configured main colour string
        // cannot be parsed.
        progressBar.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(Color.parseColor(discoveryContext.getConfigManager().getMainColor()), PorterDuff.Mode.MULTIPLY));

        ViewGroup.LayoutParams lpWebView = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webContentView = findViewById(R.id.web_content_view);
        webView.setLayoutParams(lpWebView);
        // Index 0 puts the web view first among the container's children, so later siblings are
        // drawn above it.
        webContentView.addView(webView, 0);

        // Preparation must run before startLoad so the controller is set up when loading begins.
        loadWebPrepare(webViewController);
        webViewController.startLoad();
    }

    @Override
    public void onLoadStart(WebViewController viewController) {
        logger.d(getClass().getSimpleName() + " : " + "showLoading() called with: controller = [" + viewController + "]");

        // A repeated load start leaves an overlay that is already visible unchanged.
        if (loadingView.getVisibility() == View.VISIBLE) return;
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTrigger(Trigger trigger, WebViewController.OnCompletionListener listener) {
        logger.d(getClass().getSimpleName() + " : " + "onTrigger() called with: trigger = [" + trigger + "], listener = [" + listener + "]");
        super.onTrigger(trigger, listener);
    }

    @Override
    public void onLoadFinish(boolean isSuccess) {
        logger.d(getClass().getSimpleName() + " : " + "onLoadFinish() called with: isSuccess = [" + isSuccess + "]");
        // The overlay is hidden whether or not the load succeeded.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onFailed(WebViewController controller, boolean withoutNetwork, String errorMessage) {
        super.onFailed(controller, withoutNetwork, errorMessage);
        logger.d(getClass().getSimpleName() + " : " + "onFailed() called with: controller = [" + controller + "], withoutNetwork = [" + withoutNetwork + "], error = [" + errorMessage + "]");
    }
}
