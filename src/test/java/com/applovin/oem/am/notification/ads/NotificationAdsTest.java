/*
 * Drives notification ads end to end. The network is brought up, the config's notificationAds item
 * is enabled and user opt-in is set, and then NotificationAdsManager's polling fetches ads from
 * the backend and posts them as notifications. Tapping one opens
 * WidgetAndNotificationAdDetailActivity. The test expects two of the three fetched ads to be
 * posted with images. After the ad page loads a direct-download URL tagged source=nad, the tapped
 * notification must be gone.
 */
package com.applovin.oem.am.notification.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.array.sdk.config.Config;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.ApplicationInitializer;
import com.applovin.oem.am.ui.ads.WidgetAndNotificationAdDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Comparator;

@RunWith(RobolectricTestRunner.class)
public class NotificationAdsTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void pollingPostsTheStandInsEnabledAdsAndAClickOpensTheAdPage() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        ConfigManager config = DeviceHost.networkUp();
        Config.ConfigItem item = new Config.ConfigItem();
        item.enable = true;
        // The config is edited in place on the manager that networkUp returns, so polling reads an
        // enabled notificationAds item and a notificationAdPollInterval of 900.
        config.notificationAds = item;
        config.notificationAdPollInterval = 900;
        // Opt-in is set before startPolling, so the poll runs with the user already opted in.
        UserOptInManager.updateUserOptIn(app, true);
        ApplicationInitializer initializer = app.appManagerModule.get().applicationInitializer.get();
        NotificationAdsManager manager = NotificationAdsManager.getInstance(app, initializer.configManager,
                initializer.downloadManagerService, initializer.randomIdManager, initializer.tracking);

        // The poll (periodic work, due at once) fetches three ads; the third is withdrawn and not posted.
        manager.startPolling();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertTrue(DeviceHost.waitFor(() -> notifications.getActiveNotifications().length == 2));
        StatusBarNotification[] posted = notifications.getActiveNotifications();
        // Posting order is not fixed, so the array is sorted by title to make posted[0] the ad
        // titled "Try App1".
        Arrays.sort(posted, Comparator.comparing(n -> n.getNotification().extras.getString(Notification.EXTRA_TITLE)));
        assertEquals("Try App1", posted[0].getNotification().extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(posted[0].getNotification().getLargeIcon());
        assertNotNull(posted[1].getNotification().extras.get(Notification.EXTRA_PICTURE));

        // The user taps the first: the ad page opens for a notification ad, and the notification goes.
        Intent click = shadowOf(posted[0].getNotification().contentIntent).getSavedIntent();
        // Replaying the saved content intent into a real activity build simulates the tap without
        // a notification shade.
        WidgetAndNotificationAdDetailActivity page =
                Robolectric.buildActivity(WidgetAndNotificationAdDetailActivity.class, click).setup().get();
        assertTrue(page.isDirectDownloadActive());
        // The WebView load happens after setup returns, so the test waits for a last-loaded URL
        // before checking its path and source parameter.
        assertTrue(DeviceHost.waitFor(() -> shadowOf(page.webView).getLastLoadedUrl() != null));
        String url = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("/web/directDownload?") && url.contains("source=nad"));
        // One of the two notifications is still active, which shows that only the tapped ad's
        // notification was cancelled.
        assertEquals(1, notifications.getActiveNotifications().length);
    }
}
