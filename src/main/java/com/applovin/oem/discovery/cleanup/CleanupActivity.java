/*
 * Full-screen web page for the app clean-up flow; its URL comes from the clean-up template in the
 * loaded config. On create it hands the shared CleanupManager a weak reference to itself. It
 * answers page triggers by returning installed apps, removing a chosen package, or closing the
 * flow, and sends tracking events to the tracker's events endpoint whenever a tracker is
 * configured. Each exit it triggers clears the manager's remove marks and total size before
 * finishing and removing the task. Skipping asks for confirmation through a dialog that reports
 * back through onYes or onNo.
 */
package com.applovin.oem.discovery.cleanup;

import android.os.Bundle;
import android.webkit.WebView;

import com.applovin.array.common.enums.WebTriggerType;
import com.applovin.array.common.web.Trigger;
import com.applovin.array.common.web.WebTriggerUtils;
import com.applovin.array.common.web.WebViewController;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.oem.discovery.core.AreYouSureDialog;
import com.applovin.oem.discovery.core.WebFullScreenBaseActivity;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public class CleanupActivity extends WebFullScreenBaseActivity
    implements AreYouSureDialog.AreYouSureDialogListen {
  @Override
  public String fetchFrom() {
    return "install_button_click";
  }

  @Override
  public String fetchSource() {
    return "CleanUp";
  }

  /**
   * Needs initialize to have set a ConfigManager on the shared context; before that,
   * getConfigManager returns null.
   */
  @Override
  public String fetchWebPreUrl() {
    return discoveryContext.getConfigManager().webTemplate.cleanUp;
  }

  /**
   * Empty: no extra setup is done on the web view before the page loads.
   */
  @Override
  public void loadWebPrepare(WebViewController webViewController) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A weak reference lets the manager reach this activity without keeping it in memory once it
    // is destroyed.
    discoveryContext.getCleanupManager().activity = new WeakReference<>(this);
  }

  @Override
  public void onFailed(WebViewController webViewController, final boolean withoutNetwork, String errorDescription) {
    super.onFailed(webViewController, withoutNetwork, errorDescription);

    // With no tracker configured, only the base class handles the failure and no event is sent.
    if (discoveryContext.getConfigManager().tracker == null) {
      return;
    }

    CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint
        , "cleanup_launch_failed", new HashMap<String, Object>() {{
          // Example: withoutNetwork true sends the reason webpage_load_no_network; false sends
          // webpage_load_fail.
          put("reason", withoutNetwork ? "webpage_load_no_network" : "webpage_load_fail");
        }});
  }

  @Override
  public void onNo() {
    if (discoveryContext.getConfigManager().tracker != null)
      CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint, "cleanup_app_suggestion_skip_no", null);
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    if (discoveryContext.getConfigManager().tracker != null)
      CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint, "cleanup_app_removal_screen_viewed", null);
  }

  @Override
  public void onTrigger(Trigger trigger, WebViewController.OnCompletionListener callback) {
    // The base class sees every trigger first. The branches below add clean-up handling, and types
    // that match none of them get nothing more here.
    super.onTrigger(trigger, callback);
    if (WebTriggerUtils.isOfType(trigger, WebTriggerType.CLEAN_UP_RETRIEVE_APPS)) {
      // The installed app list goes back to the page through the callback, together with the true
      // flag.
      callback.onCompletion(discoveryContext.getCleanupManager().installedApps(), true);
    } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.CLEAN_UP_REMOVE_CLICK)) {
      String packageName = trigger.getData().getString("package_name");
      // Removal is handed to the manager with this activity as the context; this branch sends no
      // reply to the page.
      discoveryContext.getCleanupManager().remove(packageName, this);
    } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.DISMISS_DISCOVERY_FLOW)) {
      if (discoveryContext.getConfigManager().tracker != null)
        CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint, "cleanup_app_suggestion_skip_button_clicked", null);
      // The flow stays open until the dialog answers through onYes or onNo.
      new AreYouSureDialog(discoveryContext, this).show(getSupportFragmentManager(), "dialog");
    } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.FLOW_COMPLETED)) {
      if (discoveryContext.getConfigManager().tracker != null)
        CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint
            , "cleanup_finish_screen_closed", null);
      // State is cleared before the task closes, the same as on the other exits.
      discoveryContext.getCleanupManager().cleanRemoveMarksAndTotalSize();
      finishAndRemoveTask();
    } else if (WebTriggerUtils.isOfType(trigger, WebTriggerType.APP_REQUESTS)) {
      List<?> appSpecsList = trigger.getData().getParcelableArrayList("app_specs");
      // Close the flow only when no app specs were requested
      if (appSpecsList != null && appSpecsList.size() != 0) {
        // A null list closes the flow in the same way as an empty one.
        return;
      }
      discoveryContext.getCleanupManager().cleanRemoveMarksAndTotalSize();
      finishAndRemoveTask();
    }
  }

  @Override
  public void onYes() {
    if (discoveryContext.getConfigManager().tracker != null)
      CoreSdk.getInstance(this).getTrackManager().track(discoveryContext.getConfigManager().tracker.eventsEndpoint
          , "cleanup_app_suggestion_skip_confirmed", null);
    discoveryContext.getCleanupManager().cleanRemoveMarksAndTotalSize();
    finishAndRemoveTask();
  }
}
