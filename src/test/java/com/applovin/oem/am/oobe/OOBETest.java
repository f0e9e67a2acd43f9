/*
 * Walks a preloaded new device through OOBE. Class setup overrides system properties so the device
 * counts as preloaded and its test config asks the backend for OOBE. While setup is incomplete,
 * fetching the config enables PreOOBELauncherActivity as a home activity. Launching it starts a
 * discovery activity and marks OOBE triggered, and destroying it disables the component. Later
 * boot and setup broadcasts must leave the component disabled.
 */
package com.applovin.oem.am.oobe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.oem.am.android.external.SetupWizardFinishedReceiver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemProperties;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OOBETest {
    @BeforeClass
    public static void preloadedDeviceAskingForOobe() throws Exception {
        BackendStandIn.start();
        // A device the app came preloaded on, whose test config asks the backend for OOBE.
        ShadowSystemProperties.override("persist.sys.applovin_preload", "20261201");
        ShadowSystemProperties.override("persist.sys.applovin.apphub_config_test", "oobe");
    }

    @Test
    public void newDeviceInSetupGetsThePreOobeHomeThatOpensOobeAndSwitchesItselfOff() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.INSTALL_PACKAGES);
        OOBEController oobe = app.appManagerModule.get().applicationInitializer.get().oobeController;
        // Both values are checked before the network comes up, so they are decided without any
        // fetched config.
        assertEquals(OOBEController.DEVICE_TYPE_NEW_DEVICE, oobe.getOriginDeviceType());
        assertEquals(OOBEController.OOBE_MODE_NEW_DEVICE, oobe.getOOBELaunchMode());

        // Still in the setup wizard when the network comes up: the config enables OOBE, the pre-OOBE home goes on.
        Settings.Secure.putInt(app.getContentResolver(), "user_setup_complete", 0);
        // Clearing both the secure user_setup_complete and global DEVICE_PROVISIONED flags makes
        // the device look mid-setup when networkUp starts the config fetch.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 0);
        DeviceHost.networkUp();
        assertTrue(DeviceHost.waitFor(() -> PreOOBELauncherActivity.isComponentEnabled(app)));

        // Setup ends and the system starts the home screen: it opens the discovery OOBE.
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // Resolving the home intent to this class shows the component is enabled and is the chosen
        // home activity.
        assertEquals(PreOOBELauncherActivity.class.getName(),
                app.getPackageManager().resolveActivity(home, 0).activityInfo.name);
        ActivityController<PreOOBELauncherActivity> launcher = Robolectric.buildActivity(PreOOBELauncherActivity.class, home).setup();
        // Idling the main looper for 300 ms lets the launcher's delayed work run, so it can start
        // OOBE and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(DeviceHost.waitFor(() -> launcher.get().isFinishing()));
        assertTrue(shadowOf(app).getNextStartedActivity().getComponent().getClassName().startsWith("com.applovin.oem.discovery"));
        assertTrue(oobe.isOOBETriggered());
        launcher.destroy();
        // Two more seconds of looper time give the component time to be switched off after
        // destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(PreOOBELauncherActivity.isComponentEnabled(app));

        // The next boot restarts the app; OOBE has run, so the home stays off.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The three broadcasts imitate a reboot: boot completed, the boot registration action, and
        // an explicit delivery to SetupWizardFinishedReceiver.
        app.sendBroadcast(new Intent("bootreg.intent.action.completed"));
        app.sendBroadcast(new Intent().setClass(app, SetupWizardFinishedReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PreOOBELauncherActivity.isComponentEnabled(app));
    }
}
