/*
 * Reacts to the device being unlocked (USER_PRESENT). It may show an OOBE reminder, always runs
 * the self-update check, and notifies the discovery plugin when one is loaded. registerListener
 * attaches a fresh instance at runtime.
 */
package com.applovin.oem.am.android.external;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.oobe.OOBEController;
import com.applovin.oem.am.services.update.SelfUpdateChecker;

public class ScreenBroadcastReceiver extends Hilt_ScreenBroadcastReceiver {
    public ControlConfigManager controlConfigManager;
    public Logger logger;
    public OOBEController oobeController;
    public SelfUpdateChecker selfUpdateChecker;

    /**
     * Each call registers a new receiver instance, so calling it twice delivers every unlock
     * twice.
     */
    public static void registerListener(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.USER_PRESENT");
        context.registerReceiver(new ScreenBroadcastReceiver(), filter, 2);
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        Logger logger = this.logger;
        logger.d(getClass().getSimpleName() + " : onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
        String action = intent.getAction();
        if ("android.intent.action.USER_PRESENT".equals(action)) {
            // A reminder is needed when either path has its delay flag set in the control config
            // and the controller reports that mode as active. For example, oobe.delay true with
            // OOBE mode off, but osUpdate.delay true with OS-update launch mode on, still gives
            // true.
            boolean needReminderNotification = this.controlConfigManager.manager.oobe.delay && this.oobeController.isOOBEModeEnable()
                    || this.controlConfigManager.manager.osUpdate.delay && this.oobeController.isOsUpdateLaunchMode();
            if (needReminderNotification) {
                this.oobeController.checkReminderNotification();
            }
            this.selfUpdateChecker.checkSelfUpdate();
            // The plugin is notified only when getPlugin returns one.
            IDiscoveryPlugin dis = PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class);
            if (dis != null) {
                dis.onUserPresent();
            }
        }
    }
}
