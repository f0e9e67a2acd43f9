/*
 * Robolectric tests of the app updating its own package. The first test installs build 7 of the
 * app's package and publishes build 8 to the BackendStandIn catalog. It then calls
 * SelfUpdateJobService directly and waits until the stored delivery reaches INSTALL_SUCCESS at
 * version 8. Next it marks build 8 as installed, fires the self-update schedule broadcast, and
 * checks that the unique worker succeeds without any new delivery-spec request. The second test
 * feeds ConfigManager a stored config that has no update settings, then runs the start-up
 * scheduling, which must not throw. Both tests share the server started once per class; the @After
 * hook drops WorkManager state between tests.
 */
package com.applovin.oem.am.services.update;

import static com.applovin.oem.am.services.update.ThirdPartyUpdateTest.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkQuery;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.oem.am.services.delivery.DeliveryStatus;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.Downloads.class, DeviceHost.Session.class})
public class SelfUpdateTest {
    // Path whose request count on the BackendStandIn server shows whether a check asked for a
    // delivery spec.
    private static final String DELIVERY_SPEC = "/array/appCenter/1.0/deliverySpec";
    private final App app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    @After
    public void forgetWorkManager() {
        DeviceHost.forgetWorkManager();
    }

    @Test
    public void theSelfUpdateJobInstallsTheNewerBuildAndTheScheduledCheckThenFindsNone() throws Exception {
        // The same checker instance whose isSelfUpdating flag the waits and the final assertion
        // read.
        SelfUpdateChecker checker = app.appManagerModule.get().appInstallPlugin.get().selfUpdateChecker;
        DeviceHost.setUpDevice();
        DeviceHost.idleOnWifiAndCharging();
        // Installed 7 against a published 8 gives exactly one newer build to fetch.
        DeviceHost.install(app.getPackageName(), 7);
        ThirdPartyUpdateTest.publish("{\"" + app.getPackageName() + "\": 8}");
        try {
            // JobScheduler runs job 999.
            Robolectric.buildService(SelfUpdateJobService.class).create().get().onStartJob(null);
            // Both conditions are needed, because the status can reach success before the checker
            // clears its self-updating flag.
            DeviceHost.runUntil(() -> status(app.getPackageName()) == DeliveryStatus.INSTALL_SUCCESS.getCode() && !checker.isSelfUpdating());
            assertEquals(DeliveryStatus.INSTALL_SUCCESS.getCode(), status(app.getPackageName()));
            assertEquals(8, ThirdPartyUpdateTest.deliveries().loadByPackageName(app.getPackageName()).get().versionCode);

            // The device now runs build 8; the daily self-update alarm finds nothing newer.
            DeviceHost.install(app.getPackageName(), 8);
            // Snapshot taken before the broadcast, so the comparison below counts only requests
            // made by the scheduled check.
            long specRequests = BackendStandIn.count(DELIVERY_SPEC);
            app.sendBroadcast(new Intent(app, ScheduleUpdateBroadcastReceiver.class)
                    .setAction(ScheduleUpdateBroadcastReceiver.ACTION_SCHEDULE_SELF_UPDATE));
            // Idling the main looper runs the receiver, which enqueues the unique self-update
            // work.
            shadowOf(Looper.getMainLooper()).idle();
            WorkQuery work = WorkQuery.fromUniqueWorkNames(ScheduleAppUpdateManager.SCHEDULE_SELF_UPDATE_WORKER);
            DeviceHost.runUntil(() -> {
                List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfos(work).get();
                return !infos.isEmpty() && infos.get(0).getState() == WorkInfo.State.SUCCEEDED;
            });
            // The pause lets a request sent just after the worker finished reach the count before
            // it is compared.
            Thread.sleep(500);
            assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfos(work).get().get(0).getState());
            assertEquals(specRequests, BackendStandIn.count(DELIVERY_SPEC));
            assertFalse(checker.isSelfUpdating());
        } finally {
            // Publishing 0 in finally keeps build 8 out of the shared catalog for later tests,
            // even when an assertion above fails.
            ThirdPartyUpdateTest.publish("{\"" + app.getPackageName() + "\": 0}");
        }
    }

    @Test
    public void updateSettingsTheServerOmitsKeepTheirDefaultsAndTheNextStartStillSchedules() throws Exception {
        com.applovin.array.sdk.config.ConfigManager config = app.commonModule.get().configManager;
        // A stored config that names no update or offline-package settings, read as at the next start.
        config.translateData("{\"checkAppUpdatesBatchSize\": 20, \"featureControl\": []}");
        assertTrue(config.selfUpdateSettings.enable);
        assertFalse(config.thirdPartyAppUpdateSettings.enable);
        var initializer = app.appManagerModule.get().applicationInitializer.get();
        // There are no assertions here: the test passes if initializing and scheduling the offline
        // check both return without throwing.
        initializer.initialize();
        initializer.offlineManager.scheduleOfflineCheckTask();
    }
}
