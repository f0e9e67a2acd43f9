/*
 * Drives the app's config fetch under Robolectric and counts appConfig requests at BackendStandIn
 * to show how many fetches each trigger makes. The first test runs the polling worker and waits
 * until the directDownload item turns on. It then checks the items and the language strings from
 * the response, and sends two locale-change broadcasts, where only the one with a new locale
 * fetches. The second test sends the locked-boot broadcast twice, first on an unencrypted device
 * and then with per-user encryption active, and checks where the config is stored.
 */
package com.applovin.oem.am.control.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.oobe.PreOOBELauncherActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** Config job: the polling worker, the locale-change refetch and the direct-boot fetch, each answered by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    /**
     * Each test reads this path's count as a difference from a snapshot it takes first, so fetches
     * made before the test do not count.
     */
    private static final String APP_CONFIG = "/array/appCenter/1.0/appConfig";

    /**
     * Started once for the class, before any test, because every test here needs the backend to
     * answer its requests.
     */
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void pollingWorkerAndLocaleChangeFetchTheConfigAndItsItemsApply() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        ConfigManager config = app.commonModule.get().configManager;
        LanguageStringManager strings = app.discoveryModule.get().languageStringManager;
        // Before any fetch the string has no locale suffix; after the fetch it carries the
        // "(en_US)" suffix from the response.
        assertEquals("Something went wrong...", strings.getString("OOBEUI013"));
        long before = BackendStandIn.count(APP_CONFIG);
        assertEquals(ListenableWorker.Result.success(), DeviceHost.runWorker(ControlConfigPollingWorker.class.getName()));
        // A successful worker result does not mean the fetched config is applied yet, so the test
        // polls until the item is on before it counts requests.
        DeviceHost.await(() -> config.fetchConfigItem("directDownload").enable);
        // One more request than the snapshot: the worker fetched exactly once.
        assertEquals(before + 1, BackendStandIn.count(APP_CONFIG));
        assertTrue(config.fetchConfigItem("directDownload").enable);
        assertFalse(config.fetchConfigItem("oobe").enable);
        assertTrue(config.fetchConfigItem("osUpdateReminder").enable);
        assertEquals("Something went wrong (en_US)", strings.getString("OOBEUI013"));
        assertEquals("Please try again (en_US)", strings.getString("OOBEUI014"));

        // The user picks French: the receiver refetches and the texts follow; the same locale again fetches nothing.
        Locale.setDefault(Locale.FRANCE);
        // The JVM default locale and the Robolectric resource qualifiers are both switched, so the
        // app sees French whichever one it reads.
        RuntimeEnvironment.setQualifiers("fr-rFR");
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        DeviceHost.await(() -> strings.getString("OOBEUI013").endsWith("(fr_FR)"));
        assertEquals("Please try again (fr_FR)", strings.getString("OOBEUI014"));
        // The locale is unchanged now; settle lets any pending work run, and a total rise of two
        // (the worker plus the French refetch) shows that this broadcast added no request.
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        DeviceHost.settle();
        assertEquals(before + 2, BackendStandIn.count(APP_CONFIG));
        // Restored so later tests in the same JVM start in US English.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void lockedBootOnAnEncryptedMarketDeviceFetchesTheConfigIntoDeviceStorage() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        ArrayBuildConfig.featureConfig.isOSUpdateEnable = true; // a build with the OS-update flow
        DeviceHost.setUpDevice();
        // The config must be in device-protected storage, the only storage Android makes readable
        // before the user unlocks after a locked boot.
        SharedPreferences stored = app.createDeviceProtectedStorageContext()
                .getSharedPreferences("com.applovin.oem.am.configs", Context.MODE_PRIVATE);
        ComponentName launcher = new ComponentName(app, PreOOBELauncherActivity.class);
        long before = BackendStandIn.count(APP_CONFIG);

        // Not encrypted: the receiver does nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));
        DeviceHost.settle();
        // No request and no stored config show that the receiver returned early.
        assertEquals(before, BackendStandIn.count(APP_CONFIG));
        assertNull(stored.getString(ConfigManager.CONFIG_KEY, null));

        // Per-user encryption active is the state in which the receiver goes on to fetch.
        shadowOf(app.getSystemService(DevicePolicyManager.class))
                .setStorageEncryptionStatus(DevicePolicyManager.ENCRYPTION_STATUS_ACTIVE_PER_USER);
        app.sendBroadcast(new Intent(Intent.ACTION_LOCKED_BOOT_COMPLETED));
        // The fetch finishes after the broadcast returns, so the test polls until the config
        // string appears.
        DeviceHost.await(() -> stored.getString(ConfigManager.CONFIG_KEY, null) != null);
        assertEquals(before + 1, BackendStandIn.count(APP_CONFIG));
        // Matches the raw stored JSON rather than a parsed item, so the check depends on the exact
        // serialized form of the directDownload entry.
        assertTrue(stored.getString(ConfigManager.CONFIG_KEY, null).contains("\"directDownload\",\"enable\":true"));
        // The fetched config has no OS-update flow, so the pre-OOBE launcher it enabled is switched off again.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                app.getPackageManager().getComponentEnabledSetting(launcher));
    }
}
