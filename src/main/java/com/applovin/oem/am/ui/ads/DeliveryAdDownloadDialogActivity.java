/*
 * Shows a small, undimmed dialog-style activity at the bottom of the screen saying an app download
 * is in progress, then closes it after three seconds. onCreate picks a layout, sizes and places
 * the window, fills two texts from localized keys and schedules the self-dismissal. onDestroy
 * cancels that pending callback.
 */
package com.applovin.oem.am.ui.ads;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.R;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.tracking.Tracking;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class DeliveryAdDownloadDialogActivity extends Hilt_DeliveryAdDownloadDialogActivity {

  @Inject
  public ControlConfigManager configManager;

  @Inject
  public LanguageStringManager stringManager;

  @Inject
  public Tracking tracking;

  private Handler dismissHandler;

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // The isTMDownloader check wins over the theme. The samsung layout is used only when that
    // check is false and the theme id is exactly samsung; anything else gets the default layout.
    final int layout = PartnerStrategy.isTMDownloader() ? R.layout.activity_delivery_ad_download_dialog_tmobile :
            "samsung".equals(configManager.manager.theme.id) ? R.layout.activity_delivery_ad_download_dialog_samsung :
            R.layout.activity_delivery_ad_download_dialog;
    setContentView(layout);

    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    getWindow().setBackgroundDrawableResource(R.drawable.delivery_ads_dialog_background);
    getWindow().setGravity(Gravity.BOTTOM);
    WindowManager.LayoutParams params = getWindow().getAttributes();
    // Lifts the window 12 dp above the bottom edge, converted to pixels: at density 3.0 this is 36
    // px.
    params.y = (int)(12f * getResources().getDisplayMetrics().density);
    getWindow().setAttributes(params);

    ((TextView)findViewById(R.id.ad_dialog_app_download_in_progress)).setText(stringManager.getString("DDUI009"));
    ((TextView)findViewById(R.id.ad_dialog_app_download_in_progress_detail)).setText(stringManager.getString("DDUI010"));

    // Content width is the screen width minus 48 dp, truncated to int. For example, 1080 px at
    // density 3.0 gives 1080 - 144 = 936 px.
    findViewById(R.id.ad_dialog_content).getLayoutParams().width = (int)(getResources().getDisplayMetrics().widthPixels - 48f * getResources().getDisplayMetrics().density);

    dismissHandler = new Handler();
    dismissHandler.postDelayed(new Runnable() {
      @Override
      public void run() {
        // dismiss the dialog
        tracking.track("dd_self_dismissal");
        finish();
      }
    }, 3000);

  }

  @Override
  protected void onDestroy() {
    // Drops the pending self-dismissal so it cannot track or call finish after the activity is
    // destroyed.
    dismissHandler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }
}
