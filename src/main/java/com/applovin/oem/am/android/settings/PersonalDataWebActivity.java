/*
 * Shows a personal-data web page inside a screen that has a back button and a tinted loading
 * overlay. fetchPreWebUrl reads the page address from the control configuration's web template.
 * onCreateView inflates the layout and prepares the overlay, and onLoadWebView places the
 * inherited web view into its container and starts loading. onLoadStart and onLoadFinish show and
 * hide the overlay around each load. loadingView is only assigned in onCreateView, so that method
 * has to run before either load callback, or they fail on a null field.
 */
package com.applovin.oem.am.android.settings;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebViewController;
import com.applovin.array.sdk.config.Config;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.R;
import com.applovin.oem.am.control.config.ControlConfigManager;

public class PersonalDataWebActivity extends Hilt_PersonalDataWebActivity
        implements View.OnClickListener {

    @Override
    public Bundle fetchSubParams(String preWebUrl) {
        // No extra parameters are supplied for any URL.
        return null;
    }

    @Override
    public String fetchPreWebUrl() {
        // The template is read from the ControlConfigManager field of this class, not from the
        // base class's ConfigManager.
        Config.WebTemplate webTemplate = configManager.manager.webTemplate;
        if (webTemplate != null
                && webTemplate.personalData != null) {
            logger.d(getClass().getSimpleName()
                    + " : fetchPreWebUrl() called personalData:"
                            + configManager.manager.webTemplate.personalData);
            return configManager.manager.webTemplate.personalData;
        }
        // Returned when the template or its personalData entry is missing, so the result is never
        // null.
        return "";
    }

    @Override
    public void onRemoteServerError(Trigger trigger, String tag, String msg) {

    }

    @Override
    public void onRemoteServerSuccess(Trigger trigger) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateView() {
        setContentView(R.layout.activity_personal_data_web);
        findViewById(R.id.iv_back).setOnClickListener(this);

        loadingView = findViewById(R.id.loading_view);
        // The overlay starts hidden, and only onLoadStart reveals it.
        loadingView.setVisibility(ConstraintLayout.GONE);

        TextView tvLoading = findViewById(R.id.loading);
        // The loading text comes from the language string table under the key OOBEUI012.
        tvLoading.setText(stringManager.getString("OOBEUI012"));

        Drawable loadingDrawable = ((ProgressBar) findViewById(R.id.progress_bar)).getIndeterminateDrawable();

        // Tints the spinner with the configured main color by multiplying it in. Color.parseColor
        // throws IllegalArgumentException if that string is not a valid color.
        loadingDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(
                configManager.manager.getMainColor()), PorterDuff.Mode.MULTIPLY));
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

    @Override
    public void onLoadWebView() {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        webContentView = findViewById(R.id.web_content_view);
        webView.setLayoutParams(lp);
        // Index 0 puts the web view first among the container's children, so views declared in the
        // layout draw over it.
        webContentView.addView(webView, 0);
        webViewController.startLoad();
    }

    private ConstraintLayout loadingView;
    private ConstraintLayout webContentView;

    @Override
    public void onLoadStart(WebViewController controller) {
        logger.d(getClass().getSimpleName() + " : showLoading() called with: controller = [" + controller + "]");
        // Skips a redundant visibility change when a second load starts while the overlay is
        // already shown.
        if (loadingView.getVisibility() == ConstraintLayout.VISIBLE) {
            return;
        }
        loadingView.setVisibility(ConstraintLayout.VISIBLE);
    }

    @Override
    public void onLoadFinish(boolean success) {
        logger.d(getClass().getSimpleName() + " : onLoadFinish() called with: isSuccess = [" + success + "]");
        // Hides the overlay on both success and failure.
        loadingView.setVisibility(ConstraintLayout.GONE);
    }

    /**
     * Filled by PersonalDataWebActivity_MembersInjector. configManager here is a
     * ControlConfigManager, separate from the ConfigManager handed to the base class.
     */
    public ControlConfigManager configManager;
    public LanguageStringManager stringManager;
    public Logger logger;
}
