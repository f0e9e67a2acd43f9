/*
 * Builds an inline error panel for a failed ad load, with a retry button and a skip button styled
 * by the configured theme. Every constructor runs initView. initView picks a layout and corner
 * radius from the theme id, inflates the layout into this view, rounds and colors the retry
 * button, sets localized texts and wires both buttons to a responder. The host sets the responder
 * and toggles the panel with show and dismiss.
 */
package com.applovin.oem.am.ui.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.TextView;

import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.R;
import com.applovin.oem.am.control.config.ControlConfigManager;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class DeliveryAdLoadingErrorView extends Hilt_DeliveryAdLoadingErrorView {

  @Inject
  public ControlConfigManager configManager;

  private Button retryButton;
  private Button skip;

  /**
   * Corner radius of the retry button in dp. It is 8 by default and 24 for the samsung, orange or
   * cricket themes.
   */
  private float mRadius = 8;

  /**
   * Set through setResponder. Both click listeners call it without a null check, so it must be set
   * before either button can be pressed.
   */
  private DeliveryAdLoadingErrorActionResponser responder;

  @Inject
  public LanguageStringManager stringManager;

  /**
   * initView reads the injected configManager and stringManager, so both must be set by the time
   * super returns.
   */
  public DeliveryAdLoadingErrorView(Context context)
  {
    super(context);
    initView(context);
  }

  public DeliveryAdLoadingErrorView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    initView(context);
  }

  public DeliveryAdLoadingErrorView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    initView(context);

  }

  private void initView(Context context) {

    // samsung and orange themes share the samsung layout
    final boolean samsung = "samsung".equals(configManager.manager.theme.id) || "orange".equals(configManager.manager.theme.id);

    int resourceId = samsung ? R.layout.dialog_ad_loading_error_view_samsung : R.layout.dialog_ad_loading_error_view;

    if (samsung) {
      mRadius = 24;
    }


    // Checked after the samsung test, so cricket replaces that choice. For example, cricket gives
    // the cricket layout and 24, orange gives the samsung layout and 24, and any other id gives
    // the default layout and 8.
    if ("cricket".equals(configManager.manager.theme.id)) {
      resourceId = R.layout.dialog_ad_loading_error_view_cricket;
      mRadius = 24;
    }

    LayoutInflater.from(context).inflate(resourceId, this, true);

    retryButton = findViewById(R.id.action_retry);
    retryButton.setOutlineProvider(new ViewOutlineProvider() {
      @Override
      public void getOutline(View view, Outline outline) {
        // Computed on each outline request, so it uses the current view size and mRadius. At
        // density 3.0, 24 dp becomes a 72 px corner radius.
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        float density = context.getResources().getDisplayMetrics().density;
        outline.setRoundRect(rect, mRadius * density);
      }
    });
    // Clipping to the rounded outline keeps the flat background color inside the rounded corners.
    retryButton.setClipToOutline(true);
    retryButton.setBackgroundColor(Color.parseColor(configManager.getMainColor()));
    retryButton.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        responder.onClickRetry();
      }
    });

    skip = findViewById(R.id.action_skip);
    skip.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        responder.onClickSkip();
      }
    });

    TextView wrongTitle = findViewById(R.id.wrong_title);
    wrongTitle.setText(stringManager.getString("OOBEUI013"));
    retryButton.setText(stringManager.getString("OOBEUI015"));
    skip.setText(stringManager.getString("OOBEUI016"));

  }

  public void dismiss() {
    // GONE also removes the panel from layout, so it takes no space until show makes it VISIBLE
    // again.
    this.setVisibility(View.GONE);
  }

  public void setResponder(DeliveryAdLoadingErrorActionResponser responder) {
    this.responder = responder;
  }

  public void show() {
    this.setVisibility(View.VISIBLE);
  }

  public interface DeliveryAdLoadingErrorActionResponser {
    void onClickRetry();

    void onClickSkip();
  }
}
