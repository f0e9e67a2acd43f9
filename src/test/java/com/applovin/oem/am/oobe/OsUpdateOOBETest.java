/*
 * Checks the OS-update OOBE path. With the config-test property set to "osUpdate", the controller
 * reports OOBE_MODE_OS_UPDATE. PreOOBELauncherActivity, started before any config exists, requests
 * appConfig and fades its Next button to full opacity. Clicking Next finishes the screen, starts a
 * discovery activity and moves the mode to OOBE_MODE_OS_UPDATE_COMPLETED.
 */
package com.applovin.oem.am.oobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.oem.am.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OsUpdateOOBETest {
    @BeforeClass
    public static void deviceAskingForOsUpdateOobe() throws Exception {
        BackendStandIn.start();
        ShadowSystemProperties.override("persist.sys.applovin.apphub_config_test", "osUpdate");
    }

    @Test
    public void afterAnOsUpdateThePreOobeScreenWaitsForTheConfigAndNextOpensTheOsUpdateOobe() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.INSTALL_PACKAGES);
        OOBEController oobe = app.appManagerModule.get().applicationInitializer.get().oobeController;
        assertEquals(OOBEController.OOBE_MODE_OS_UPDATE, oobe.getOOBELaunchMode());

        // setUpDevice runs before the activity is built, so the screen starts on a prepared
        // device.
        DeviceHost.setUpDevice();
        // Started before any config: the animated screen fetches it, then fades Next in.
        PreOOBELauncherActivity screen = Robolectric.buildActivity(PreOOBELauncherActivity.class).setup().get();
        View next = screen.findViewById(R.id.btn_next);
        // Six seconds of main-looper time let the screen's animation and fetch run, and the wait
        // then polls until alpha is exactly 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(DeviceHost.waitFor(() -> next.getAlpha() == 1f));
        assertTrue(BackendStandIn.requested("/array/appCenter/1.0/appConfig"));
        next.performClick();
        // performClick runs synchronously, so finishing and the started activity can be checked
        // straight away.
        assertTrue(screen.isFinishing());
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().startsWith("com.applovin.oem.discovery"));
        assertEquals(OOBEController.OOBE_MODE_OS_UPDATE_COMPLETED, oobe.getOOBELaunchMode());
    }
}
