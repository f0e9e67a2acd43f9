/*
 * Rounded retry button whose corner radius, text size, font and busy background depend on the
 * theme id from ConfigManager. initView inflates the layout, styles the label and progress bar,
 * sets localized label text and finishes in the idle state through stopRetry. startRetry and
 * stopRetry toggle between the label and the spinner, and the owner calls stopRetry again to reset
 * the button after a retry.
 */
package com.applovin.array.common.web;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.applovin.array.common.R;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.LanguageStringManager;

public class DiscoveryRetryButton extends ConstraintLayout {
    private ConfigManager configManager;
    private LanguageStringManager stringProvider;
    private TextView textView;
    private ProgressBar progressBar;

    private DiscoveryRetryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private DiscoveryRetryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public DiscoveryRetryButton(Context context, ConfigManager configManager, LanguageStringManager stringProvider) {
        super(context);
        this.configManager = configManager;
        this.stringProvider = stringProvider;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.discovery_retry_button, this, true);

        textView = findViewById(R.id.text);
        textView.setTextColor(Color.WHITE);

        // The first pair of theme ids gets its own font and busy background. Both pairs share 24
        // dp corners and 16 sp text, and every other id gets 8 and 14.
        boolean isSamsung = "samsung".equals(configManager.theme.id) || "orange".equals(configManager.theme.id);
        boolean isCDMA = "cricket".equals(configManager.theme.id) || "realme".equals(configManager.theme.id);

        final float cornerRadius;
        if (isSamsung || isCDMA) {
            cornerRadius = 24f;
            textView.setTextSize(16f);
        } else {
            cornerRadius = 8f;
            textView.setTextSize(14f);
        }

        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Density is read on each outline pass so the dp radius becomes pixels; at density
                // 2 a radius of 24 becomes 48 px, and clipping to this outline rounds both the
                // background and the children.
                final float density = getContext().getResources().getDisplayMetrics().density;
                outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), density * cornerRadius);
            }
        });
        setClipToOutline(true);

        try {
            // A missing font resource is only logged, and the label keeps its default typeface.
            final Typeface typeface = ResourcesCompat.getFont(getContext(), isSamsung ? R.font.sem_one_seven : R.font.roboto_medium);
            textView.setTypeface(typeface);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

        progressBar = findViewById(R.id.progress_bar);
        // The main color string must be accepted by Color.parseColor, for example #RRGGBB; an
        // unparseable value throws IllegalArgumentException here and in stopRetry.
        progressBar.getIndeterminateDrawable().setColorFilter(new PorterDuffColorFilter(Color.parseColor(configManager.getMainColor()), PorterDuff.Mode.MULTIPLY));

        final TextView textView = findViewById(R.id.text);
        textView.setText(stringProvider.getString("OOBEUI015"));

        // Starting in the idle state gives the main-color background and a visible label.
        stopRetry();
    }

    public void startRetry() {
        textView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // The Samsung loading drawable applies to the samsung and orange themes, as in initView.
        // All other themes get the tinno drawable.
        final boolean isSamsung = "samsung".equals(this.configManager.theme.id) || "orange".equals(this.configManager.theme.id);
        this.setBackgroundResource(isSamsung ? R.drawable.discovery_loading_skip_samsung : R.drawable.discovery_loading_skip_tinno);
    }

    public void stopRetry() {
        textView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        // Replaces the drawable set by startRetry with a plain main-color fill.
        this.setBackgroundColor(Color.parseColor(configManager.getMainColor()));
    }
}
