/*
 * Tests the offline web package update. After the network is up and the config names a
 * resourceUrl, OfflineUpdateWorker is enqueued through WorkManager. It must succeed, record
 * success and a version id built from the current date, and unpack five HTML pages under
 * weboffline with a single zip request. A second run must download nothing and leave the unique
 * UPDATE_OFFLINE_TASK_ID work enqueued.
 */
package com.applovin.oem.am.services.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.common.provider.SharedPreferencesProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class OfflineWebPackageTest {
    private final App app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    /**
     * Counts the request lines in the backend's log that contain "GET /offline/web-", which shows
     * how many times the package was downloaded.
     */
    private long zipRequests() {
        return BackendStandIn.requests().stream().filter(line -> line.contains("GET /offline/web-")).count();
    }

    /** WorkManager runs the offline update worker (the one OfflineManager schedules) until it ends. */
    private void runUpdateWorker() throws Exception {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(OfflineUpdateWorker.class).build();
        WorkManager.getInstance(app).enqueue(request);
        // The test waits for a terminal state before asserting SUCCEEDED, so a failed run shows as
        // a state mismatch rather than a timeout.
        DeviceHost.waitFor(() -> WorkManager.getInstance(app).getWorkInfoById(request.getId()).get().getState().isFinished());
        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(request.getId()).get().getState());
    }

    @Test
    public void theUpdateWorkerFetchesTheNamedPackageIntoTheWebScreensFolderOnce() throws Exception {
        // The network comes up and the app fetches its config, which names the package's JSON.
        DeviceHost.networkUp();
        OfflineManager offline = app.appManagerModule.get().applicationInitializer.get().offlineManager;
        DeviceHost.waitFor(() -> offline.controlConfigManager.manager.webTemplateUseLocalSettings.resourceUrl != null);

        SharedPreferencesProvider prefs = SharedPreferencesProvider.getInstance(app);
        runUpdateWorker();
        DeviceHost.waitFor(() -> prefs.getBoolean("OFFLINE_UPDATE_SUCCESS", false));
        assertTrue(prefs.getBoolean("OFFLINE_UPDATE_SUCCESS", false));
        // The expected version id is the local ISO date with its dashes removed, so yyyy-MM-dd
        // becomes yyyyMMdd.
        assertEquals(java.time.LocalDate.now().toString().replace("-", ""), prefs.getString(OfflineManager.OFFLINE_VERSION_ID, ""));
        for (String page : new String[] {"samsung", "tmobile", "sliide", "realme", "direct-download"}) {
            assertTrue(page, new File(app.getFilesDir(), "weboffline/index-" + page + ".html").isFile());
        }
        assertEquals(1, zipRequests());

        // The next run finds the same build: nothing is downloaded, the check is scheduled again.
        runUpdateWorker();
        // Idling the main looper lets the rescheduling triggered by the worker complete before the
        // unique work is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, zipRequests());
        assertEquals(WorkInfo.State.ENQUEUED,
                WorkManager.getInstance(app).getWorkInfosForUniqueWork("UPDATE_OFFLINE_TASK_ID").get().get(0).getState());
    }
}
