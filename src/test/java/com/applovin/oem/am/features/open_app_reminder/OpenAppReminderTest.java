/*
 * Sets the open-app reminder config and three delivered-app rows on OpenAppReminderManager, then
 * schedules the first-open check and runs OpenAppReminderWorker. Only one and two are installed,
 * so the first row, whose app is gone, is passed over and the notification names one. The worker
 * then queues the next check as a separate unique work.
 */
package com.applovin.oem.am.features.open_app_reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkManager;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.sdk.config.Config;
import com.applovin.oem.am.TestApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OpenAppReminderTest {

    @Test
    public void reminderWorkerPostsForTheFirstInstalledUnopenedAppAndSchedulesTheNextCheck() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        OpenAppReminderManager manager = OpenAppReminderManager.getInstance();
        Config.ConfigItem item = new Config.ConfigItem();
        item.enable = true;
        item.maxFrequency = 3;
        item.timePeriod = 86400;
        item.settings = new Config.ConfigItemSettings();
        item.settings.checkInterval = 60;
        item.settings.duration = 86400;
        item.settings.appCoolDown = 3600;
        // The config item is placed directly into the manager's config, so no fetch is needed.
        manager.controlConfigManager.manager.appOpenReminder = item;
        // 7,200,000 ms places every install two hours before now.
        long installedAt = System.currentTimeMillis() - 7200_000L;
        // The first app delivered has been uninstalled since: it is passed over.
        DeviceHost.install("com.example.one", "com.example.two");
        // Calling get waits for the upsert, so the rows are stored before the check is scheduled.
        manager.appDeliveryInfoDao.upsert(Arrays.asList(
                TestApps.delivered("com.example.gone", "OOBE", null, installedAt),
                TestApps.delivered("com.example.one", "OOBE", null, installedAt),
                TestApps.delivered("com.example.two", "DirectDownload", null, installedAt))).get();

        // A delivery has finished: the first check waits one checkInterval, then the worker runs.
        manager.scheduleSendFirstOpenNotification();
        WorkManager workManager = WorkManager.getInstance(app);
        assertEquals(1, workManager.getWorkInfosForUniqueWork(OpenAppReminderManager.SCHEDULE_FIRST_OPEN_APP_REMINDER_WORKER).get().size());
        // Runs the worker directly instead of waiting out the checkInterval.
        DeviceHost.runWorker(OpenAppReminderWorker.class.getName());

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertTrue(DeviceHost.waitFor(() -> notifications.getActiveNotifications().length == 1));
        StatusBarNotification posted = notifications.getActiveNotifications()[0];
        // The notification id is the package name's hashCode plus one.
        assertEquals("com.example.one".hashCode() + 1, posted.getId());
        assertEquals("Tap to open com.example.one", posted.getNotification().extras.getString(Notification.EXTRA_TITLE));
        // The second app is reminded at the next check.
        Thread.sleep(500);
        assertEquals(1, workManager.getWorkInfosForUniqueWork(OpenAppReminderManager.SCHEDULE_OPEN_APP_REMINDER_WORKER).get().size());
    }
}
