/*
 * Shows or hides the game widget through the app-manager plugin according to the user's
 * WIDGET_RECOMMENDATIONS opt-in. It also sends widget tracking events for the widget activities.
 */
package com.applovin.oem.discovery.widget;

import com.applovin.array.common.PartnerStrategy;
import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.oem.discovery.DiscoveryContext;
import com.applovin.oem.discovery.optIn.OptInManager;

/**
 * This manager controls game widget flow
 */
public class WidgetManager {

    private final DiscoveryContext context;


    public WidgetManager(DiscoveryContext context) {
        this.context = context;
    }


    /**
     * Control the visibility of the game widget
     */
    public void tryOpenWidget() {
        // Does nothing when the partner strategy has game widgets turned off, so the plugin is not
        // called in either direction.
        if (!PartnerStrategy.isGameWidgetEnable()) {
            return;
        }
        // The plugin gets true when the user has opted in and false otherwise.
        if (context.getOptInManager().isOptIn(OptInManager.OptInKey.WIDGET_RECOMMENDATIONS)) {
            PluginManager.getInstance().getPlugin(IAppManagerPlugin.class).triggerControlChangedOfWidget(true);
        } else {
            PluginManager.getInstance().getPlugin(IAppManagerPlugin.class).triggerControlChangedOfWidget(false);
        }
    }


    public void widgetTracking(String name) {
        // No event is sent when the config has no tracker. Otherwise the event name goes to the
        // tracker's eventsEndpoint with null as the extra data.
        if (context.getConfigManager().tracker == null) {
            return;
        } else {
            CoreSdk.getInstance(context.getApplication()).getTrackManager().track(context.getConfigManager().tracker.eventsEndpoint, name, null);
        }
    }

}
