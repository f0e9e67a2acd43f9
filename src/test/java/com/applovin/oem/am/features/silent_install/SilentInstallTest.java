/*
 * Checks that the SilentInstall broadcast action delivers the three apps the backend recommends
 * for the "silentinstall" source, using SilentPreloadTest.deliver for setup, the broadcast and the
 * wait. The first and third apps must reach INSTALL_SUCCESS, and the second, already on the device
 * at the offered build, must end as DELIVERY_ALREADY_INSTALL.
 */
package com.applovin.oem.am.features.silent_install;

import static org.junit.Assert.assertEquals;

import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.oem.am.services.delivery.DeliveryStatus;
import com.applovin.oem.am.services.silent_preload.SilentPreloadTest;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {DeviceHost.Downloads.class, DeviceHost.Session.class})
public class SilentInstallTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void theSilentInstallBroadcastInstallsTheRecommendedAppsNotOnTheDevice() throws Exception {
        int[] statuses = SilentPreloadTest.deliver("silentinstall", "com.applovin.array.apphub.intent.action.SilentInstall");
        assertEquals(DeliveryStatus.INSTALL_SUCCESS.getCode(), statuses[0]);
        // deliver installs app2 at build 1 before broadcasting, so this app is expected to be
        // skipped, not installed again.
        assertEquals(DeliveryStatus.DELIVERY_ALREADY_INSTALL.getCode(), statuses[1]);
        assertEquals(DeliveryStatus.INSTALL_SUCCESS.getCode(), statuses[2]);
    }
}
