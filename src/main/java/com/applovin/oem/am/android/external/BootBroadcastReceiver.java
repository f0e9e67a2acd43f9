/*
 * Boot-time receiver that, on ACTION_BOOT_COMPLETED, calls the Application's onCreate directly so
 * its startup work runs again. It can also disable itself and notify a discovery plugin. The base
 * class's onReceive runs first, and then the injected logger records the call and the enabled
 * state of PreOOBELauncherActivity.
 */
package com.applovin.oem.am.android.external;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.oem.am.oobe.PreOOBELauncherActivity;

public class BootBroadcastReceiver extends Hilt_BootBroadcastReceiver {

    public Logger logger;

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        logger.d(getClass().getSimpleName() + " : onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
        logger.i("BootBroadcastReceiver onReceive() called with: PreOOBELauncherActivity.getComponentEnabledSetting = " + PreOOBELauncherActivity.getComponentEnabledSetting(context));

        // Only the boot action triggers the direct Application.onCreate call. The partner check
        // and the plugin notification below run for every received intent.
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            Application application = (Application) context.getApplicationContext();
            application.onCreate();
        }

        // setComponentEnabledSetting changes the receiver's state persistently, so later
        // broadcasts are not delivered until it is re-enabled. DONT_KILL_APP keeps the running
        // process alive.
        if (PartnerStrategy.isBootCompletedBroadcasterDisable()) {
            ComponentName componentName = new ComponentName(context, BootBroadcastReceiver.class);
            context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }

        // getPlugin can return null when no discovery plugin is registered, and bootCompleted is
        // then skipped.
        IDiscoveryPlugin discoveryPlugin = PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class);
        if (discoveryPlugin != null) {
            discoveryPlugin.bootCompleted();
        }
    }
}
