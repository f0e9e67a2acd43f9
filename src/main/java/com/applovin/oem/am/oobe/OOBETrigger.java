/*
 * Opens the out-of-box screens and sends reminders by looking up the discovery plugin from
 * PluginManager and forwarding each request to it. The logger must be set before any method runs,
 * because each method logs before it does anything else.
 */
package com.applovin.oem.am.oobe;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.oem.am.tracking.Tracking;

public class OOBETrigger {

    /**
     * Set by both open methods and never cleared in this class. It turns true even when no plugin
     * is found and nothing opens.
     */
    public boolean isOOBEStarted = false;

    public Context context;

    public Logger logger;

    public Tracking tracking;

    public OOBETrigger() {
    }

    public void openOOBEUI() {
        isOOBEStarted = true;
        logger.d(getClass().getSimpleName() + " : openOOBEUI() called");
        IDiscoveryPlugin pluginDiscoveryService =
            PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class);
        if (pluginDiscoveryService == null) {
            return;
        }
        pluginDiscoveryService.openOOBE();
    }

    public void openOsUpdateOOBE() {
        isOOBEStarted = true;
        logger.d(getClass().getSimpleName() + " : openOsUpdateOOBE() called");
        IDiscoveryPlugin pluginDiscoveryService =
            PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class);
        if (pluginDiscoveryService == null) {
            return;
        }
        pluginDiscoveryService.openOsUpdateOOBE();
    }

    public void reminderNotification(boolean isSystemUpdate) {
        logger.d(
            getClass().getSimpleName() + " : reminderNotification() called with: systemUpdate = [" + isSystemUpdate + "]");
        IDiscoveryPlugin pluginDiscoveryService =
            PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class);
        // With no discovery plugin the call ends quietly, which also skips disabling the pre-OOBE
        // activity below.
        if (pluginDiscoveryService == null) {
            return;
        }
        if (isSystemUpdate) {
            pluginDiscoveryService.sendSystemUpdateNotification();
        } else {
            pluginDiscoveryService.reminderOOBE();
        }
        // Reached only after the plugin was handed either the system-update notification or the
        // OOBE reminder.
        PreOOBELauncherActivity.disablePreOOBEActivity(context);
    }
}
