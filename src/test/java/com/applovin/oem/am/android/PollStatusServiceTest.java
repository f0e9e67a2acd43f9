/*
 * Checks that a POLL_INSTALL_STATUS broadcast carrying a batch id makes PollStatusService re-send
 * the stored delivery status of each package in that batch. The test first installs two packages
 * through DeviceHost and runs InstallService on a batch of both, so each delivery ends at once as
 * DELIVERY_ALREADY_INSTALL. It then clears the recorded broadcasts and sends a poll without a
 * batch id, which must start no service. Finally it sends a poll with the batch id, runs the
 * service, and compares the INSTALL_STATUS_UPDATE broadcasts that follow.
 */
package com.applovin.oem.am.android;

import static com.applovin.oem.am.android.InstallServiceTest.EXTRA;
import static com.applovin.oem.am.android.InstallServiceTest.installIntent;
import static com.applovin.oem.am.android.InstallServiceTest.spec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** Poll status: POLL_INSTALL_STATUS and PollStatusService re-broadcast each stored delivery of a batch. */
@RunWith(RobolectricTestRunner.class)
public class PollStatusServiceTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        // Static and run once before any test of the class, so the backend is already up when
        // InstallService runs.
        BackendStandIn.start();
    }

    @Test
    public void pollBroadcastsTheStoredStatusOfEachPackageOfTheBatch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // Two apps already on the device: their deliveries end at once, stored in the database.
        DeviceHost.install("com.example.one", 1);
        DeviceHost.install("com.example.two", 1);
        InstallServiceTest.startInstallService(installIntent("batch-p",
                spec("com.example.one", "com.example.one:1"), spec("com.example.two", "com.example.two:1")));
        // Both statuses must read DELIVERY_ALREADY_INSTALL before polling, so the batch's rows
        // exist to be re-broadcast.
        DeviceHost.waitFor(() -> InstallServiceTest.lastStatuses().size() == 2
                && InstallServiceTest.lastStatuses().values().stream().allMatch("DELIVERY_ALREADY_INSTALL"::equals));
        // Dropping the install run's own status broadcasts leaves only those sent by the poll for
        // the filter below.
        shadowOf(app).clearBroadcastIntents();

        // A poll without a batch id starts nothing; one with the batch id re-broadcasts its rows.
        app.sendBroadcast(new Intent("com.applovin.am.intent.action.POLL_INSTALL_STATUS").setPackage(app.getPackageName()));
        DeviceHost.settle();
        // A null here means the receiver started nothing for the poll that had no batch id.
        assertNull(shadowOf(app).getNextStartedService());
        app.sendBroadcast(new Intent("com.applovin.am.intent.action.POLL_INSTALL_STATUS").setPackage(app.getPackageName())
                .putExtra(EXTRA + "batch_id", "batch-p"));
        DeviceHost.startNextService(PollStatusService.class);
        DeviceHost.waitFor(() -> InstallServiceTest.lastStatuses().size() == 2);

        // Each status broadcast becomes one string "package batch status progress", with -1 when
        // the progress extra is absent; sorting makes the check independent of broadcast order,
        // e.g. "com.example.one batch-p DELIVERY_ALREADY_INSTALL 100".
        List<String> polled = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.applovin.am.intent.action.INSTALL_STATUS_UPDATE".equals(i.getAction()))
                .map(i -> i.getStringExtra(EXTRA + "package_name") + " " + i.getStringExtra(EXTRA + "batch_id") + " "
                        + i.getStringExtra(EXTRA + "delivery.status") + " " + i.getIntExtra(EXTRA + "delivery.progress_pct", -1))
                .sorted().collect(Collectors.toList());
        // A progress of 100 shows that the stored progress was sent along; a missing extra would
        // appear as -1.
        assertEquals(List.of("com.example.one batch-p DELIVERY_ALREADY_INSTALL 100",
                "com.example.two batch-p DELIVERY_ALREADY_INSTALL 100"), polled);
    }
}
