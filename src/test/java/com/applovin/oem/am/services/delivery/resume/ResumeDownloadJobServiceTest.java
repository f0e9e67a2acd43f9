/*
 * Exercises ResumeDownloadJobService against rows left in the delivery database. row builds a
 * DirectDownload record, and resolved fills it from the backend's delivery spec. The first test
 * seeds a pending download, a resolved row not yet downloading and an eight-day-old row. It checks
 * that the two fresh rows reach status 100, the old one keeps 40 and the APK is fetched only once.
 * The second test seeds a finished download and checks that it completes without another
 * deliverySpec request.
 */
package com.applovin.oem.am.services.delivery.resume;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.DownloadManager;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.oem.am.backend.ResolveAppDeliveryRequest;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;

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

/** Resume: deliveries left half-way in the database are resumed by ResumeDownloadJobService (DeliveryAppResumer). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.Downloads.class, DeviceHost.Session.class})
public class ResumeDownloadJobServiceTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    // Builds a row in batch-r with a download token of the package name plus ":2", three retries
    // and mobile data allowed. Only the status, download id and creation time vary per case.
    static AppDeliveryInfo row(String packageName, int status, long downloadId, long createdAt) {
        AppDeliveryInfo info = new AppDeliveryInfo();
        info.packageName = packageName;
        info.batchId = "batch-r";
        info.requestType = "DirectDownload";
        info.title = "Title of " + packageName;
        info.downloadToken = packageName + ":2";
        info.deliveryStatus = status;
        info.downloadId = downloadId;
        info.createdAt = createdAt;
        info.remainingRetryCounts = 3;
        info.allowedOverMobileData = 1;
        return info;
    }

    /** The row as the app stores it once its token is resolved: with the spec's url, type and manifest. */
    static AppDeliveryInfo resolved(ResumeDownloadJobService job, AppDeliveryInfo info) throws Exception {
        // Calls resolveAppDeliverySpec synchronously through the service reachable from the job,
        // sending the row's single token, and copies the first returned delivery into the row with
        // updateFromSpec.
        info.updateFromSpec(job.deliveryAppResume.deliveryCoordinator.appDeliverySpecResolver.downloadManagerService
                .resolveAppDeliverySpec(new ResolveAppDeliveryRequest("resolve-" + info.packageName, null, 0,
                        List.of(info.downloadToken), "com.applovin.oem.am", false)).execute().body().deliveries.get(0));
        return info;
    }

    @Test
    public void resumesTheDeliveriesLeftHalfWayAndLeavesOldOnes() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ResumeDownloadJobService job = Robolectric.buildService(ResumeDownloadJobService.class).create().get();
        AppDeliveryInfoDao dao = job.deliveryAppResume.appDeliveryInfoDao;
        // Left by the last run: one download still pending in DownloadManager, one resolved but not
        // yet downloading, and one from eight days ago, too old to resume.
        long downloadId = app.getSystemService(DownloadManager.class).enqueue(new DownloadManager.Request(
                Uri.parse(BackendStandIn.start() + "/apk/com.example.one/2/com.example.one_2.apk"))
                .setDestinationInExternalFilesDir(app, null, "com.example.one_2.apk"));
        long now = System.currentTimeMillis();
        // The first row carries the real DownloadManager id, so the resume can find its pending
        // download. The old row's createdAt is 8 × 86400000 ms, which is eight days back.
        dao.upsert(List.of(resolved(job, row("com.example.one", 40, downloadId, now)), row("com.example.two", 30, 0, now),
                row("com.example.old", 40, 0, now - 8 * 86400000L))).get();

        // onStartJob gets null parameters, so the job has to work from the database alone.
        job.onStartJob(null);
        // runUntil keeps the device loop turning until two rows reach 100, and the map below then
        // checks every row exactly.
        DeviceHost.runUntil(() -> statuses(dao).values().stream().filter(status -> status == 100).count() == 2);

        assertEquals(Map.of("com.example.one", 100, "com.example.two", 100, "com.example.old", 40), statuses(dao));
        // The pending download was taken up again, not fetched a second time.
        assertEquals(1, BackendStandIn.count("/apk/com.example.one/2/com.example.one_2.apk"));
    }

    @Test
    public void resumesAFinishedDownloadAtItsExtraction() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ResumeDownloadJobService job = Robolectric.buildService(ResumeDownloadJobService.class).create().get();
        AppDeliveryInfoDao dao = job.deliveryAppResume.appDeliveryInfoDao;
        // Left by the last run: a resolved delivery whose download finished before its extraction.
        AppDeliveryInfo done = resolved(job, row("com.example.done", 50, 0, System.currentTimeMillis()));
        // A separate batch keeps this row out of the batch-r lookups used by the other test.
        done.batchId = "batch-d";
        done.downloadId = app.getSystemService(DownloadManager.class).enqueue(new DownloadManager.Request(
                Uri.parse(done.deliveryUrl)).setDestinationInExternalFilesDir(app, null, "com.example.done_2.apk"));
        // playDownloads makes every download report STATUS_SUCCESSFUL, so the enqueued download
        // finishes before the job starts.
        DeviceHost.playDownloads(url -> new int[]{DownloadManager.STATUS_SUCCESSFUL, 0});
        dao.upsert(List.of(done)).get();
        DeviceHost.settle();
        // The deliverySpec count is taken after setup, so only requests made by the job can change
        // it.
        long resolutions = BackendStandIn.count("/array/appCenter/1.0/deliverySpec");

        job.onStartJob(null);
        DeviceHost.runUntil(() -> statuses(dao, "batch-d").get("com.example.done") == 100);

        // Taken up at its extraction, so its token was not resolved again.
        assertEquals(Map.of("com.example.done", 100), statuses(dao, "batch-d"));
        assertEquals(resolutions, BackendStandIn.count("/array/appCenter/1.0/deliverySpec"));
    }

    static Map<String, Integer> statuses(AppDeliveryInfoDao dao) throws Exception {
        return statuses(dao, "batch-r");
    }

    static Map<String, Integer> statuses(AppDeliveryInfoDao dao, String batchId) throws Exception {
        // A new single-thread executor runs the DAO query off the calling thread, and get() waits
        // for the list. toMap throws if a package appears twice in the batch.
        return Executors.newSingleThreadExecutor().submit(() -> dao.loadByBatchId(batchId)).get().stream()
                .collect(Collectors.toMap(AppDeliveryInfo::getPackageName, AppDeliveryInfo::getDeliveryStatus));
    }
}
