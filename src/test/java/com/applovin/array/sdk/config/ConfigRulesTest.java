/*
 * Checks ConfigManager.translateData against the managers that read its results.
 * FrequencyCapManager enforces the notificationControl items it stores, and the remaining tests
 * show which fields survive or reset when the server JSON leaves parts out. Every test takes
 * ConfigManager from app.commonModule and the readers from app.discoveryModule, so they all see
 * the state that translateData writes.
 */
package com.applovin.array.sdk.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the config job rests on: frequency caps, and fields the server leaves out. */
@RunWith(RobolectricTestRunner.class)
public class ConfigRulesTest {
    @Test
    public void frequencyCapsCountSendsPerWindowAndRefuseDisabledItems() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        ConfigManager config = app.commonModule.get().configManager;
        FrequencyCapManager caps = app.discoveryModule.get().frequencyCapManager;
        // osUpdateReminder allows 2 sends per 1-unit period, which the 1100 ms sleep below treats
        // as one second; oobeReminder has the same cap but is disabled.
        config.translateData("{\"checkAppUpdatesBatchSize\":20,\"featureControl\":[],\"notificationControl\":["
                + "{\"name\":\"osUpdateReminder\",\"enable\":true,\"maxFrequency\":2,\"timePeriod\":1},"
                + "{\"name\":\"oobeReminder\",\"enable\":false,\"maxFrequency\":2,\"timePeriod\":3600}]}");
        assertTrue(caps.checkSendNotification("osUpdateReminder"));
        assertTrue(caps.checkSendNotification("osUpdateReminder"));
        // Worked example: sends one and two fall inside the cap of 2, so the third inside the same
        // second is refused.
        assertFalse(caps.checkSendNotification("osUpdateReminder"));
        // A disabled item is refused even on its first send, whatever its maxFrequency.
        assertFalse(caps.checkSendNotification("oobeReminder"));
        Thread.sleep(1100); // the one-second window is over
        assertTrue(caps.checkSendNotification("osUpdateReminder"));
        // Clearing the cap resets the count for that name, so another send passes although one was
        // already used in the new window.
        caps.cleanFrequencyCap("osUpdateReminder");
        assertTrue(caps.checkSendNotification("osUpdateReminder"));
    }

    @Test
    public void fieldsTheServerOmitsKeepTheirDefaults() {
        App app = ApplicationProvider.getApplicationContext();
        ConfigManager config = app.commonModule.get().configManager;
        LanguageStringManager strings = app.discoveryModule.get().languageStringManager;
        String tracker = config.tracker.eventsEndpoint;
        // No batch size: nothing past the intervals is applied.
        config.translateData("{\"pollInterval\":900,\"featureControl\":[{\"name\":\"oobe\",\"enable\":true}]}");
        assertEquals(900, config.pollInterval);
        assertFalse(config.fetchConfigItem("oobe").enable);
        // No poll interval, tracker, theme or texts: defaults stay; named items apply.
        config.translateData("{\"checkAppUpdatesBatchSize\":5,\"featureControl\":[{\"name\":\"oobe\",\"enable\":true}]}");
        // A missing pollInterval resets it to 60 instead of keeping the earlier 900.
        assertEquals(60, config.pollInterval);
        assertTrue(config.fetchConfigItem("oobe").enable);
        assertEquals(tracker, config.tracker.eventsEndpoint);
        assertEquals("apphub", config.theme.id);
        assertEquals("Something went wrong...", strings.getString("OOBEUI013"));
        // A feature the server never named has no item at all, so callers must handle null.
        assertNull(config.fetchConfigItem("cleanUp"));
        // No feature list at all: the feature items stay as they were.
        config.translateData("{\"pollInterval\":120,\"checkAppUpdatesBatchSize\":7}");
        assertEquals(120, config.pollInterval);
        assertEquals(7, config.checkAppUpdatesBatchSize);
        assertTrue(config.fetchConfigItem("oobe").enable);
    }

    @Test
    public void aConfigWithoutAFeatureListStillAppliesTheRest() {
        App app = ApplicationProvider.getApplicationContext();
        ConfigManager config = app.commonModule.get().configManager;
        // webTemplateUseLocal is applied even though the payload has no featureControl list.
        config.translateData("{\"checkAppUpdatesBatchSize\":5,\"webTemplateUseLocal\":true}");
        assertTrue(config.webTemplateUseLocal);
    }
}
