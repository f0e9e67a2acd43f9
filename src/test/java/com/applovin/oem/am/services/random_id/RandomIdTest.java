/*
 * Tests the random id upload driven by user consent through PreferencesSettingManager. Setting
 * consent to false sends no init request. Setting it to true uploads once, stores a non-empty id
 * in LocalConfigManager and yields a random id starting with "2|", and the tracked event must
 * contain that stored id. Setting consent to true a second time adds no further init request.
 */
package com.applovin.oem.am.services.random_id;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.common.config.LocalConfigManager;
import com.applovin.array.common.config.PreferencesSettingManager;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Random id job: the user's consent uploads the kept id, encrypted with the shipped certificate, once. */
@RunWith(RobolectricTestRunner.class)
public class RandomIdTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void consentUploadsTheKeptIdEncryptedOnce() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        PreferencesSettingManager settings = app.commonModule.get().preferencesSettingManager;
        AppLovinRandomIdManager manager = app.appManagerModule.get().applicationInitializer.get().appLovinRandomIdManager;
        // Counts are compared with a baseline taken before any consent change, so only requests
        // caused by this test are counted.
        long before = BackendStandIn.count("/array/appCenter/1.0/init");
        settings.updatePreferencesSetting(new JSONObject("{\"has_user_consent\": false}")); // revoking uploads nothing
        DeviceHost.settle();
        assertEquals(before, BackendStandIn.count("/array/appCenter/1.0/init"));

        settings.updatePreferencesSetting(new JSONObject("{\"has_user_consent\": true}"));
        // await blocks until the manager reports the id as uploaded, so the counts below are read
        // after the upload.
        DeviceHost.await(manager::isAppLovinRandomIdUploaded);
        assertTrue(settings.hasUserConsent());
        assertEquals(before + 1, BackendStandIn.count("/array/appCenter/1.0/init"));
        String kept = LocalConfigManager.getInstance(app).getString("com.applovin.oem.am.settings.APPLOVIN_RANDOM_ID", "");
        assertFalse(kept.isEmpty());
        assertTrue(manager.getRandomId().startsWith("2|"));
        // The stand-in decrypted what it got with the key whose certificate the app ships: the kept id, from local prefs.
        assertTrue(BackendStandIn.get("/tracker/1.0/events").contains("|" + kept + "|sp\"}"));
        settings.updatePreferencesSetting(new JSONObject("{\"has_user_consent\": true}")); // already uploaded
        DeviceHost.settle();
        assertEquals(before + 1, BackendStandIn.count("/array/appCenter/1.0/init"));
    }
}
