/*
 * Tests the grouped open-apps reminder. The test enables groupedAppOpenReminder in the control
 * config, marks OOBE as finished two hours ago and records four OOBE deliveries, then asks the
 * app-manager plugin to post the persistent grouped notification. The notification must count only
 * the installed apps that have an event id and must query the confirmed-installs endpoint. A tap
 * must open the discovery page with those apps, and GroupedCloseOpenAppsNotifyWorker, scheduled as
 * the unique work WORK_ID_CHECK_CLOSE_APPS_NOTIFY, must remove it.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.common.provider.SharedPreferencesProvider;
import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.config.Config;
import com.applovin.oem.am.TestApps;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class GroupedOpenAppsNotificationTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void groupedReminderListsUnconfirmedAppsOpensTheirPageOnClickAndClosesWhenItsTimeIsUp() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        GroupedOpenAppsNotifyManager manager = GroupedOpenAppsNotifyManager.getInstance();
        Config.ConfigItem item = new Config.ConfigItem();
        item.enable = true;
        item.settings = new Config.ConfigItemSettings();
        item.settings.waitDuration = 3600;
        item.settings.existDuration = 86400;
        item.settings.persistent = true;
        manager.controlConfigManager.manager.groupedAppOpenReminder = item;
        // OOBE completion is set 7200000 ms (two hours) in the past, and each delivery is dated
        // one to four seconds after it, so all four deliveries follow OOBE.
        long oobeDone = System.currentTimeMillis() - 7200_000L;
        SharedPreferencesProvider.getInstance(app).setBoolean("oobe.completed", true);
        SharedPreferencesProvider.getInstance(app).setLong("oobe.completed.time", oobeDone);
        // Two apps to remind; one without an event id and one uninstalled since are left out.
        DeviceHost.install("com.example.g1", "com.example.g2", "com.example.noevent");
        // upsert returns a future, and get() blocks until the rows are written so the trigger sees
        // them.
        manager.dataProvider.appDeliveryInfoDao.upsert(java.util.Arrays.asList(
                TestApps.delivered("com.example.g1", "OOBE", "e1", oobeDone + 1000),
                TestApps.delivered("com.example.g2", "OOBE", "e2", oobeDone + 2000),
                TestApps.delivered("com.example.noevent", "OOBE", null, oobeDone + 3000),
                TestApps.delivered("com.example.gone", "OOBE", "e4", oobeDone + 4000))).get();

        PluginManager.getInstance().getPlugin(IAppManagerPlugin.class).triggerGroupedPersistentOpenNotification();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Posting happens asynchronously, so the test waits for exactly one active notification, a
        // single one that groups both apps.
        assertTrue(DeviceHost.waitFor(() -> notifications.getActiveNotifications().length == 1));
        Notification notification = notifications.getActiveNotifications()[0].getNotification();
        assertEquals("2 new games & apps are ready.", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(BackendStandIn.requested("/array/appCenter/attribution/1.0/check/confirmed-installs"));

        // The user taps it: both apps open on the discovery page for grouped apps.
        notification.contentIntent.send();
        // The next started activity is only peeked while waiting, so it is still there for
        // getNextStartedActivity to take.
        assertTrue(DeviceHost.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent started = shadowOf(app).getNextStartedActivity();
        String apps = started.getStringExtra("com.applovin.discovery.intent.extra.grouped_reminder_apps_info");
        // The extra carries the apps as one string, so membership is checked by substring, and the
        // string is passed as the message so it prints on failure.
        assertTrue(apps, apps.contains("com.example.g1") && apps.contains("com.example.g2") && !apps.contains("noevent"));

        // A day later the close worker takes it down.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("WORK_ID_CHECK_CLOSE_APPS_NOTIFY").get().size());
        // The close worker is run directly, without waiting for its scheduled delay to elapse.
        DeviceHost.runWorker(GroupedCloseOpenAppsNotifyWorker.class.getName());
        assertTrue(DeviceHost.waitFor(() -> notifications.getActiveNotifications().length == 0));
    }
}
