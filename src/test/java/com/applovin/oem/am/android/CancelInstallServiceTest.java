/*
 * Starts a three-app install batch and cancels it in three ways: through the progress
 * notification's confirm dialog, by a CANCEL_INSTALL broadcast naming a package, and by one naming
 * the batch. The test waits for the next package's download to start only after cancelling the one
 * before, so it expects one download at a time. It reuses the helpers of InstallServiceTest and
 * ends by checking that every row is cancelled, no download or install is left, and the progress
 * notification is gone.
 */
package com.applovin.oem.am.android;

import static com.applovin.oem.am.android.InstallServiceTest.EXTRA;
import static com.applovin.oem.am.android.InstallServiceTest.installIntent;
import static com.applovin.oem.am.android.InstallServiceTest.lastStatuses;
import static com.applovin.oem.am.android.InstallServiceTest.spec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.oem.am.R;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.ui.notifications.NotificationCancelConfirmDialogActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Cancel: the progress notification's cancel-confirm dialog, CANCEL_INSTALL and CancelInstallService. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.Downloads.class, DeviceHost.Session.class})
public class CancelInstallServiceTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        // BackendStandIn is started once, before any test in this class runs.
        BackendStandIn.start();
    }

    @Test
    public void cancelsByTheNotificationDialogByPackageAndByBatch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DeviceHost.networkUp();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        InstallService service = InstallServiceTest.startInstallService(installIntent("batch-c",
                spec("com.example.one", "com.example.one:1"), spec("com.example.two", "com.example.two:1"),
                spec("com.example.three", "com.example.three:1")));
        DeviceHost.waitFor(() -> "DOWNLOAD_STARTED".equals(lastStatuses().get("com.example.one")));

        // The user taps cancel on the progress notification and confirms in the dialog.
        Notification progress = shadowOf(notifications).getNotification(100001);
        // The first action on the progress notification is cancel; sending it starts the confirm
        // dialog activity, which the test builds from that intent.
        progress.actions[0].actionIntent.send();
        Intent dialog = shadowOf(app).getNextStartedActivity();
        NotificationCancelConfirmDialogActivity activity = Robolectric
                .buildActivity(NotificationCancelConfirmDialogActivity.class, dialog).setup().get();
        activity.findViewById(R.id.btn_yes).performClick();
        // Confirming leads to CancelInstallService being started, and the test runs that start
        // through DeviceHost.startNextService.
        DeviceHost.startNextService(CancelInstallService.class);
        // The next package starting its download shows the cancel stopped only the current one and
        // the batch moved on.
        DeviceHost.waitFor(() -> "DOWNLOAD_STARTED".equals(lastStatuses().get("com.example.two")));
        assertEquals("DELIVERY_CANCELLED", lastStatuses().get("com.example.one"));

        // CANCEL_INSTALL by package, then by batch; one with neither extra starts nothing.
        app.sendBroadcast(new Intent("com.applovin.am.intent.action.CANCEL_INSTALL")
                .setPackage(app.getPackageName()).putExtra(EXTRA + "package_name", "com.example.two"));
        DeviceHost.startNextService(CancelInstallService.class);
        DeviceHost.waitFor(() -> "DOWNLOAD_STARTED".equals(lastStatuses().get("com.example.three")));
        app.sendBroadcast(new Intent("com.applovin.am.intent.action.CANCEL_INSTALL")
                .setPackage(app.getPackageName()).putExtra(EXTRA + "batch_id", "batch-c"));
        DeviceHost.startNextService(CancelInstallService.class);
        // A CANCEL_INSTALL with neither a package nor a batch extra must start no service, which
        // the null check below confirms once the device has settled.
        app.sendBroadcast(new Intent("com.applovin.am.intent.action.CANCEL_INSTALL").setPackage(app.getPackageName()));
        DeviceHost.settle();
        assertNull(shadowOf(app).getNextStartedService());

        for (AppDeliveryInfo row : InstallServiceTest.rows(service, "batch-c")) {
            // The package name is the assertion message, so a failure names the row; every row of
            // the batch must end with the same status.
            assertEquals(row.getPackageName(), 102, row.getDeliveryStatus());
            assertEquals("DELIVERY_CANCELLED", lastStatuses().get(row.getPackageName()));
        }
        // No DownloadManager request is left, so cancelling also removed the queued downloads.
        assertEquals(0, shadowOf(app.getSystemService(DownloadManager.class)).getRequestCount());
        // reportInstalls returns 0, the same count the other test sums as commits, so no install
        // reached the installer.
        assertEquals(0, DeviceHost.reportInstalls(0));
        assertNull(shadowOf(notifications).getNotification(100001));
    }
}
