/*
 * Handles the setup-wizard-complete broadcast. After the base class injects the fields, it gathers
 * the other home launchers with priority of at least 3. If OOBE is enabled in config and not yet
 * triggered, it starts PreOOBELauncherActivity. When that launch fails, a tracking event carries
 * the launcher map. Any exception along the way is caught and printed, so the receiver does not
 * crash.
 */
package com.applovin.oem.am.device.samsung;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.oobe.OOBEController;
import com.applovin.oem.am.oobe.PreOOBELauncherActivity;

import java.util.HashMap;
import java.util.List;

public class SamsungSetupCompletedReceiver extends Hilt_SamsungSetupCompletedReceiver {
  public Logger logger;
  public OOBEController oobeController;
  public ConfigManager configManager;

  @Override
  public void onReceive(Context context, Intent intent) {
    // Must run before any field use, since logger, oobeController and configManager are filled in
    // through the injected base class.
    super.onReceive(context, intent);
    logger.d(getClass().getSimpleName() + " : onReceive() called with: "
        + "context = [" + context + "], intent = [" + intent + "]");
    // A null intent or any other action is ignored.
    if (intent != null && "com.sec.android.app.secsetupwizard.SETUPWIZARD_COMPLETE".equals(intent.getAction())) {
      logger.d(getClass().getSimpleName() + " : onReceive() called with: " + "intent = ["
          + intent.getAction() + "]"
          + ", configManager.oobe.enable = [" + configManager.oobe.enable + "]"
          + ",oobeChecker.isOOBETriggered():" + oobeController.isOOBETriggered());
      try {
        int myPriority = 3;
        // The map is built even when no launch happens, because the failure event needs it.
        HashMap<String, Object> packageInfoMap = this.queryLauncherIntent(context, myPriority);
        // Launches the pre-OOBE launcher only when OOBE is enabled and not yet triggered. The
        // tracking event is sent only if the launch fails.
        if (configManager.oobe.enable && !oobeController.isOOBETriggered()) {
          Intent preLaunch = new Intent(context, PreOOBELauncherActivity.class);
          // NEW_TASK is needed because a receiver's context is not an activity.
          preLaunch.addFlags(
              Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
          );
          try {
            context.startActivity(preLaunch);
          } catch (RuntimeException launchError) {
            CoreSdk.getInstance(context).getTrackManager()
                .track(configManager.tracker.eventsEndpoint, "pre_oobe_launcher_activity_launch_failed", packageInfoMap);
            // The rethrown error lands in the outer catch and is only printed.
            throw launchError;
          }
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Queries every home-category activity with MATCH_ALL and keeps those with priority at or above
   * myPriority, leaving out this app's own package. The result maps package name to priority. With
   * myPriority 3, a launcher at priority 5 is kept and one at 0 is dropped; a package with several
   * entries keeps the last one that qualifies.
   */
  public HashMap<String, Object> queryLauncherIntent(Context context, int myPriority) {
    logger.d(getClass().getSimpleName() + " : queryLauncherIntent() called with: "
        + "context = [" + context + "], myPriority = [" + myPriority + "]");
    PackageManager pckManager = context.getPackageManager();
    Intent intent = new Intent(Intent.ACTION_MAIN);
    intent.addCategory(Intent.CATEGORY_HOME);
    List<ResolveInfo> lst = pckManager.queryIntentActivities(intent, PackageManager.MATCH_ALL);
    HashMap<String, Object> maps = new HashMap<>();
    lst.forEach(i -> {
      logger.i("PreOOBELauncherActivity : queryLauncherIntent() called with: packageName:" + i.activityInfo.packageName + ",priority:" + i.priority);
      if (i.priority >= myPriority && !i.activityInfo.packageName.equals(context.getPackageName())) {
        maps.put(i.activityInfo.packageName, i.priority);
      }
    });
    return maps;
  }
}
