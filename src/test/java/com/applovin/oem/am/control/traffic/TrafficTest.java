/*
 * Checks that traffic settings are fetched from BackendStandIn after the config and kept in
 * device-protected SharedPreferences. They are fetched again by TrafficPollingWork and by the
 * plugin's refreshTraffic callback. Each test counts settings requests relative to its own
 * snapshot. The first test expects one request per trigger and a single unique TrafficPollingWork.
 * The second blanks the partner name so the backend refuses, and expects three tries, no more
 * tries ten seconds later, one extra try that yields false on refresh, and nothing stored.
 */
package com.applovin.oem.am.control.traffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.array.plugin.PluginManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** Traffic job: the settings the stand-in computes are fetched after the config, by the polling work and on refresh. */
@RunWith(RobolectricTestRunner.class)
public class TrafficTest {
    private static final String SETTINGS = "/array/polaris/v1/settings";

    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    /** The traffic settings the app stored. */
    static SharedPreferences stored(App app) {
        return app.createDeviceProtectedStorageContext().getSharedPreferences(TrafficManager.CONFIG_PREFIX, Context.MODE_PRIVATE);
    }

    /**
     * Calls refreshTraffic through the plugin and blocks until its callback completes the future
     * with the result; if the callback never fires within 20 seconds, get throws a
     * TimeoutException.
     */
    static Boolean refresh() throws Exception {
        CompletableFuture<Boolean> refreshed = new CompletableFuture<>();
        PluginManager.getInstance().getPlugin(IAppManagerPlugin.class).refreshTraffic(refreshed::complete);
        return refreshed.get(20, TimeUnit.SECONDS);
    }

    @Test
    public void settingsAreFetchedAfterTheConfigByThePollingWorkAndOnRefresh() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        long before = BackendStandIn.count(SETTINGS);
        DeviceHost.networkUp(); // the app fetches its config, then the traffic settings
        SharedPreferences stored = stored(app);
        // Polls because the settings fetch only starts once the config fetch has finished.
        DeviceHost.await(() -> stored.getString(TrafficManager.CONFIG_KEY, null) != null);
        String settings = stored.getString(TrafficManager.CONFIG_KEY, null);
        // The stored string is passed as the assertion message, so a failed match shows the whole
        // settings body.
        assertTrue(settings, settings.contains("{\"name\":\"partner\",\"value\":\"realme\""));
        assertTrue(settings, settings.contains("{\"name\":\"appVersion\",\"value\":\"1.8.4\""));
        assertEquals(before + 1, BackendStandIn.count(SETTINGS));
        // Exactly one unique work by this name: the first fetch enqueued the polling work without
        // duplicating it.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("TrafficPollingWork").get().size());

        assertEquals(ListenableWorker.Result.success(), DeviceHost.runWorker(TrafficPollingWork.class.getName()));
        // The worker can return success before its request reaches the backend, so the count is
        // polled.
        DeviceHost.await(() -> BackendStandIn.count(SETTINGS) == before + 2);
        assertEquals(before + 2, BackendStandIn.count(SETTINGS));
        assertTrue(refresh());
        // The count has already risen by one when refresh returns, because refresh waits for the
        // callback, which fires after the request.
        assertEquals(before + 3, BackendStandIn.count(SETTINGS));
    }

    @Test
    public void aRefusedRequestIsTriedThreeTimesAndKeepsTheStoredSettings() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        ArrayBuildConfig.oem = ""; // a build that names no partner: the backend refuses it
        long before = BackendStandIn.count(SETTINGS);
        DeviceHost.networkUp(); // the app fetches its config, then the traffic settings
        SharedPreferences stored = stored(app);
        // Three requests here are the first try and the repeats after the refusal.
        DeviceHost.await(() -> BackendStandIn.count(SETTINGS) == before + 3);
        // Ten more seconds with no new request shows that the tries stop at three.
        Thread.sleep(10000);
        assertEquals(before + 3, BackendStandIn.count(SETTINGS));
        // A manual refresh still makes one more try and reports false through its callback.
        assertFalse(refresh());
        assertEquals(before + 4, BackendStandIn.count(SETTINGS));
        // Every try was refused, so the settings key was never written.
        assertEquals(null, stored.getString(TrafficManager.CONFIG_KEY, null));
    }
}
