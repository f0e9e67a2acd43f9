/*
 * Runs deliveries through InstallServiceTest's helpers, with the downloader chosen by a system
 * property and the market app's provider played by MarketProvider. The main looper is advanced by
 * hand so that downloads move on. The test first delivers two OOBE apps and reads them back from
 * this app's delivery provider, by query and by a call that needs a permission. It then takes the
 * network away, starts two deliveries in parallel, waits until both pause for network, restores
 * the network, and waits until both install.
 */
package com.applovin.oem.am.device.realme;

import static com.applovin.array.apphub.DeviceHost.waitFor;
import static com.applovin.oem.am.android.InstallServiceTest.EXTRA;
import static com.applovin.oem.am.android.InstallServiceTest.installIntent;
import static com.applovin.oem.am.android.InstallServiceTest.lastStatuses;
import static com.applovin.oem.am.android.InstallServiceTest.spec;
import static com.applovin.oem.am.android.InstallServiceTest.startInstallService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.common.ArrayBuildConfig;
import com.heytap.market.MarketProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

/** realme: deliveries downloaded and installed by the market app through the oaps client, and the provider of delivered apps. */
@RunWith(RobolectricTestRunner.class)
public class RealmeDeliveryTest {
    /**
     * System properties select the downloader and the SDK credentials before any test runs; they
     * are cleared after the class so later classes in the same JVM don't inherit them.
     */
    @BeforeClass
    public static void marketPartner() throws Exception {
        BackendStandIn.start();
        System.setProperty("apphub.deliveryDownloader", "Vincere");
        // The id and secret the app presents to the market (the stand-in takes any).
        System.setProperty("apphub.SDK_CONFIGS", Base64.getEncoder().encodeToString("{\"sdk_id\":\"id1\",\"sdk_secret\":\"secret1\"}".getBytes()));
    }

    @AfterClass
    public static void clearPartner() {
        System.clearProperty("apphub.deliveryDownloader");
        System.clearProperty("apphub.SDK_CONFIGS");
    }

    @Test
    public void marketDeliversAppsAndProviderListsThem() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        // The app needs INSTALL_PACKAGES to install the delivered apps.
        shadowOf(app).grantPermissions(Manifest.permission.INSTALL_PACKAGES);
        DeviceHost.networkUp();
        ArrayBuildConfig.featureConfig.needProvideInstallAppList = true;
        DeviceHost.install("com.heytap.market", 90000);
        Robolectric.setupContentProvider(MarketProvider.class, MarketProvider.AUTHORITY);

        // OOBE deliveries are the ones the provider lists.
        Bundle[] specs = {spec("com.example.one", "com.example.one:1"), spec("com.example.two", "com.example.two:1")};
        // The tag is stored in each spec bundle under the same EXTRA prefix that the install
        // intent uses for its other fields.
        Arrays.stream(specs).forEach(spec -> spec.putString(EXTRA + "request_type", "OOBE"));
        startInstallService(installIntent("b1", specs));
        // The market moves each download on every half second.
        assertTrue(waitFor(() -> {
            // Each poll advances the main looper by 500 ms of Robolectric time; without this idle
            // the market's downloads would never move and the statuses would not change.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // Map equality requires both packages at INSTALL_SUCCESS and no status for any other
            // package.
            return Map.of("com.example.one", "INSTALL_SUCCESS", "com.example.two", "INSTALL_SUCCESS").equals(lastStatuses());
        }));

        // The market app asks which apps were delivered; the list needs its permission.
        List<String> names = new ArrayList<>();
        // Queries the provider's app path for the name column only; try-with-resources closes the
        // cursor.
        try (Cursor c = app.getContentResolver().query(Uri.parse("content://com.applovin.array.apphub.oplus.delivery.provider/app"),
                new String[]{"name"}, null, null, null)) {
            while (c.moveToNext()) {
                names.add(c.getString(0));
            }
        }
        assertEquals(List.of("com.example.one", "com.example.two"), names);
        String authority = "com.applovin.array.apphub.oplus.delivery.provider";
        // Without the permission, the call returns null rather than throwing.
        assertNull(app.getContentResolver().call(authority, "getInstalledPackageList", null, null));
        shadowOf(app).grantPermissions("com.applovin.array.apphub.oplus.permission.GET_INSTALLED_PACKAGE_LIST");
        // Once granted, the same call returns a Bundle whose packageList equals the names from the
        // query.
        assertEquals(names, app.getContentResolver().call(authority, "getInstalledPackageList", null, null).getStringArrayList("packageList"));

        // Deliveries started side by side while offline all go on once the network is back.
        ArrayBuildConfig.featureConfig.isSequenceDelivery = false;
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The active network is saved for restoring later; setting it to null makes the device
        // look offline to the app.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        startInstallService(installIntent("b2", spec("com.example.three", "com.example.three:1"), spec("com.example.four", "com.example.four:1")));
        assertTrue(waitFor(() -> "DOWNLOAD_PAUSE_FOR_NETWORK".equals(lastStatuses().get("com.example.three"))
                && "DOWNLOAD_PAUSE_FOR_NETWORK".equals(lastStatuses().get("com.example.four"))));
        // Both the shadow's active network and DeviceHost.networkUp are restored, so the app sees
        // it is online again.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        DeviceHost.networkUp();
        assertTrue(waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return "INSTALL_SUCCESS".equals(lastStatuses().get("com.example.three")) && "INSTALL_SUCCESS".equals(lastStatuses().get("com.example.four"));
        }));
    }
}
