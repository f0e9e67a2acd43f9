/*
 * Robolectric tests of the notification-ad dialogs. The first test opens the detail dialog and
 * checks the listing fetched for the ad token. It clicks install, then checks the install-service
 * intent, the downloading dialog it starts, and that dialog closing itself between two and three
 * seconds later. The same test then switches the theme and the delivery downloader to open the
 * partner layouts, and shows that a missing token closes the dialog. The second test covers an
 * empty token, which shows the error view, and a dialog destroyed before its fetch returns.
 */
package com.applovin.oem.am.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.common.ArrayBuildConfig;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdDialogsTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void adDetailShowsTheStandInsListingAndInstallsAndTheDownloadDialogClosesItself() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        // networkUp returns the ConfigManager, which is kept so the theme can be changed in place
        // later.
        ConfigManager config = DeviceHost.networkUp();
        Intent ad = new Intent(app, DeliveryAdDetailDialogActivity.class).putExtra("ad_type", "nad")
                .putExtra("ad_token", "com.example.nad.app1:1").putExtra("title", "Ad title");
        Activity detail = Robolectric.buildActivity(DeliveryAdDetailDialogActivity.class, ad).setup().get();
        // The title from the fetched listing, "App1", replaces the intent's "Ad title", so it
        // shows the details have arrived.
        assertTrue(DeviceHost.waitFor(() -> text(detail, R.id.ad_dialog_app_title).equals("App1")));
        assertEquals("example", text(detail, R.id.ad_dialog_app_company));
        assertEquals("Rated for 3+", text(detail, R.id.ad_dialog_app_everyone_number));
        assertEquals("4.5", text(detail, R.id.ad_dialog_app_star_number));
        detail.findViewById(R.id.ad_dialog_show_more).performClick();
        // Show more reveals the contact block, which is checked for visibility and text.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ad_dialog_app_contact).getVisibility());
        assertEquals("dev@com.example.nad.app1", text(detail, R.id.ad_dialog_app_contact_detail));

        // Install: the install service gets the app, the downloading dialog opens and this one closes.
        detail.findViewById(R.id.ad_dialog_install).performClick();
        Intent install = shadowOf(app).getNextStartedService();
        // The first app spec in the install intent names the package and request type.
        Bundle spec = (Bundle) install.getParcelableArrayExtra("com.applovin.am.intent.extra.app_specs")[0];
        assertEquals("com.example.nad.app1", spec.getString("com.applovin.am.intent.extra.package_name"));
        // An ad of type "nad" is sent as a NotificationAd request.
        assertEquals("NotificationAd", spec.getString("com.applovin.am.intent.extra.request_type"));
        Intent downloading = shadowOf(detail).getNextStartedActivity();
        // Opening the downloading dialog also finishes the detail dialog.
        assertTrue(detail.isFinishing());
        Activity dialog = Robolectric.buildActivity(DeliveryAdDownloadDialogActivity.class, downloading).setup().get();
        assertEquals("Download in progress", text(dialog, R.id.ad_dialog_app_download_in_progress));
        // Still open after two seconds and finishing after three, so the dialog closes itself
        // somewhere between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(dialog.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(dialog.isFinishing());

        // The partner layouts open as well: Samsung's theme for both dialogs, T-Mobile's downloading dialog.
        config.theme.id = "samsung";
        Activity samsung = Robolectric.buildActivity(DeliveryAdDetailDialogActivity.class, ad).setup().get();
        assertTrue(DeviceHost.waitFor(() -> text(samsung, R.id.ad_dialog_app_title).equals("App1")));
        // Built without an intent; finding the content view shows the layout inflated.
        assertNotNull(Robolectric.buildActivity(DeliveryAdDownloadDialogActivity.class).setup().get().findViewById(R.id.ad_dialog_content));
        // Setting the static feature config to TM selects the other downloading-dialog layout.
        ArrayBuildConfig.featureConfig.deliveryDownloader = ArrayBuildConfig.DeliveryExecutor.TM.name();
        assertNotNull(Robolectric.buildActivity(DeliveryAdDownloadDialogActivity.class).setup().get().findViewById(R.id.ad_dialog_content));

        // An ad without a token closes at once.
        ad.removeExtra("ad_token");
        // Only create() runs, and the activity is already finishing.
        assertTrue(Robolectric.buildActivity(DeliveryAdDetailDialogActivity.class, ad).create().get().isFinishing());
    }

    @Test
    public void anAdWithoutAnAppOrClosedBeforeItsDetailsArriveLeavesTheScreenStanding() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        DeviceHost.networkUp();
        // The stand-in names no app for an empty token: the error view offers Retry or Skip.
        Intent ad = new Intent(app, DeliveryAdDetailDialogActivity.class).putExtra("ad_type", "nad").putExtra("ad_token", "");
        Activity detail = Robolectric.buildActivity(DeliveryAdDetailDialogActivity.class, ad).setup().get();
        // An empty token yields no app, so the dialog shows its loading error view.
        assertTrue(DeviceHost.waitFor(() -> detail.findViewById(R.id.loading_error_view).getVisibility() == View.VISIBLE));

        // Closed while the details load: they arrive at a destroyed screen, which shows nothing.
        long fetches = BackendStandIn.count("/array/appCenter/2.0/app");
        ad.putExtra("ad_token", "com.example.nad.app2:1");
        // The activity is driven through destroy before its fetch can return.
        Activity closed = Robolectric.buildActivity(DeliveryAdDetailDialogActivity.class, ad).setup().pause().stop().destroy().get();
        assertTrue(DeviceHost.waitFor(() -> BackendStandIn.count("/array/appCenter/2.0/app") > fetches));
        Thread.sleep(1000);
        // The sleep and the looper idle deliver the late response, which must leave the title
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(closed, R.id.ad_dialog_app_title));
    }

    /**
     * Casts the view to TextView, so an id missing from the layout or a non-text view throws.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
