/*
 * Error panel offering retry and skip, built from one of three theme-specific layouts chosen by
 * the theme id. A DiscoveryRetryButton is created in code and placed inside the action_retry
 * container. Clicks on it and on the skip button are forwarded to the responder. The isRetry flag
 * lets only the first retry click through until show or dismiss clears it and returns the button
 * to idle.
 */
package com.applovin.array.common.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.array.common.R;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.LanguageStringManager;

public class LoadingErrorView extends ConstraintLayout {
    private DiscoveryLoadingErrorActionResponder responder;
    private ConfigManager configManager;
    private LanguageStringManager stringProvider;
    private DiscoveryRetryButton retryButton;
    private Button skip;
    private boolean isRetry = false;

    private LoadingErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private LoadingErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LoadingErrorView(Context context, ConfigManager configManager, LanguageStringManager stringProvider, DiscoveryLoadingErrorActionResponder responder) {
        super(context);
        this.responder = responder;
        this.configManager = configManager;
        this.stringProvider = stringProvider;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater;
        // The first two ids share one layout and the next two share another; any other id,
        // including null, falls back to the third.
        if ("samsung".equals(configManager.theme.id) || "orange".equals(configManager.theme.id)) {
            inflater = LayoutInflater.from(context);
            inflater.inflate(R.layout.discovery_loading_error_view_samsung, this, true);
        } else if ("cricket".equals(configManager.theme.id) || "realme".equals(configManager.theme.id)) {
            inflater = LayoutInflater.from(context);
            inflater.inflate(R.layout.discovery_loading_error_view_cricket, this, true);
        }else {
            inflater = LayoutInflater.from(context);
            inflater.inflate(R.layout.discovery_loading_error_view_tinno, this, true);
        }


        final ViewGroup actionRetry = findViewById(R.id.action_retry);
        retryButton = new DiscoveryRetryButton(context, this.configManager, stringProvider);
        retryButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against repeated taps: while a retry is pending, another click neither
                // restarts the spinner nor calls onClickRetry again.
                if (isRetry) return;
                isRetry = true;
                retryButton.startRetry();
                responder.onClickRetry();
            }
        });

        // Match-parent params make the button fill the action_retry container.
        final FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        retryButton.setLayoutParams(layout);
        actionRetry.addView(retryButton);

        skip = findViewById(R.id.action_skip);
        skip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                responder.onClickSkip();
            }
        });

        final TextView textView1 = findViewById(R.id.wrong_title);
        textView1.setText(stringProvider.getString("OOBEUI013"));

        final TextView textView2 = findViewById(R.id.wrong_detail);
        textView2.setText(stringProvider.getString("OOBEUI014"));

        // action_skip is the same view as skip, looked up again as a TextView so its label can be
        // set.
        final TextView textView4 = findViewById(R.id.action_skip);
        textView4.setText(stringProvider.getString("OOBEUI016"));
    }

    /**
     * Both dismiss and show reset the retry guard and the spinner, so the next retry click is
     * accepted whichever state follows.
     */
    public void dismiss() {
        this.isRetry = false;
        retryButton.stopRetry();
        setVisibility(View.GONE);
    }

    public void show() {
        this.isRetry = false;
        retryButton.stopRetry();
        setVisibility(View.VISIBLE);
    }

    /**
     * Implemented by the owner of the view; both methods are called from click handlers on the UI
     * thread.
     */
    public interface DiscoveryLoadingErrorActionResponder {
        void onClickRetry();

        void onClickSkip();
    }
}
