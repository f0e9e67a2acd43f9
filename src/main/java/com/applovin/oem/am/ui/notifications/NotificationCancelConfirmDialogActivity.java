/*
 * Shows a confirmation dialog for cancelling an in-progress install, styled by the configured
 * theme id. onCreate picks the layout, window placement, width and button styling from the theme,
 * fills the texts from the language string manager, and tracks am_cancel_clicked. onClick either
 * broadcasts a cancel request, tracks am_cancel_confirmed and closes, or simply closes. The
 * package name, delivery status and progress are read from the launching intent's extras.
 */
package com.applovin.oem.am.ui.notifications;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.R;
import com.applovin.oem.am.android.external.CancelInstallBroadcastReceiver;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.tracking.Tracking;

import java.util.HashMap;

public class NotificationCancelConfirmDialogActivity extends Hilt_NotificationCancelConfirmDialogActivity implements View.OnClickListener {

    /**
     * Sends an explicit broadcast to CancelInstallBroadcastReceiver with the package name copied
     * from the launching intent, then tracks the confirmation. A missing extra is put into the map
     * as null.
     */
    private void cancelDownload() {
        Intent intent = new Intent(this, CancelInstallBroadcastReceiver.class);
        intent.setAction("com.applovin.am.intent.action.CANCEL_INSTALL");
        intent.putExtra("com.applovin.am.intent.extra.package_name", this.getIntent().getStringExtra("com.applovin.am.intent.extra.package_name"));
        sendBroadcast(intent);
        final Intent calledIntent = this.getIntent();
        tracking.track("am_cancel_confirmed", new HashMap<String, Object>() {
            {
                put("packageName", calledIntent.getStringExtra("com.applovin.am.intent.extra.package_name"));
                put("notification", calledIntent.getStringExtra("com.applovin.am.intent.extra.delivery.status"));
                put("progress", calledIntent.getStringExtra("com.applovin.am.intent.extra.delivery.progress_pct"));
            }
        });
    }

    /**
     * Set by Hilt injection during the superclass onCreate, before the body of onCreate reads
     * them.
     */
    public ControlConfigManager configManager;
    public LanguageStringManager stringManager;
    public Tracking tracking;

    @Override
    public void onClick(View v) {
        // Yes cancels and then finishes, and no only finishes. A click from any other view returns
        // without finishing.
        if (v.getId() == R.id.btn_yes) {
            cancelDownload();
        } else if (v.getId() != R.id.btn_no) {
            return;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any of the four listed theme ids selects the alternate style; a null or different id
        // gives false, because equals is called on the string literals.
        boolean isDarkTheme = "samsung".equals(configManager.manager.theme.id)
            || "orange".equals(configManager.manager.theme.id)
            || "cricket".equals(configManager.manager.theme.id)
            || "realme".equals(configManager.manager.theme.id);
        int layoutId = R.layout.activity_dialog_cancel_download_confirm;
        if (isDarkTheme) {
            layoutId = R.layout.activity_dialog_cancel_download_confirm_samsung;
        }
        // Two of those four ids replace the layout again, so they get the third layout while the
        // other two keep the alternate one.
        if ("cricket".equals(configManager.manager.theme.id) || "realme".equals(configManager.manager.theme.id)) {
            layoutId = R.layout.activity_dialog_cancel_download_confirm_cricket;
        }

        setContentView(layoutId);
        // A touch outside the dialog finishes the activity, with no broadcast or tracking.
        setFinishOnTouchOutside(true);
        findViewById(R.id.btn_no).setOnClickListener(this);
        findViewById(R.id.btn_yes).setOnClickListener(this);

        getWindow().setBackgroundDrawableResource(R.drawable.cancel_all_dialog_content_background);
        if (isDarkTheme) {
            getWindow().setGravity(Gravity.BOTTOM);
        }

        float density = getResources().getDisplayMetrics().density;
        // For the default style the width is the screen width minus 64 dp. For example, 1080 px at
        // density 2.75 gives 1080 - 176 = 904 px. For the alternate style nothing is subtracted,
        // so the dialog spans the full 1080 px.
        findViewById(R.id.dialog_content).getLayoutParams().width = (int) (getResources().getDisplayMetrics().widthPixels - 64 * (isDarkTheme ? 0 : density));

        ((TextView) findViewById(R.id.tv_title)).setText(stringManager.getString("Notif007"));
        ((TextView) findViewById(R.id.tv_message)).setText(stringManager.getString("Notif008"));
        ((TextView) findViewById(R.id.btn_no)).setText(stringManager.getString("Notif010"));
        ((TextView) findViewById(R.id.btn_yes)).setText(stringManager.getString("Notif009"));

        TextView noButton = findViewById(R.id.btn_no);

        // The same four ids get only a text color. Other themes get a rounded, clipped background
        // in the main color. Color.parseColor throws IllegalArgumentException if getMainColor
        // returns a string it cannot parse.
        if ("samsung".equals(configManager.manager.theme.id) || "orange".equals(configManager.manager.theme.id) || "cricket".equals(configManager.manager.theme.id)
            || "realme".equals(configManager.manager.theme.id)) {
            noButton.setTextColor(Color.parseColor(configManager.getMainColor()));
        } else {
            noButton.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
                    float density = getResources().getDisplayMetrics().density;
                    // The corner radius is 8 dp, so density 3 gives 24 px.
                    float radius = 8 * density;
                    outline.setRoundRect(rect, radius);
                }
            });
            noButton.setClipToOutline(true);
            noButton.setBackgroundColor(Color.parseColor(configManager.getMainColor()));
        }

        final Intent intent = this.getIntent();
        // Tracked every time onCreate runs, including when the activity is recreated.
        tracking.track("am_cancel_clicked", new HashMap<String, Object>() {
            {
                put("packageName", intent.getStringExtra("com.applovin.am.intent.extra.package_name"));
                put("notification", intent.getStringExtra("com.applovin.am.intent.extra.delivery.status"));
                put("progress", intent.getStringExtra("com.applovin.am.intent.extra.delivery.progress_pct"));
            }
        });
    }
}
