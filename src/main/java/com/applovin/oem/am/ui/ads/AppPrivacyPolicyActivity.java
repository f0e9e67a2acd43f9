/*
 * Shows a privacy-policy page in a WebView, inside a window pinned near the bottom of the screen,
 * using the address passed as the intent extra under PARAM_URL. onCreate first calls initView,
 * which wires the back button, applies the themed colours and finds loadingView. It then calls
 * initWebView, which loads the page and sets the window geometry, and finally showLoading. This
 * order matters because loadingView must exist before either loading method touches it. The
 * WebViewClient hides the loading overlay when the page finishes or any error is reported. The
 * logger, configManager and stringManager fields are assigned by the members injector below.
 */
package com.applovin.oem.am.ui.ads;

import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.R;

public class AppPrivacyPolicyActivity extends Hilt_AppPrivacyPolicyActivity {

    /**
     * Intent extra key for the page address; a missing or empty value makes initWebView finish the
     * activity.
     */
    public static final String PARAM_URL = "privacyPolicyUrl";

    public Logger logger;

    public ConfigManager configManager;

    public LanguageStringManager stringManager;

    /**
     * Overlay shown at the end of onCreate until a WebViewClient callback hides it; it is null
     * until initView runs.
     */
    private View loadingView;
    private WebView webView;

    private void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    private void initView() {
        TextView backBtnTextView = findViewById(R.id.btn_back);
        backBtnTextView.setOnClickListener(view -> finish());
        backBtnTextView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Corners are rounded by 8dp converted to pixels, so at density 2.0 the radius is
                // 16px; width and height are read when the outline is requested, so the shape
                // follows the laid-out size.
                outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), 8 * getResources().getDisplayMetrics().density);
            }
        });
        // Clipping makes the background colour below follow the rounded outline instead of filling
        // a square.
        backBtnTextView.setClipToOutline(true);
        // Color.parseColor throws IllegalArgumentException if the configured main colour is not a
        // valid colour string.
        backBtnTextView.setBackgroundColor(Color.parseColor(configManager.getMainColor()));

        loadingView = findViewById(R.id.loading_view);
        loadingView.setVisibility(View.GONE);

        TextView loadingPagePrompt = findViewById(R.id.loading);
        loadingPagePrompt.setText(stringManager.getString("OOBEUI012"));
        backBtnTextView.setText(stringManager.getString("DDUI012"));

        ProgressBar progressBar = findViewById(R.id.progress_bar);
        // MULTIPLY mode tints the indeterminate spinner with the same main colour as the back
        // button.
        progressBar.getIndeterminateDrawable().setColorFilter(
                new PorterDuffColorFilter(Color.parseColor(configManager.getMainColor()), PorterDuff.Mode.MULTIPLY));
    }

    private void initWebView() {
        String urlString = getIntent().getStringExtra(PARAM_URL);
        logger.d(getClass().getSimpleName() + " : " + "initWebView() called with: url = [" + urlString + "]");
        // For a null or empty URL this returns before webView is assigned; onCreate still calls
        // showLoading afterwards, which only needs loadingView.
        if (TextUtils.isEmpty(urlString)) {
            finish();

            return;
        }

        webView = findViewById(R.id.web_view);
        // Each of the four finish or error callbacks hides the overlay, so a failed load clears it
        // as well as a completed one.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                hideLoading();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                hideLoading();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                logger.d(getClass().getSimpleName() + " : " + "shouldOverrideUrlLoading() called with: view = [" + view + "], " +
                        "request = [" + request + "]");

                // Only logs the request and keeps the default navigation decision.
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        WebSettings webSettings = webView.getSettings();

        // The page gets no JavaScript, no extra windows and no file or content URI access.
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptEnabled(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowContentAccess(false);

        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        // loadUrl returns before the page loads, and the client callbacks run on the UI thread
        // after onCreate returns, so the later showLoading call is not undone early.
        webView.loadUrl(urlString);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setBackgroundDrawableResource(R.drawable.direct_download_background);
        // With bottom gravity, layoutParams.y is an offset up from the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // At density 2.0 on a 1080x2000 screen: y = 24px, height = 2000 - 232 = 1768px, width =
        // 1080 - 96 = 984px.
        layoutParams.y = (int) (12 * getResources().getDisplayMetrics().density);
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels - 116 * getResources().getDisplayMetrics().density);
        layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels - 48 * getResources().getDisplayMetrics().density);
        getWindow().setAttributes(layoutParams);
    }

    private void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_privacy_policy);
        initView();
        initWebView();
        // Runs after initView has set the overlay to GONE, so it is visible while the first page
        // loads.
        showLoading();
    }
}
