/*
 * Opens the app's settings screens with chosen feature flags and checks where each link leads.
 * Flags on the static ArrayBuildConfig.featureConfig stay set across the method, so each
 * preferences activity is built again after the flags change. A link is followed by clicking it,
 * building the activity its intent names, and checking that the web view loads the config's URL
 * with a locale parameter appended. Picking a partner from the demo list sets
 * ConfigManager.partnerOverride and makes the app request "/appConfig" again.
 */
package com.applovin.oem.am.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.array.common.web.WebBaseActivity;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void preferencesOfEachPartnerOpenTheStandInsPagesAndTheDemoPartnerList() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        // The returned ConfigManager's webTemplate gives the URLs each page is expected to load.
        ConfigManager config = DeviceHost.networkUp();
        ArrayBuildConfig.featureConfig.isPersonalData = true;
        ArrayBuildConfig.featureConfig.isMultipleMode = true;

        // Default build, opened from the system's notification settings: terms, personal data, the demo partner list.
        Intent settings = new Intent(Intent.ACTION_MAIN).addCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES)
                .setPackage(app.getPackageName());
        // Checks that the manifest routes the system's notification-preferences intent to
        // NotificationPreferencesActivity.
        ActivityInfo entry = app.getPackageManager().resolveActivity(settings, 0).activityInfo;
        assertEquals(NotificationPreferencesActivity.class.getName(), entry.name);
        Activity prefs = Robolectric.buildActivity(NotificationPreferencesActivity.class, settings).setup().get();
        assertEquals("Terms of Service", ((TextView) prefs.findViewById(R.id.tv_terms_of_use)).getText().toString());
        // The terms link adds "?navui=false", so assertPage expects "&locale=" after it; the
        // personal-data URL gets "?locale=".
        assertPage(click(prefs, R.id.tv_terms_of_use), config.webTemplate.terms + "?navui=false");
        assertPage(click(prefs, R.id.tv_personal_data), config.webTemplate.personalData);
        Activity partners = Robolectric.buildActivity(DemoVersionListActivity.class, click(prefs, R.id.tv_demo_version)).setup().get();
        RecyclerView list = partners.findViewById(R.id.rv_partners);
        // Waits until the partner list has loaded three entries.
        assertTrue(DeviceHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3));
        // Measuring and laying out makes the RecyclerView create its row views; child 1 is the
        // second row.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View realme = list.getChildAt(1);
        assertEquals("Realme 1.8.4", ((TextView) realme.findViewById(R.id.tv_partner_title)).getText().toString());
        // Config requests made so far, so the click's new request can be detected.
        long configs = BackendStandIn.requests().stream().filter(line -> line.contains("/appConfig")).count();
        realme.performClick();
        assertEquals("realme", ConfigManager.partnerOverride);
        assertTrue(DeviceHost.waitFor(() -> BackendStandIn.requests().stream().filter(line -> line.contains("/appConfig")).count() > configs));

        // T-Mobile build: its own links.
        ArrayBuildConfig.featureConfig.deliveryDownloader = ArrayBuildConfig.DeliveryExecutor.TM.name();
        // Built without an intent, after the flag change, so it reads the T-Mobile flags.
        prefs = Robolectric.buildActivity(NotificationPreferencesActivity.class).setup().get();
        assertPage(click(prefs, R.id.tv_data_collection), config.webTemplate.setupDataCollection + "?navui=false");
        // A build with opt-out: the discovery module's opt-out screen.
        ArrayBuildConfig.featureConfig.deliveryDownloader = ArrayBuildConfig.DeliveryExecutor.Android.name();
        ArrayBuildConfig.featureConfig.isOptOutEnable = true;
        prefs = Robolectric.buildActivity(NotificationPreferencesActivity.class).setup().get();
        // The opt-out link starts an activity whose class name ends with "OptOutActivity".
        assertTrue(click(prefs, R.id.feature_opt_out).getComponent().getClassName().endsWith("OptOutActivity"));

        // Without a personal-data page in the config, that screen shows its load error instead.
        config.webTemplate.personalData = null;
        WebBaseActivity page = Robolectric.buildActivity(PersonalDataWebActivity.class).setup().get();
        // The first child of the web view becoming visible is the load error this section expects.
        assertTrue(DeviceHost.waitFor(() -> page.webView.getChildAt(0).getVisibility() == View.VISIBLE));
    }

    /**
     * Returns the intent of the activity the click started, or null if it started none.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertPage(Intent intent, String url) throws Exception {
        // Builds the activity class named in the intent, with that intent, and treats it as a
        // WebBaseActivity.
        WebBaseActivity page = (WebBaseActivity) Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        assertTrue(DeviceHost.waitFor(() -> shadowOf(page.webView).getLastLoadedUrl() != null));
        String loaded = shadowOf(page.webView).getLastLoadedUrl();
        // Joins with "&" when the URL already has a query and "?" otherwise, e.g.
        // "…?navui=false&locale=" or "…?locale="; on failure the loaded URL is the message.
        assertTrue(loaded, loaded.startsWith(url + (url.contains("?") ? "&" : "?") + "locale="));
    }
}
