/*
 * A Robolectric test of periodic recommendations. Boot schedules a daily repeating alarm, and only
 * that alarm's own action marks a popup as due; the popup then opens on the next unlock. The popup
 * page lists the interval options, and saving one reschedules the alarm and posts the new interval
 * as a device setting. Closing from the apps page asks first in a dialog, and the dialog comes
 * back after the activity is recreated.
 */
package com.applovin.oem.discovery.periodic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.oem.discovery.DiscoveryTestRun;
import com.applovin.oem.discovery.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class PeriodicDiscoveryTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    /**
     * Returns the first alarm carrying the receiver's action, or null when none is scheduled;
     * alarms with no PendingIntent are skipped.
     */
    private static ShadowAlarmManager.ScheduledAlarm periodicAlarm(App app) {
        return shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream()
                .filter(alarm -> alarm.operation != null && PeriodicBroadcastReceiver.ACTION.equals(shadowOf(alarm.operation).getSavedIntent().getAction()))
                .findFirst().orElse(null);
    }

    @Test
    public void theAlarmLeadsToTheRecommendationPopupWhoseChoiceIsSaved() throws Exception {
        App app = DiscoveryTestRun.fetchConfig();
        IDiscoveryPlugin plugin = PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class);
        plugin.bootCompleted();
        ShadowAlarmManager.ScheduledAlarm alarm = periodicAlarm(app);
        // 24 hours in milliseconds: 24 × 3,600,000 = 86,400,000.
        assertEquals(24 * 3600_000L, alarm.interval);

        // Another action reaching the receiver is ignored: nothing is due on unlock.
        new PeriodicBroadcastReceiver().onReceive(app, new Intent("com.applovin.discovery.intent.action.OTHER"));
        plugin.onUserPresent();
        assertNull(shadowOf(app).getNextStartedActivity());

        // The alarm fires; the user unlocks the device.
        alarm.operation.send();
        DeviceHost.waitFor(() -> true);
        plugin.onUserPresent();
        PeriodicActivity popup = DiscoveryTestRun.open(PeriodicActivity.class, shadowOf(app).getNextStartedActivity(), "periodicRecommendation");

        String options = DiscoveryTestRun.answer(popup, "{\"type\":\"periodic_data_request\"}");
        // Daily at 24 hours is selected, matching the alarm scheduled at boot; Weekly is 168
        // hours.
        assertTrue(options, options.contains("{\"title\":\"Daily\",\"interval\":24,\"isSelected\":true}")
                && options.contains("{\"title\":\"Weekly\",\"interval\":168,\"isSelected\":false}"));
        DiscoveryTestRun.fromPage(popup, "{\"type\":\"periodic_saving_request\",\"data\":{\"options\":["
                + "{\"title\":\"Daily\",\"interval\":24,\"isSelected\":false},{\"title\":\"Weekly\",\"interval\":168,\"isSelected\":true}]}}");
        // Choosing Weekly reschedules the alarm at 168 × 3,600,000 = 604,800,000 ms.
        DeviceHost.waitFor(() -> periodicAlarm(app).interval == 168 * 3600_000L);
        assertEquals(168 * 3600_000L, periodicAlarm(app).interval);
        String saved = DiscoveryTestRun.savedSettings(app);
        // The interval is posted in hours.
        assertTrue(saved, saved.contains("\"periodic_interval\": 168"));

        // Closing from the apps page asks first: "no" keeps the popup, "yes" closes it.
        for (int id : new int[] {R.id.btn_no, R.id.btn_yes}) {
            // No comes first, so the popup is still open for the yes round; each round waits for
            // the dialog to appear and then to go.
            DiscoveryTestRun.fromPage(popup, "{\"type\":\"periodic_close_on_apps_page\"}");
            DeviceHost.waitFor(() -> popup.getSupportFragmentManager().findFragmentByTag("dialog") != null);
            ((DialogFragment) popup.getSupportFragmentManager().findFragmentByTag("dialog")).getView().findViewById(id).performClick();
            DeviceHost.waitFor(() -> popup.getSupportFragmentManager().findFragmentByTag("dialog") == null);
            // The popup finishes only after yes.
            assertEquals(id == R.id.btn_yes, popup.isFinishing());
        }

        // The device turns while the dialog asks: both come back, and "yes" still closes the popup.
        ActivityController<PeriodicActivity> turned = Robolectric.buildActivity(PeriodicActivity.class, popup.getIntent()).setup();
        DiscoveryTestRun.fromPage(turned.get(), "{\"type\":\"periodic_close_on_apps_page\"}");
        DeviceHost.waitFor(() -> turned.get().getSupportFragmentManager().findFragmentByTag("dialog") != null);
        // recreate replaces the activity, so turned.get() returns the new instance, and the dialog
        // is looked up on it.
        turned.recreate();
        ((DialogFragment) turned.get().getSupportFragmentManager().findFragmentByTag("dialog")).getView().findViewById(R.id.btn_yes).performClick();
        // Yes on the restored dialog still finishes the recreated popup.
        assertTrue(turned.get().isFinishing());
    }
}
