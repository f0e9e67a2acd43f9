/*
 * Robolectric tests of updating other installed apps, plus static helpers that SelfUpdateTest also
 * imports. publish posts a JSON map of package name to newest build to the server's /catalog.
 * deliveries and status read back the rows the app stored through its delivery DAO. One test fires
 * the daily app-update alarm and checks that only apps with a newer published build get updated.
 * The other test first delivers three apps through the install service, then sends TRIGGER_UPDATE
 * for each. It checks the UpdateApp work results, the stored versions and the server's request
 * log.
 */
package com.applovin.oem.am.services.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.oem.am.android.InstallServiceTest;
import com.applovin.oem.am.android.UpdateService;
import com.applovin.oem.am.services.update.workers.UpdateApp;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;
import com.applovin.oem.am.services.delivery.DeliveryStatus;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.Downloads.class, DeviceHost.Session.class})
public class ThirdPartyUpdateTest {
    private final App app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    @After
    public void forgetWorkManager() {
        DeviceHost.forgetWorkManager();
    }

    /** The stand-in's publisher side: packageVersions is a JSON object of package name to newest build. */
    public static void publish(String packageVersions) throws Exception {
        // Uses the base URL returned by BackendStandIn.start().
        HttpURLConnection post = (HttpURLConnection) new URL(BackendStandIn.start() + "/catalog").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(packageVersions.getBytes());
        // Any response other than 200 fails the calling test at once.
        assertEquals(200, post.getResponseCode());
    }

    /** The deliveries the app stored. */
    static AppDeliveryInfoDao deliveries() {
        App app = ApplicationProvider.getApplicationContext();
        // Rows are read through the DAO held by the install plugin's silent-preload manager.
        return app.appManagerModule.get().appInstallPlugin.get().silentPreloadManager.appDeliveryInfoDao;
    }

    /** The delivery status the app stored for the package (0: none). */
    public static int status(String packageName) throws Exception {
        AppDeliveryInfo info = deliveries().loadByPackageName(packageName).get();
        // A missing row maps to 0, so 0 means no delivery was stored; for example sched.three
        // below, which has no catalog entry, stays at 0.
        return info == null ? 0 : info.getDeliveryStatus();
    }

    @Test
    public void theDailyAlarmUpdatesTheInstalledAppsTheBackendHasNewerBuildsOf() throws Exception {
        DeviceHost.idleOnWifiAndCharging();
        DeviceHost.install("com.example.sched.one", 1);
        DeviceHost.install("com.example.sched.two", 4);
        DeviceHost.install("com.example.sched.three", 1);
        // one goes 1 to 2, two goes 4 to 5, and three is absent from the catalog, so only the
        // first two have newer builds.
        publish("{\"com.example.sched.one\": 2, \"com.example.sched.two\": 5}");

        // The daily alarm fires (this build's feature config sets none, so the test sends its intent).
        app.sendBroadcast(new Intent(app, ScheduleUpdateBroadcastReceiver.class)
                .setAction(ScheduleUpdateBroadcastReceiver.ACTION_SCHEDULE_APP_UPDATE));
        shadowOf(Looper.getMainLooper()).idle();
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromUniqueWorkNames(
                ScheduleAppUpdateManager.SCHEDULE_APP_UPDATE_WORKER)).get();
        // Exactly one WorkInfo under the unique name shows that the broadcast enqueued the update
        // work once.
        assertEquals(1, work.size());

        // The wait covers two only; the assertions then read both stored statuses.
        DeviceHost.runUntil(() -> status("com.example.sched.two") == DeliveryStatus.INSTALL_SUCCESS.getCode());
        assertEquals(DeliveryStatus.INSTALL_SUCCESS.getCode(), status("com.example.sched.one"));
        assertEquals(DeliveryStatus.INSTALL_SUCCESS.getCode(), status("com.example.sched.two"));
        assertEquals(0, status("com.example.sched.three"));
    }

    @Test
    public void triggerUpdateUpdatesEachDeliveredAppAndReportsOneWithNoNewerBuildAsFailed() throws Exception {
        DeviceHost.networkUp();
        DeviceHost.idleOnWifiAndCharging();
        String[] apps = {"com.example.trigger.one", "com.example.trigger.two", "com.example.trigger.none"};
        // The App delivered the three apps itself, so their rows keep what that delivery left (its download ids).
        InstallServiceTest.startInstallService(InstallServiceTest.installIntent("batch-0",
                Arrays.stream(apps).map(packageName -> InstallServiceTest.spec(packageName, packageName + ":1")).toArray(Bundle[]::new)));
        // Waits until all three last reported statuses are INSTALL_SUCCESS.
        DeviceHost.runUntil(() -> InstallServiceTest.lastStatuses().values().stream().filter("INSTALL_SUCCESS"::equals).count() == 3);
        for (String packageName : apps) {
            // A positive download id proves each row still holds what the first delivery left.
            assertTrue(deliveries().loadByPackageName(packageName).get().getDownloadId() > 0);
        }
        // trigger.none is left out, so its update has no newer build to find.
        publish("{\"com.example.trigger.one\": 2, \"com.example.trigger.two\": 3}");

        for (String packageName : apps) {
            app.sendBroadcast(new Intent("com.applovin.am.intent.action.TRIGGER_UPDATE")
                    .putExtra("com.applovin.am.intent.extra.batch_id", "batch-1")
                    .putExtra("com.applovin.am.intent.extra.package_name", packageName));
            // Runs the UpdateService that the receiver started for this package before the next
            // broadcast.
            DeviceHost.startNextService(UpdateService.class);
            Thread.sleep(1100); // the receiver takes one call per second
        }
        // Every update work item is tagged with the UpdateApp class name, so one query finds all
        // three.
        WorkQuery updates = WorkQuery.fromTags(UpdateApp.class.getName());
        DeviceHost.runUntil(() -> WorkManager.getInstance(app).getWorkInfos(updates).get().stream().allMatch(w -> w.getState().isFinished()));
        List<WorkInfo> results = WorkManager.getInstance(app).getWorkInfos(updates).get();
        assertEquals(3, results.size());
        // Three finished items with two successes leave the update for trigger.none finished in a
        // non-success state.
        assertEquals(2, results.stream().filter(w -> w.getState() == WorkInfo.State.SUCCEEDED).count());
        for (String packageName : new String[]{"com.example.trigger.one:2", "com.example.trigger.two:3"}) {
            // For example "com.example.trigger.one:2" splits into the package name and build 2,
            // and the expected APK path becomes
            // /apk/com.example.trigger.one/2/com.example.trigger.one_2.apk.
            String[] build = packageName.split(":");
            assertEquals(DeliveryStatus.INSTALL_SUCCESS.getCode(), status(build[0]));
            assertEquals(Long.parseLong(build[1]), (long) deliveries().loadByPackageName(build[0]).get().getVersionCode());
            assertTrue(BackendStandIn.requested("/apk/" + build[0] + "/" + build[1] + "/" + build[0] + "_" + build[1] + ".apk"));
        }
        // The backend has no newer build of the third: its spec request is tried three times, then
        // the update is reported failed.
        assertEquals(DeliveryStatus.TOKEN_RESOLUTION_FAILED.getCode(), status("com.example.trigger.none"));
        // Counts request-log lines that have both the deliverySpec path and a 503 response; three
        // lines match the three tries.
        assertEquals(3, BackendStandIn.requests().stream().filter(line -> line.contains("/deliverySpec") && line.contains(" 503 ")).count());
    }
}
