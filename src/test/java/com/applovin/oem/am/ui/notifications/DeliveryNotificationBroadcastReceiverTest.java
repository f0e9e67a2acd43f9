/*
 * Robolectric test of the delivery notifications. It sends INSTALL_STATUS_UPDATE broadcasts for an
 * installed and an uninstalled package, then checks which notifications appear and what their taps
 * do. The test depends on the notification ids: the open-app one uses the package's hash plus one,
 * and the failure one uses the batch id's hash.
 */
package com.applovin.oem.am.ui.notifications;

import static com.applovin.oem.am.android.InstallServiceTest.EXTRA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/**
 * Notification actions: INSTALL_STATUS_UPDATE posts the delivery notifications; tapping the
 * failure notification sends CLICK_NOTIFICATION to NotificationActionBroadcastReceiver, tapping the
 * open-app one opens the app.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryNotificationBroadcastReceiverTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    static Intent update(String packageName, String status) {
        // Builds a status broadcast for batch "batch-n" using InstallServiceTest's extra prefix;
        // passing null as the status yields an update with no status value.
        return new Intent("com.applovin.am.intent.action.INSTALL_STATUS_UPDATE")
                .setPackage("com.applovin.array.apphub").putExtra(EXTRA + "batch_id", "batch-n")
                .putExtra(EXTRA + "request_type", "DirectDownload").putExtra(EXTRA + "package_name", packageName)
                .putExtra(EXTRA + "delivery.title", "Title of " + packageName).putExtra(EXTRA + "delivery.is_silent", false)
                .putExtra(EXTRA + "delivery.status", status).putExtra(EXTRA + "delivery.progress_pct", 100)
                .putExtra(EXTRA + "delivery.remaining_retry_counts", 0);
    }

    @Test
    public void statusUpdatesPostTheNotificationsAndTheirTapsAct() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DeviceHost.networkUp();
        DeviceHost.install("com.example.one", 1);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // An update without a status is ignored.
        app.sendBroadcast(update("com.example.two", null));
        DeviceHost.settle();
        // A status-less update must post no notification at all.
        assertEquals(0, shadowOf(notifications).size());
        app.sendBroadcast(update("com.example.one", "INSTALL_SUCCESS"));
        app.sendBroadcast(update("com.example.two", "STORAGE_NO_ENOUGH"));
        DeviceHost.settle();

        // The success notification's id is the package name's hashCode plus 1.
        Notification openApp = shadowOf(notifications).getNotification("com.example.one".hashCode() + 1);
        openApp.contentIntent.send();
        // Tapping it launches the installed package's main activity.
        assertEquals("com.example.one.MainActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The failure notification is keyed by the batch id's hashCode, not by the package.
        Notification storageError = shadowOf(notifications).getNotification("batch-n".hashCode());
        assertNotNull(storageError);
        storageError.contentIntent.send();
        // waitFor's result is not checked here, so the assertion after it makes the failure
        // explicit.
        DeviceHost.waitFor(() -> BackendStandIn.get("/tracker/1.0/events").contains("am_install_failure_notification_clicked"));
        assertTrue(BackendStandIn.get("/tracker/1.0/events").contains("am_install_failure_notification_clicked"));
    }
}
