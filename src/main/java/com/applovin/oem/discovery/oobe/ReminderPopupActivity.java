/*
 * Shows a web-based reminder popup whose origin, taken from the launching intent's extra, decides
 * both the page's type query and what the next button opens. loadWebPrepare sets the origin field
 * that fetchWebPreUrl and onTrigger read. onTrigger handles the next and close web triggers by
 * updating the manager's display flag and finishing the task; the next trigger also opens
 * discovery. onPageFinished records a view timestamp and reports the view event.
 */
package com.applovin.oem.discovery.oobe;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import com.applovin.array.common.config.LocalConfigManager;
import com.applovin.array.common.enums.WebTriggerType;
import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebTriggerUtils;
import com.applovin.array.common.web.WebViewController;
import com.applovin.array.sdk.config.Config;
import com.applovin.oem.discovery.R;
import com.applovin.oem.discovery.core.WebPopupBaseActivity;

public class ReminderPopupActivity extends WebPopupBaseActivity {


    public enum ReminderFrom {
        SETUP,
        EXIT_SETUP,
        EXIT_UPDATE
    }

    /**
     * Kept when the intent carries no known origin. EXIT_SETUP and SETUP both yield type=setup, so
     * the default only changes the next button's behaviour.
     */
    private ReminderFrom from = ReminderFrom.EXIT_SETUP;

    /**
     * Set only by the next trigger, so onDestroy can tell a forward navigation from a dismissal.
     */
    private boolean nextClicked;

    @Override
    public int fetchContentView() {
        return R.layout.activity_reminder_popup;
    }

    @Override
    public String fetchWebPreUrl() {
        final Config.WebTemplate webTemplate = discoveryContext.getConfigManager().webTemplate;
        StringBuilder preUrl = new StringBuilder();
        preUrl.append(webTemplate.oobePopup);
        // Only EXIT_UPDATE selects the update page.
        String fromPre = from == ReminderFrom.EXIT_UPDATE ? "?type=update" : "?type=setup";
        return WebTriggerUtils.appendTwo(preUrl, fromPre, "&from=landing");
    }

    @Override
    public void loadWebPrepare(final WebViewController webViewController) {
        final Intent initIntent = getIntent();
        if (initIntent == null) {
            return;
        }
        // The update origin maps to EXIT_UPDATE and the setup origin, as sent by
        // lateShowOOBEPopup, maps to SETUP; any other value leaves the default.
        if ("com.applovin.discovery.intent.extra.discovery.from.update".equals(initIntent.getStringExtra("com.applovin.discovery.intent.extra.discovery.from"))) {
            from = ReminderFrom.EXIT_UPDATE;
        } else if ("com.applovin.discovery.intent.extra.discovery.from.setup".equals(initIntent.getStringExtra("com.applovin.discovery.intent.extra.discovery.from"))) {
            from = ReminderFrom.SETUP;
        } else {
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup.LayoutParams webViewLp = findViewById(R.id.web_content_view).getLayoutParams();
        ViewGroup.LayoutParams popUpLp = findViewById(R.id.popup).getLayoutParams();
        // Three named themes get a full-width web view, a 538 dp popup and their own background.
        // Others get a 460 dp popup and the screen width minus 48 dp; at density 2.0 on a 1080 px
        // screen that is 1032 px wide and 920 px tall.
        if ("cricket".equals(discoveryContext.getConfigManager().theme.id) || "realme".equals(discoveryContext.getConfigManager().theme.id)
                || "sliide".equals(discoveryContext.getConfigManager().theme.id)) {
            webViewLp.width = getResources().getDisplayMetrics().widthPixels;
            popUpLp.height = (int) (538 * (getResources().getDisplayMetrics().density));
            getWindow().setBackgroundDrawableResource(R.drawable.discovery_reminder_popup_background_cricket);
        } else {
            popUpLp.height = (int) (460 * (getResources().getDisplayMetrics().density));
            webViewLp.width = (int) (getResources().getDisplayMetrics().widthPixels - 48 * (getResources().getDisplayMetrics().density));
            getWindow().setBackgroundDrawableResource(R.drawable.discovery_reminder_popup_background);
        }
        // Marks the popup as showing. The next and close triggers clear it, and so does destroying
        // the popup unless next handed the flag on to the discovery screen it opened.
        discoveryContext.getOobeManager().isOOBEDisplaying = true;
    }

    @Override
    public void onDestroy() {
        if (!nextClicked) {
            discoveryContext.getOobeManager().isOOBEDisplaying = false;
        }
        super.onDestroy();
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        super.onPageFinished(view, url);
        // Runs on every finished page load, so a reload records the timestamp and reports the view
        // again.
        LocalConfigManager.getInstance(getApplicationContext()).putLong("oobe_opt_in_view_timestamp", System.currentTimeMillis());
        discoveryContext.getOobeManager().popupViewedTrack();
    }


    @Override
    public void onTrigger(final Trigger trigger, final WebViewController.OnCompletionListener wrapper) {
        super.onTrigger(trigger, wrapper);
        // Only when the origin is SETUP does the discovery intent ask to show the category. Both
        // popup triggers end by finishing and removing the task, while any other trigger returns,
        // leaving the popup open.
        if (WebTriggerUtils.isOfType(trigger, WebTriggerType.POPUP_NEXT)) {
            discoveryContext.getOobeManager().isOOBEDisplaying = false;
            nextClicked = true;
            discoveryContext.getOobeManager().popupContinueTrack();
            Intent discoveryIntent = discoveryContext.getOobeManager().getOpenDiscoveryIntent(false);
            discoveryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (from == ReminderFrom.SETUP) {
                discoveryIntent.putExtra("com.applovin.discovery.intent.extra.oobe.first.show.category", true);
            }
            discoveryIntent.putExtra("com.applovin.discovery.intent.extra.discovery.from", "com.applovin.discovery.intent.extra.discovery.from.popup");
            startActivity(discoveryIntent);
        } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.POPUP_CLOSE)) {
            discoveryContext.getOobeManager().isOOBEDisplaying = false;
        } else {
            return;
        }
        // If it is a popup trigger, can clear the task.
        finishAndRemoveTask();
    }
}
