package com.applovin.oem.discovery.optIn;

import static com.applovin.oem.discovery.DiscoveryTestRun.open;
import static com.applovin.oem.discovery.DiscoveryTestRun.savedSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.discovery.DiscoveryTestRun;
import com.applovin.oem.discovery.oobe.ReminderPopupActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OptInOptOutTest {
    /**
     * Runs once per class before any test, so each config fetch and settings post has a server to
     * reach.
     */
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void optInChoicesReachTheBackendAndTheDelayedPopupsOpen() throws Exception {
        App app = DiscoveryTestRun.fetchConfig();
        // The build has opt-in on; the server turns OOBE on with two popup intervals.
        ArrayBuildConfig.featureConfig.isOptInEnable = true;
        ConfigManager config = app.commonModule.get().configManager;
        config.oobe.enable = true;
        // Intervals are in seconds and the delays add up: 60 gives job 99910 a minimum latency of
        // 60,000 ms, and 3600 gives job 99911 60 + 3600 = 3660 seconds, or 3,660,000 ms.
        config.oobe.intervals = new ArrayList<>(Arrays.asList(60, 3600));
        IDiscoveryPlugin plugin = PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class);

        plugin.openOOBE();
        OptInActivity optIn = open(OptInActivity.class, shadowOf(app).getNextStartedActivity(), "optLanding");
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        JobInfo first = jobs.getPendingJob(99910);
        assertEquals(OOBEDelayJobService.class.getName(), first.getService().getClassName());
        assertEquals(60_000, first.getMinLatencyMillis());
        assertEquals(3_660_000, jobs.getPendingJob(99911).getMinLatencyMillis());
        // Before any save, the page data reports periodic recommendations as on.
        assertTrue(DiscoveryTestRun.answer(optIn, "{\"type\":\"opt_in_data_request\"}").contains("\"periodic_recommendations\":true"));
        // A save with no choices is ignored; the page's choices are stored and posted.
        DiscoveryTestRun.fromPage(optIn, "{\"type\":\"opt_in_saving_request\"}");
        assertEquals("{}", savedSettings(app));
        DiscoveryTestRun.fromPage(optIn, "{\"type\":\"opt_in_saving_request\",\"data\":{\"first_time_recommendations\":true,"
                + "\"periodic_recommendations\":false,\"widget_recommendations\":true,\"app_clean_up\":false}}");
        String saved = savedSettings(app);
        // The page keys map to stored keys: first_time_recommendations to initial_rec,
        // periodic_recommendations to periodic_rec, widget_recommendations to widget_rec, and
        // app_clean_up to clean_up_rec.
        assertTrue(saved, saved.contains("\"periodic_rec\": false") && saved.contains("\"widget_rec\": true")
                && saved.contains("\"initial_rec\": true") && saved.contains("\"clean_up_rec\": false"));
        // continue_opt_in_flow finishes the opt-in page.
        DiscoveryTestRun.fromPage(optIn, "{\"type\":\"continue_opt_in_flow\"}");
        DeviceHost.waitFor(optIn::isFinishing);
        assertTrue(optIn.isFinishing());

        // The first popup job fires; the opt-in reminder is due; the user unlocks the device.
        Robolectric.buildService(OOBEDelayJobService.class).create().get().onStartJob(null);
        plugin.reminderOOBE();
        // Earlier starts are cleared, so the loop below sees only what the unlock starts.
        shadowOf(app).clearNextStartedActivities();
        plugin.onUserPresent();
        ArrayList<String> started = new ArrayList<>();
        // Every started activity is drained and named; the order is not asserted, and only the
        // presence of both the reminder and the opt-in popup is.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
            if (next.getComponent().getClassName().equals(OptInPopupActivity.class.getName())) {
                // The popup's page query carries oobe_enable=true because the config turned OOBE
                // on.
                OptInPopupActivity popup = open(OptInPopupActivity.class, next, "optPopupLanding?oobe_enable=true");
                DiscoveryTestRun.fromPage(popup, "{\"type\":\"dismiss_opt_in_flow\"}");
                DeviceHost.waitFor(popup::isFinishing);
                assertTrue(popup.isFinishing());
            }
        }
        assertTrue(started.toString(), started.contains(ReminderPopupActivity.class.getName())
                && started.contains(OptInPopupActivity.class.getName()));

        // Settings: opt-out page without the first-time choice; saving posts and closes it.
        plugin.openOptOut();
        // The opt-out page path carries navui=false and an empty showCategory.
        OptOutActivity optOut = open(OptOutActivity.class, shadowOf(app).getNextStartedActivity(), "optOut?navui=false&showCategory=");
        String current = DiscoveryTestRun.answer(optOut, "{\"type\":\"opt_in_data_request\"}");
        assertFalse(current, current.contains("first_time_recommendations"));
        // The periodic choice reads back as off, as saved above.
        assertTrue(current, current.contains("\"periodic_recommendations\":false"));
        DiscoveryTestRun.fromPage(optOut, "{\"type\":\"opt_in_saving_request\",\"data\":{"
                + "\"periodic_recommendations\":true,\"widget_recommendations\":false,\"app_clean_up\":true}}");
        // Saving on the opt-out page closes it without a continue trigger.
        DeviceHost.waitFor(optOut::isFinishing);
        assertTrue(optOut.isFinishing());
        saved = savedSettings(app);
        // The new choices replace the earlier ones in the stored settings.
        assertTrue(saved, saved.contains("\"periodic_rec\": true") && saved.contains("\"widget_rec\": false"));
        assertNotNull(optOut.findViewById(com.applovin.oem.discovery.R.id.iv_back));
    }

    @Test
    public void notNowOnTheOptInPopupLeavesTheUserWithoutConsent() throws Exception {
        App app = DiscoveryTestRun.fetchConfig();
        // The user starts without consent.
        UserOptInManager.updateUserOptIn(app, false);
        // With OOBE not enabled in this test, the oobe_enable parameter is empty.
        OptInPopupActivity popup = open(OptInPopupActivity.class, new Intent(app, OptInPopupActivity.class), "optPopupLanding?oobe_enable=");
        DiscoveryTestRun.fromPage(popup, "{\"type\":\"dismiss_opt_in_flow\"}");
        DeviceHost.waitFor(popup::isFinishing);
        // Dismissing the popup does not grant consent.
        assertFalse(UserOptInManager.isUserOptIn(app));
    }

    @Test
    public void firstTimeRecommendationsTurnOffAfterTheServerDropsThePopupIntervals() throws Exception {
        App app = DiscoveryTestRun.fetchConfig();
        ArrayBuildConfig.featureConfig.isOptInEnable = true;
        ConfigManager config = app.commonModule.get().configManager;
        config.oobe.enable = true;
        // A single 60-second interval is configured before the page opens.
        config.oobe.intervals = new ArrayList<>(Arrays.asList(60));
        OptInActivity optIn = open(OptInActivity.class, new Intent(app, OptInActivity.class), "optLanding");
        // A later config no longer names the popup intervals; the user then turns the popups off.
        config.oobe.intervals = null;
        DiscoveryTestRun.fromPage(optIn, "{\"type\":\"opt_in_saving_request\",\"data\":{\"first_time_recommendations\":false,"
                + "\"periodic_recommendations\":true,\"widget_recommendations\":true,\"app_clean_up\":true}}");
        String saved = savedSettings(app);
        // initial_rec false is still posted even with no intervals configured.
        assertTrue(saved, saved.contains("\"initial_rec\": false"));
    }
}
