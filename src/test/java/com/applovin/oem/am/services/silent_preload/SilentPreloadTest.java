/*
 * Provides deliver, which SilentInstallTest also uses. It installs the second of three example
 * apps, sends a broadcast action and waits until the first and third reach INSTALL_SUCCESS, then
 * returns all three statuses read through ThirdPartyUpdateTest.status. The test here sends the
 * SilentPreload action and also requires SILENT_PRELOAD_COMPLETED to be set in the app's data
 * preferences.
 */
package com.applovin.oem.am.services.silent_preload;

import static com.applovin.oem.am.services.update.ThirdPartyUpdateTest.status;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.oem.am.services.delivery.DeliveryStatus;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.Downloads.class, DeviceHost.Session.class})
public class SilentPreloadTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    /** Waits until the stand-in's three apps for source (com.example.source.app1..3) are delivered. */
    public static int[] deliver(String source, String action) throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        // The second app is on the device already, at the build the backend offers.
        DeviceHost.install("com.example." + source + ".app2", 1);
        app.sendBroadcast(new Intent(action));
        int[] statuses = new int[3];
        // The loop refreshes all three statuses on each check, so the returned array holds app2's
        // status at the moment the other two succeed.
        DeviceHost.runUntil(() -> {
            for (int i = 0; i < 3; i++) {
                statuses[i] = status("com.example." + source + ".app" + (i + 1));
            }
            // The wait ignores app2, and only callers assert its status.
            return statuses[0] == DeliveryStatus.INSTALL_SUCCESS.getCode() && statuses[2] == DeliveryStatus.INSTALL_SUCCESS.getCode();
        });
        return statuses;
    }

    @Test
    public void theSilentPreloadBroadcastInstallsTheRecommendedAppsNotOnTheDevice() throws Exception {
        int[] statuses = deliver("silentpreload", "com.applovin.array.apphub.intent.action.SilentPreload");
        assertEquals(DeliveryStatus.INSTALL_SUCCESS.getCode(), statuses[0]);
        assertEquals(DeliveryStatus.DELIVERY_ALREADY_INSTALL.getCode(), statuses[1]);
        assertEquals(DeliveryStatus.INSTALL_SUCCESS.getCode(), statuses[2]);
        App app = ApplicationProvider.getApplicationContext();
        assertTrue(app.getSharedPreferences("com.applovin.oem.am.data", 0)
                .getBoolean(SilentPreloadManager.SILENT_PRELOAD_COMPLETED, false));
    }
}
