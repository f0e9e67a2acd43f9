package com.applovin.oem.discovery.widget;

import static com.applovin.oem.discovery.DiscoveryTestRun.open;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.oem.discovery.DiscoveryContext;
import com.applovin.oem.discovery.DiscoveryTestRun;
import com.applovin.oem.discovery.optIn.OptInManager;
import com.applovin.oem.discovery.preload.PreloadInstalledActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetAndPreloadScreensTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void widgetAndPreloadScreensOpenFromThePluginAndAnswerTheirPages() throws Exception {
        App app = DiscoveryTestRun.fetchConfig();
        IDiscoveryPlugin plugin = PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class);

        // The user first turned widget recommendations off in settings, then enables them from the widget.
        DiscoveryContext.getInstance(app).getOptInManager().onChangedOption(OptInManager.OptInKey.WIDGET_RECOMMENDATIONS, false);
        assertFalse(plugin.isRecommendationOptIn());
        plugin.enableWidgetRecommendationIntent();
        WidgetEnableActivity enable = open(WidgetEnableActivity.class, shadowOf(app).getNextStartedActivity(), "widgetEnable");
        // games_close is not an answer the enable screen closes on; it must stay open until
        // enable_widget_recommendation arrives.
        DiscoveryTestRun.fromPage(enable, "{\"type\":\"games_close\"}");
        DeviceHost.waitFor(() -> true);
        assertFalse(enable.isFinishing());
        DiscoveryTestRun.fromPage(enable, "{\"type\":\"enable_widget_recommendation\"}");
        DeviceHost.waitFor(enable::isFinishing);
        assertTrue(enable.isFinishing() && plugin.isRecommendationOptIn());
        // The opt-in is also written to the saved settings as widget_rec.
        assertTrue(DiscoveryTestRun.savedSettings(app).contains("\"widget_rec\": true"));

        plugin.openMoreGames();
        WidgetMoreGamesActivity moreGames = open(WidgetMoreGamesActivity.class, shadowOf(app).getNextStartedActivity(), "widgetGamePopup");
        DiscoveryTestRun.fromPage(moreGames, "{\"type\":\"games_close\"}");
        DeviceHost.waitFor(moreGames::isFinishing);
        assertTrue(moreGames.isFinishing());

        // The plugin hands out a PendingIntent; getSavedIntent unwraps the Intent it wraps.
        PreloadInstalledActivity preload = open(PreloadInstalledActivity.class,
                shadowOf(plugin.getPreloadInstalledIntent()).getSavedIntent(), "silentPreloadComplete");
        // The page opens an app it lists; a call that names no app is refused.
        DiscoveryTestRun.fromPage(preload, "{\"type\":\"preload_open_app_on_app_info_page\",\"data\":{\"package_name\":\"com.example.preloaded\"}}");
        // answer returns the script sent back to the page; an empty data object must produce a
        // call to the page's reject handler.
        assertTrue(DiscoveryTestRun.answer(preload, "{\"type\":\"preload_open_app_on_app_list_page\",\"data\":{}}").startsWith("javascript: window[\"reject\"]"));
        DiscoveryTestRun.fromPage(preload, "{\"type\":\"dismiss_discovery_flow\"}");
        DeviceHost.waitFor(preload::isFinishing);
        assertTrue(preload.isFinishing());
        Thread.sleep(500);
        String events = BackendStandIn.get("/tracker/1.0/events");
        assertTrue(events.contains("widget_opt_in_enabled") && events.contains("widget_suggestion_closed")
                && events.contains("silent_preload_app_launched"));
    }
}
