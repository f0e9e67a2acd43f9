/*
 * Hosts a web page whose address arrives in the PARAM_URL intent extra, and serves that page the
 * user's preference settings. The page talks back through onTrigger. A GET_PREFERENCE_SETTING
 * trigger is answered with the current settings from PreferencesSettingManager, and an
 * UPDATE_PREFERENCE_SETTING trigger writes the page's data back. onCreateView inflates the layout
 * and finds the loading view, onLoadWebView puts the web view into its container and starts
 * loading, and the load callbacks show or hide the loading view. Back navigation walks the web
 * view's history before closing the screen.
 */
package com.applovin.oem.am.android.settings;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.common.enums.WebTriggerType;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.util.BundleUtils;
import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebTriggerUtils;
import com.applovin.array.common.web.WebViewController;
import com.applovin.oem.am.R;

public class PreferencesWebViewActivity extends Hilt_PreferencesWebViewActivity
    implements View.OnClickListener {
    /**
     * The page URL must be stored under this intent extra key. Without it, fetchPreWebUrl returns
     * null.
     */
    public static String PARAM_URL = "param_url";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private View loadingView;

    @Override
    public void onRemoteServerSuccess(Trigger trigger) {

    }

    @Override
    public void onRemoteServerError(Trigger trigger, String tag, String msg) {

    }

    @Override
    public String fetchPreWebUrl() {
        return getIntent().getStringExtra(PARAM_URL);
    }

    @Override
    public Bundle fetchSubParams(String preWebUrl) {
        return null;
    }

    @Override
    public void onTrigger(Trigger trigger, WebViewController.OnCompletionListener listener) {
        // The base class sees every trigger first, and the two preference types are then handled
        // here as well.
        super.onTrigger(trigger, listener);
        if (WebTriggerUtils.isOfType(trigger, WebTriggerType.GET_PREFERENCE_SETTING)) {
            // Completes the page's request with the current settings and a true flag.
            listener.onCompletion(preferencesSettingManager.getPreferencesSetting(), true);
        } else if (WebTriggerUtils.isOfType(trigger,WebTriggerType.UPDATE_PREFERENCE_SETTING)) {
            // The trigger's Bundle is converted to JSON before saving. Unlike the get branch, this
            // branch never calls the listener.
            preferencesSettingManager.updatePreferencesSetting(BundleUtils.toJSONObject(trigger.getData()));
        }
    }

    @Override
    public void onCreateView() {
        setContentView(R.layout.preferences_web_view_activity);
        loadingView = findViewById(R.id.loading_view);
        View home = findViewById(R.id.iv_back);
        home.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the web view's history, and the screen closes only when there
        // is no history left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onLoadWebView() {
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup webContainer = findViewById(R.id.web_content_view);
        webView.setLayoutParams(lp);
        webContainer.addView(webView, 0);
        // The web view is inserted at index 0 so the layout's own views, such as the loading view,
        // draw above it.
        webViewController.startLoad();
    }

    @Override
    public void onLoadStart(WebViewController controller) {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The loading view is hidden as soon as a page begins, not when loading finishes.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onLoadFinish(boolean success) {
        // Hides the loading view on both success and failure.
        loadingView.setVisibility(View.GONE);
    }

    public Logger logger;

    public PreferencesSettingManager preferencesSettingManager;
}
