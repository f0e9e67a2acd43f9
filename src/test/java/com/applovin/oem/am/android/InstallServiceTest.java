/*
 * Holds shared helpers and tests for InstallService, and CancelInstallServiceTest reuses the
 * helpers. spec and installIntent build the extras the TRIGGER_INSTALL receiver and the service
 * read, startInstallService creates the service and delivers one start, lastStatuses folds
 * INSTALL_STATUS_UPDATE broadcasts into each package's latest status, and rows reads a batch's
 * AppDeliveryInfo rows from the DAO. The tests run batches through BackendStandIn and the
 * DownloadManager and PackageInstaller shadows in DeviceHost, check statuses, rows and
 * notifications, and cancel anything left so the next test starts clean.
 */
package com.applovin.oem.am.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/** Install apps: TRIGGER_INSTALL and InstallService, through the stand-in, DownloadManager and PackageInstaller. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.Downloads.class, DeviceHost.Session.class})
public class InstallServiceTest {
    // Prefix of every extra key, including nested ones such as "delivery.download_token".
    public static final String EXTRA = "com.applovin.am.intent.extra.";

    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    // The download token takes the form "package:version", and the tests below expect that version
    // to select the APK path and the stored version code.
    public static Bundle spec(String packageName, String downloadToken) {
        Bundle spec = new Bundle();
        spec.putString(EXTRA + "package_name", packageName);
        spec.putString(EXTRA + "delivery.download_token", downloadToken);
        spec.putString(EXTRA + "delivery.title", "Title of " + packageName);
        spec.putString(EXTRA + "request_type", "DirectDownload");
        spec.putString(EXTRA + "request_id", "request-" + packageName);
        return spec;
    }

    public static Intent installIntent(String batchId, Bundle... specs) {
        // The specs go in as a Parcelable array, which is how the receiver and service read them
        // back with getParcelableArrayExtra.
        return new Intent().putExtra(EXTRA + "batch_id", batchId).putExtra(EXTRA + "app_specs", specs);
    }

    /** Android starts the service the app asked for. */
    public static InstallService startInstallService(Intent intent) {
        // create() alone never calls onStartCommand, so the start is delivered by hand with flags
        // 0 and start id 1, and the instance is returned so tests can reach its
        // deliveryCoordinator.
        InstallService service = Robolectric.buildService(InstallService.class, intent).create().get();
        service.onStartCommand(intent, 0, 1);
        return service;
    }

    /** Each package's last delivery status broadcast (INSTALL_STATUS_UPDATE). */
    public static Map<String, String> lastStatuses() {
        Context context = ApplicationProvider.getApplicationContext();
        // Broadcasts come back in send order, and the merge keeps the later value, so a package
        // that sent DOWNLOAD_STARTED and then INSTALL_SUCCESS maps to INSTALL_SUCCESS.
        return shadowOf((android.app.Application) context).getBroadcastIntents().stream()
                .filter(i -> "com.applovin.am.intent.action.INSTALL_STATUS_UPDATE".equals(i.getAction()))
                .collect(Collectors.toMap(i -> i.getStringExtra(EXTRA + "package_name"),
                        i -> i.getStringExtra(EXTRA + "delivery.status"), (first, last) -> last));
    }

    public static List<AppDeliveryInfo> rows(InstallService service, String batchId) throws Exception {
        // The DAO query runs on its own thread, and get() blocks until the rows arrive or rethrows
        // the query's failure.
        return Executors.newSingleThreadExecutor()
                .submit(() -> service.deliveryCoordinator.appDeliveryInfoDao.loadByBatchId(batchId)).get();
    }

    @Test
    public void triggerInstallDeliversTwoAppsFromTheStandInAndNotifies() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        DeviceHost.networkUp();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The third spec has an empty package name: the receiver drops it.
        app.sendBroadcast(installIntent("batch-1", spec("com.example.one", "com.example.one:3"),
                spec("com.example.two", "com.example.two:4"), spec("", "com.example.three:1"))
                .setAction("com.applovin.am.intent.action.TRIGGER_INSTALL").setPackage(app.getPackageName()));
        Intent started = DeviceHost.nextStartedService();
        assertEquals(InstallService.class.getName(), started.getComponent().getClassName());
        // Only two specs reach the service, showing the receiver dropped the one with an empty
        // package name before starting it.
        assertEquals(2, started.getParcelableArrayExtra(EXTRA + "app_specs").length);

        InstallService service = startInstallService(started);
        // While the first download waits for the device, the progress notification shows.
        DeviceHost.waitFor(() -> "DOWNLOAD_STARTED".equals(lastStatuses().get("com.example.one")));
        // The progress notification is present while a download is in flight.
        assertNotNull(shadowOf(notifications).getNotification(100001));
        // runUntil keeps driving the device until both packages report INSTALL_SUCCESS; waitFor
        // above only waits.
        DeviceHost.runUntil(() -> lastStatuses().values().stream().filter("INSTALL_SUCCESS"::equals).count() == 2);

        assertEquals("INSTALL_SUCCESS", lastStatuses().get("com.example.one"));
        assertEquals("INSTALL_SUCCESS", lastStatuses().get("com.example.two"));
        // Worked example: token "com.example.one:3" is fetched as
        // /apk/com.example.one/3/com.example.one_3.apk, and the row stores version code 3.
        assertTrue(BackendStandIn.requested("/apk/com.example.one/3/com.example.one_3.apk"));
        assertTrue(BackendStandIn.requested("/apk/com.example.two/4/com.example.two_4.apk"));
        List<AppDeliveryInfo> rows = rows(service, "batch-1");
        assertEquals(2, rows.size());
        for (AppDeliveryInfo row : rows) {
            assertEquals(100, row.getDeliveryStatus());
            assertEquals(row.getPackageName().endsWith("one") ? 3L : 4L, (long) row.getVersionCode());
        }
        // The progress notification is removed once the batch has finished.
        assertEquals(null, shadowOf(notifications).getNotification(100001));
        // The open-app notification opens the installed app.
        Notification openApp = shadowOf(notifications).getNotification("com.example.two".hashCode() + 1);
        assertNotNull(shadowOf(notifications).getNotification("com.example.one".hashCode() + 1));
        openApp.contentIntent.send();
        assertEquals("com.example.two.MainActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void recordsTheBytesOfADownloadPastTwoGigabytes() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        InstallService service = startInstallService(installIntent("batch-3", spec("com.example.big", "com.example.big:1")));
        // The download id is assigned asynchronously, so the test waits until it is positive
        // before looking up the request.
        DeviceHost.waitFor(() -> service.deliveryCoordinator.getActiveDeliveryTracker().loadDelivery("com.example.big")
                .getDeliveryInfo().getDownloadId() > 0);
        // The device reports the download running, three gigabytes in.
        long downloadId = service.deliveryCoordinator.getActiveDeliveryTracker().loadDelivery("com.example.big")
                .getDeliveryInfo().getDownloadId();
        DownloadManager.Request request = shadowOf(context.getSystemService(DownloadManager.class)).getRequest(downloadId);
        shadowOf(request).setBytesSoFar(3_000_000_000L);
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        // The change notice on the download's content URI prompts the delivery code to read the
        // new progress, which the wait below depends on.
        context.getContentResolver().notifyChange(Uri.parse("content://downloads/my_downloads/" + downloadId), null);
        DeviceHost.waitFor(() -> rows(service, "batch-3").get(0).getDownloadedBytes() != 0);

        assertEquals(3_000_000_000L, rows(service, "batch-3").get(0).getDownloadedBytes());
        // A null package cancels the whole batch, and settle lets that finish before the next
        // test.
        service.deliveryCoordinator.cancelDelivery("batch-3", null);
        DeviceHost.settle();
    }

    @Test
    public void refusesBadFilesAndInstalledAppsAndStopsOnNoSpaceNoNetworkAndServerErrors() throws Exception {
        // The device already has com.example.installed at version 9, while its spec asks for
        // version 1.
        DeviceHost.install("com.example.installed", 9);
        InstallService service = startInstallService(installIntent("batch-2",
                spec("com.example.damaged", "com.example.damaged:1"),
                spec("com.example.installed", "com.example.installed:1"),
                spec("com.example.refused", ""),
                spec("com.example.nospace", "com.example.nospace:1"),
                spec("com.example.offline", "com.example.offline:1")));
        // A one-element array lets the lambda below add to the count.
        int[] committed = {0};
        DeviceHost.waitFor(() -> {
            // The device: one file arrives damaged, one finds no space, one waits for a network.
            DeviceHost.playDownloads(url -> url.contains("damaged") ? new int[]{DownloadManager.STATUS_SUCCESSFUL, 1}
                    : url.contains("nospace") ? new int[]{DownloadManager.STATUS_FAILED, DownloadManager.ERROR_INSUFFICIENT_SPACE}
                    : new int[]{DownloadManager.STATUS_PAUSED, DownloadManager.PAUSED_WAITING_FOR_NETWORK});
            // Adds the number of installs reported as successful; the total must stay 0 because no
            // package gets that far.
            committed[0] += DeviceHost.reportInstalls(PackageInstaller.STATUS_SUCCESS);
            return "DOWNLOAD_PAUSE".equals(lastStatuses().get("com.example.offline"));
        });

        // Each package maps to "status errorCode", so one string checks both fields.
        Map<String, String> errors = rows(service, "batch-2").stream().collect(Collectors.toMap(
                AppDeliveryInfo::getPackageName, row -> row.getDeliveryStatus() + " " + row.getDeliveryErrorCode()));
        // The installer checks the hash while it writes the session and reports its failure as its own.
        assertEquals("-50 INSTALL_FAILED", errors.get("com.example.damaged"));
        // The already installed app gets its own status with no error code, and no APK request is
        // made for it.
        assertEquals("101 null", errors.get("com.example.installed"));
        assertEquals("-10 TOKEN_RESOLUTION_FAILED", errors.get("com.example.refused"));
        assertEquals("-3 null", errors.get("com.example.nospace"));
        // The offline app is left paused rather than failed, which is why the batch is cancelled
        // below.
        assertEquals("45 null", errors.get("com.example.offline"));
        assertEquals(0, committed[0]);
        assertTrue(BackendStandIn.requests().stream().noneMatch(line -> line.contains("/apk/com.example.installed/")));
        // Nothing is left running for the next test.
        service.deliveryCoordinator.cancelDelivery("batch-2", null);
        DeviceHost.settle();
    }
}
