/*
 * Home-category variant of the discovery flow, which the blank pass-through screen enables before
 * starting it. Ending or skipping the flow opens the launcher and removes the task. onDestroy
 * queues the component to be disabled 200 ms later on the inherited handler, after the base class
 * has already cleared that handler's queue. The static helpers switch the component's enabled
 * state with DONT_KILL_APP, so the running app is not killed.
 */
package com.applovin.oem.discovery.oobe;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.applovin.array.common.ALog;
import com.applovin.array.common.util.AppUtils;

public class HomeDiscoveryActivity extends DiscoveryActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Turn the home entry off again shortly after this activity is gone.
        handler.postDelayed(() -> disableHomeDiscoveryDeferred(this), 200);
    }

    public static void disableHomeDiscoveryActivity(Context context) {
        ALog.i("HomeDiscoveryActivity", "disableHomeDiscoveryActivity()");
        ComponentName componentName = new ComponentName(context, HomeDiscoveryActivity.class);
        PackageManager packageManager = context.getPackageManager();
        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    public static void enableHomeDiscoveryActivity(Context context) {
        ALog.i("HomeDiscoveryActivity", "enableHomeDiscoveryActivity() ");
        ComponentName componentName = new ComponentName(context, HomeDiscoveryActivity.class);
        PackageManager packageManager = context.getPackageManager();
        packageManager.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onSkip() {
        finishActivity();
    }

    @Override
    public void finishActivity() {
        try {
            // A failure to open the launcher is only printed, so the task is still removed.
            AppUtils.openLauncherAPP(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        finishAndRemoveTask();
    }

    private void disableHomeDiscovery() {
        HomeDiscoveryActivity.disableHomeDiscoveryActivity(getApplication().getApplicationContext());
    }

    public static void disableHomeDiscoveryDeferred(HomeDiscoveryActivity activity) {
        activity.disableHomeDiscovery();
    }

    @Override
    public boolean isHomeDisable() {
        return true;
    }
}
