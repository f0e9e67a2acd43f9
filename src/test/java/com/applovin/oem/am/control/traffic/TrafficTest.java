package com.applovin.oem.am.control.traffic;

import static com.applovin.oem.am.control.config.ConfigTest.await;
import static com.applovin.oem.am.control.config.ConfigTest.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.array.plugin.IAppManagerPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.oem.am.control.config.ConfigTest;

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

    /** The device is set up and its network comes up: the app fetches its config, then the traffic settings. */
    public static SharedPreferences networkUp(App app) {
        Settings.Secure.putInt(app.getContentResolver(), "user_setup_complete", 1);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(connectivity.getActiveNetwork()));
        return app.createDeviceProtectedStorageContext().getSharedPreferences(TrafficManager.CONFIG_PREFIX, Context.MODE_PRIVATE);
    }

    static Boolean refresh() throws Exception {
        CompletableFuture<Boolean> refreshed = new CompletableFuture<>();
        PluginManager.getInstance().getPlugin(IAppManagerPlugin.class).refreshTraffic(refreshed::complete);
        return refreshed.get(20, TimeUnit.SECONDS);
    }

    @Test
    public void settingsAreFetchedAfterTheConfigByThePollingWorkAndOnRefresh() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        long before = requests(SETTINGS);
        SharedPreferences stored = networkUp(app);
        await(() -> stored.getString(TrafficManager.CONFIG_KEY, null) != null);
        String settings = stored.getString(TrafficManager.CONFIG_KEY, null);
        assertTrue(settings, settings.contains("{\"name\":\"partner\",\"value\":\"realme\""));
        assertTrue(settings, settings.contains("{\"name\":\"appVersion\",\"value\":\"1.8.4\""));
        assertEquals(before + 1, requests(SETTINGS));
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("TrafficPollingWork").get().size());

        ListenableWorker work = ConfigTest.worker(app, TrafficPollingWork.class);
        assertEquals(ListenableWorker.Result.success(), ((TrafficPollingWork) work).doWork());
        await(() -> requests(SETTINGS) == before + 2);
        assertEquals(before + 2, requests(SETTINGS));
        assertTrue(refresh());
        assertEquals(before + 3, requests(SETTINGS));
    }

    @Test
    public void aRefusedRequestIsTriedThreeTimesAndKeepsTheStoredSettings() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        ArrayBuildConfig.oem = ""; // a build that names no partner: the backend refuses it
        long before = requests(SETTINGS);
        SharedPreferences stored = networkUp(app);
        await(() -> requests(SETTINGS) == before + 3);
        Thread.sleep(10000);
        assertEquals(before + 3, requests(SETTINGS));
        assertFalse(refresh());
        assertEquals(before + 4, requests(SETTINGS));
        assertEquals(null, stored.getString(TrafficManager.CONFIG_KEY, null));
    }
}
