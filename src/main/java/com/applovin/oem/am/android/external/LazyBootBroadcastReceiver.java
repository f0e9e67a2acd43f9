/*
 * Handles a broadcast by injecting fields, logging the action and intent, and then telling the
 * discovery plugin, looked up from the global PluginManager, that boot has completed.
 */
package com.applovin.oem.am.android.external;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;

public class LazyBootBroadcastReceiver extends Hilt_LazyBootBroadcastReceiver {

    public Logger logger;

    @Override
    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    public void onReceive(Context context, Intent intent) {
        // Must come first because it injects logger, which stays null until then.
        super.onReceive(context, intent);
        logger.i("LazyBootBroadcastReceiver onReceive() called with: action = [" + intent.getAction() +
                "], intent = [" + intent + "]");
        // The plugin is looked up on every broadcast rather than held in a field.
        IDiscoveryPlugin discoveryPlugin = PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class);
        discoveryPlugin.bootCompleted();
    }
}
