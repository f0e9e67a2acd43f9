/*
 * Exercises the installer chosen by the apphub.deliveryInstaller property. The store's
 * InstallAgent and this app's SamsungBindInstallAgentService are made bindable. Two deliveries
 * then download through the DeviceHost.Downloads shadow and install through package-installer
 * sessions. The same test checks how SamsungErrorCodeManager maps error strings, and that a
 * first-launch broadcast marks the delivery opened in the amdb database. It also checks that only
 * the setup-wizard completion action starts PreOOBELauncherActivity while OOBE is on, with no
 * launch-failure event reaching the tracker.
 */
package com.applovin.oem.am.device.samsung;

import static com.applovin.array.apphub.DeviceHost.waitFor;
import static com.applovin.oem.am.android.InstallServiceTest.installIntent;
import static com.applovin.oem.am.android.InstallServiceTest.lastStatuses;
import static com.applovin.oem.am.android.InstallServiceTest.spec;
import static com.applovin.oem.am.android.InstallServiceTest.startInstallService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.oem.am.android.external.PackageFirstLaunchBroadcastReceiver;
import com.applovin.oem.am.device.samsung.SamsungErrorCodeManager.ErrorResponse;
import com.applovin.oem.am.oobe.PreOOBELauncherActivity;
import com.sec.android.app.samsungapps.api.InstallAgent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Samsung: deliveries installed by the store's install agent, its error codes, and the Samsung broadcasts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceHost.Downloads.class)
public class SamsungDeliveryTest {

    /**
     * The installer property is set before the tests and cleared after the class, so it does not
     * leak into other classes in the same JVM.
     */
    @BeforeClass
    public static void samsungInstaller() throws Exception {
        BackendStandIn.start();
        System.setProperty("apphub.deliveryInstaller", "Sem");
    }

    @AfterClass
    public static void clearInstaller() {
        System.clearProperty("apphub.deliveryInstaller");
    }

    /**
     * Makes bindService for this intent hand back the given component name and binder, so binding
     * reaches the service object built in the test.
     */
    private static void bindable(App app, Intent intent, ComponentName name, android.os.IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, binder);
    }

    @Test
    public void installAgentInstallsDeliveriesAndSamsungBroadcastsAreHeard() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.INSTALL_PACKAGES);
        DeviceHost.networkUp();
        // The store app is on the device; the system binds its install agent and this app's service.
        DeviceHost.install("com.sec.android.app.samsungapps");
        ComponentName agent = new ComponentName("com.sec.android.app.samsungapps", InstallAgent.class.getName());
        // The agent's binder comes from an InstallAgent service that Robolectric builds and
        // creates, bound with a null intent.
        bindable(app, new Intent().setComponent(agent), agent, Robolectric.buildService(InstallAgent.class).create().get().onBind(null));
        Intent bind = new Intent(app, SamsungBindInstallAgentService.class).setAction(SamsungBindInstallAgentService.ACTION_INSTALL_PACKAGE_BY_SAMSUNG);
        // This app's own service is bound with its install action, so onBind receives the same
        // intent the app sends when it binds.
        bindable(app, bind, bind.getComponent(), Robolectric.buildService(SamsungBindInstallAgentService.class, bind).create().get().onBind(bind));

        startInstallService(installIntent("b1", spec("com.example.one", "com.example.one:1"), spec("com.example.two", "com.example.two:1")));
        assertTrue(waitFor(() -> {
            // Each poll finishes every pending download with STATUS_SUCCESSFUL, and the loop
            // repeats until both packages report INSTALL_SUCCESS.
            DeviceHost.playDownloads(url -> new int[]{DownloadManager.STATUS_SUCCESSFUL, 0});
            return Map.of("com.example.one", "INSTALL_SUCCESS", "com.example.two", "INSTALL_SUCCESS").equals(lastStatuses());
        }));
        // One package-installer session per delivered package shows that the installs went through
        // installer sessions.
        assertEquals(2, app.getPackageManager().getPackageInstaller().getAllSessions().size());

        // Codes after the ERROR_INSTALL: prefix select different responses; an install code that
        // is not mapped otherwise, here -2, falls back to GENERIC_RESPONSE.
        SamsungErrorCodeManager codes = new SamsungErrorCodeManager();
        assertEquals(ErrorResponse.NO_NETWORK_RESPONSE, codes.getErrorType("ERROR_NETWORK:5000"));
        assertEquals(ErrorResponse.RETRY_RESPONSE, codes.getErrorType("ERROR_INSTALL:-102"));
        assertEquals(ErrorResponse.NO_STORAGE_RESPONSE, codes.getErrorType("ERROR_INSUFFICIENT_STORAGE"));
        assertEquals(ErrorResponse.ALREADY_INSTALLED_RESPONSE, codes.getErrorType("ERROR_INSTALL:-25"));
        assertEquals(ErrorResponse.GENERIC_RESPONSE, codes.getErrorType("ERROR_INSTALL:-2"));

        // The store reports the first launch of a delivered app: the delivery is marked opened.
        Intent firstLaunch = new Intent("com.samsung.intent.action.installagent.ACTION_PACKAGE_FIRST_LAUNCH", Uri.parse("package:com.example.two"));
        // Exactly one receiver is declared for the first-launch action; the sends below target the
        // receiver class directly.
        assertEquals(1, app.getPackageManager().queryBroadcastReceivers(firstLaunch, 0).size());
        app.sendBroadcast(firstLaunch.setClass(app, PackageFirstLaunchBroadcastReceiver.class));
        // This unrelated action for one must leave one unopened.
        app.sendBroadcast(new Intent("com.example.OTHER", Uri.parse("package:com.example.one")).setClass(app, PackageFirstLaunchBroadcastReceiver.class));
        // Flags are read in package-name order, so "0,1" means one is unopened and two is opened.
        assertTrue(waitFor(() -> "0,1".equals(openedFlags(app))));

        // Setup finished with OOBE on: the pre-OOBE home starts; another action starts nothing.
        app.commonModule.get().configManager.oobe.enable = true;
        app.sendBroadcast(new Intent("com.example.OTHER").setClass(app, SamsungSetupCompletedReceiver.class));
        // Idling runs the receiver first; the absence of a started activity shows that it ignores
        // other actions.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Sent without a target class, so it reaches whichever receiver is registered for the
        // setup-wizard action.
        app.sendBroadcast(new Intent("com.sec.android.app.secsetupwizard.SETUPWIZARD_COMPLETE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PreOOBELauncherActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // A launch that went through reports no launch failure.
        DeviceHost.settle();
        assertFalse(BackendStandIn.get("/tracker/1.0/events").contains("pre_oobe_launcher_activity_launch_failed"));
    }

    /**
     * Opens the amdb SQLite file read-only, reads is_opened for every delivery ordered by package
     * name, and joins the values with commas, for example "0,1"; an empty table gives an empty
     * string.
     */
    private static String openedFlags(App app) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("amdb").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT is_opened FROM app_delivery_info ORDER BY package_name", null)) {
            StringBuilder flags = new StringBuilder();
            while (c.moveToNext()) {
                flags.append(flags.length() > 0 ? "," : "").append(c.getInt(0));
            }
            return flags.toString();
        }
    }
}
