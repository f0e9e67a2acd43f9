package com.applovin.oem.discovery.reminder.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.discovery.DiscoveryTestRun;
import com.applovin.oem.discovery.oobe.DiscoveryActivity;
import com.applovin.oem.discovery.oobe.ReminderPopupActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    /**
     * Must equal the tag the reminder works are enqueued under; otherwise getWorkInfosByTag finds
     * nothing here, and cancelled() would then report true on the empty list.
     */
    private static final String TAG = "com.applovin.oem.discovery.reminder.notification.tag";

    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    /**
     * Blocks on WorkManager's future and is true when every work under TAG is CANCELLED; allMatch
     * also gives true when there are no such works. Checked exceptions are rethrown unchecked so
     * the method can sit inside the waitFor lambda.
     */
    private static boolean cancelled(App app) {
        try {
            return WorkManager.getInstance(app).getWorkInfosByTag(TAG).get().stream().allMatch(w -> w.getState() == WorkInfo.State.CANCELLED);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void remindersPostTheirNotificationOrPopupAndLeadBackToTheFlow() throws Exception {
        App app = DiscoveryTestRun.fetchConfig();
        // The server turns the reminders on: OOBE as notifications after 10 and 70 minutes, OS update as a popup.
        ConfigManager config = app.commonModule.get().configManager;
        // The config objects are changed in place after fetchConfig and before openOOBE, so the
        // works openOOBE schedules see these values.
        config.oobeReminder.enable = true;
        config.oobeReminder.uiType = "notification";
        // Two intervals, matching the two reminder works the test expects right after openOOBE.
        config.oobeReminder.intervals = new ArrayList<>(Arrays.asList(600, 3600));
        config.osUpdateReminder.enable = true;
        config.osUpdateReminder.uiType = "popup";
        config.osUpdateReminder.intervals = new ArrayList<>(Arrays.asList(3600));
        IDiscoveryPlugin plugin = PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);

        plugin.openOOBE();
        // Consumes the activity that openOOBE started, so later getNextStartedActivity calls
        // return only starts made after this point.
        shadowOf(app).getNextStartedActivity();
        // Kept for the end of the test, where the second work is run after the completed flow has
        // cancelled it.
        List<WorkInfo> works = WorkManager.getInstance(app).getWorkInfosByTag(TAG).get();
        assertEquals(2, works.size());
        // Ten minutes pass: the first ReminderNotificationWork posts the reminder.
        assertTrue(DiscoveryTestRun.runWork(works.get(0)) instanceof ListenableWorker.Result.Success);
        // 1001 is the id the reminder notification is looked up with, here and after the flow
        // opens.
        Notification reminder = shadowOf(notifications).getNotification(1001);
        assertNotNull(reminder);
        // getSavedIntent unwraps the PendingIntent behind the notification, so opening
        // DiscoveryActivity with it stands for the user tapping the reminder.
        Intent open = shadowOf(reminder.contentIntent).getSavedIntent();
        DiscoveryActivity discovery = DiscoveryTestRun.open(DiscoveryActivity.class, open, "oobe");
        assertTrue(shadowOf(discovery.webView).getLastLoadedUrl().contains("&source=OOBE&"));
        // Opening the flow from the reminder removes the notification.
        assertNull(shadowOf(notifications).getNotification(1001));

        // The persistent (blue) reminder runs as a foreground service until the flow opens from it.
        ServiceController<ReminderNotificationService> service = Robolectric.buildService(ReminderNotificationService.class,
                new Intent(app, ReminderNotificationService.class).putExtra(ReminderNotificationService.EXT_KEY_IS_OOBE, false)).create().startCommand(0, 1);
        // The service was created and given a first command with EXT_KEY_IS_OOBE false, and the
        // plugin already sees its notification.
        assertTrue(plugin.isForegroundNotificationShowing());
        Notification blue = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals(com.applovin.oem.discovery.R.layout.notification_custom_reminder, blue.contentView.getLayoutId());
        // Opening the flow from the blue notification makes the app start the service with
        // ACTION_STOP_SELF; Robolectric only records that start, so the test reads it and delivers
        // it to the service itself.
        Robolectric.buildActivity(DiscoveryActivity.class, shadowOf(blue.contentIntent).getSavedIntent()).setup();
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(ReminderNotificationService.ACTION_STOP_SELF, stop.getAction());
        // startId 2 follows the first command's 1.
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // isForegroundNotificationShowing is checked only after onDestroy has run.
        service.destroy();
        assertFalse(plugin.isForegroundNotificationShowing());

        // After an OS update the reminder is a popup, shown when the user unlocks the device.
        plugin.sendSystemUpdateNotification();
        // Drops starts from sendSystemUpdateNotification and earlier, so the next started activity
        // is the one onUserPresent opens.
        shadowOf(app).clearNextStartedActivities();
        plugin.onUserPresent();
        ReminderPopupActivity popup = DiscoveryTestRun.open(ReminderPopupActivity.class, shadowOf(app).getNextStartedActivity(),
                "oobePopup?type=update&from=landing&");
        DiscoveryTestRun.fromPage(popup, "{\"type\":\"oobe_reminder_popup_next\"}");
        DeviceHost.waitFor(popup::isFinishing);
        assertTrue(popup.isFinishing());
        // Next finishes the popup and starts DiscoveryActivity.
        assertEquals(DiscoveryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // An hour on, the UpdateSystemReminderNotificationWork asks for the popup again.
        WorkInfo updateWork = WorkManager.getInstance(app).getWorkInfosByTag(UpdateSystemReminderNotificationWork.class.getName()).get().get(0);
        DiscoveryTestRun.runWork(updateWork);
        plugin.onUserPresent();
        assertEquals(ReminderPopupActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Once the flow is completed, a remaining reminder work posts nothing.
        DiscoveryTestRun.fromPage(discovery, "{\"type\":\"app_requests\",\"data\":{\"app_specs\":[]}}");
        DeviceHost.waitFor(() -> cancelled(app));
        assertTrue(cancelled(app));
        // The cancelled second work is still run by hand; notification 1001 must stay absent all
        // the same.
        DiscoveryTestRun.runWork(works.get(1));
        assertNull(shadowOf(notifications).getNotification(1001));
    }

    @Test
    public void thePopupCountsAsShowingUntilItOrTheScreenItOpensIsGone() throws Exception {
        App app = DiscoveryTestRun.fetchConfig();
        IDiscoveryPlugin plugin = PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class);
        Intent intent = new Intent(app, ReminderPopupActivity.class);
        // The page failed to load and the user skips the popup.
        ActivityController<ReminderPopupActivity> popup = Robolectric.buildActivity(ReminderPopupActivity.class, intent).setup();
        // The flag is set as soon as the popup is set up.
        assertTrue(plugin.isOOBEDisplaying());
        popup.get().onSkip();
        // The flag clears only once the popup has gone through pause, stop and destroy.
        popup.pause().stop().destroy();
        assertFalse(plugin.isOOBEDisplaying());

        // Next opens the discovery screen, which Android starts before it destroys the popup.
        popup = Robolectric.buildActivity(ReminderPopupActivity.class, intent).setup();
        // Clears earlier starts so the next started activity is the one the Next message opens.
        shadowOf(app).clearNextStartedActivities();
        DiscoveryTestRun.fromPage(popup.get(), "{\"type\":\"oobe_reminder_popup_next\"}");
        DeviceHost.waitFor(popup.get()::isFinishing);
        // DiscoveryActivity is set up before the popup is destroyed, so the flag must stay true
        // across the handoff instead of dropping when the popup goes.
        Robolectric.buildActivity(DiscoveryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        popup.pause().stop().destroy();
        assertTrue(plugin.isOOBEDisplaying());
    }
}
