package com.applovin.oem.discovery;

import static com.applovin.oem.discovery.DiscoveryTestRun.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.DialogFragment;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.oem.discovery.oobe.BlankDiscoveryActivity;
import com.applovin.oem.discovery.oobe.DiscoveryActivity;
import com.applovin.oem.discovery.oobe.HomeDiscoveryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DiscoveryScreensTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void discoveryFlowsOpenTheirPagesAnswerTheBridgeAndOfferRetry() throws Exception {
        // fetchConfig waits for the config callback, so the values built from the config are in
        // place before any screen opens.
        App app = DiscoveryTestRun.fetchConfig();
        IDiscoveryPlugin plugin = PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class);

        // The plugin starts the activity itself; Robolectric records the intent, and open builds
        // the screen from it, checks that it names DiscoveryActivity and that it loads the
        // osUpdate page.
        plugin.openOsUpdateOOBE();
        DiscoveryActivity update = open(DiscoveryActivity.class, shadowOf(app).getNextStartedActivity(), "osUpdate");
        // Both flows use the same activity, and the source query parameter tells them apart:
        // OSUpdate here, GroupedAppsOpen below.
        assertTrue(shadowOf(update.webView).getLastLoadedUrl().contains("&source=OSUpdate&"));
        DialogFragment loading = (DialogFragment) update.getSupportFragmentManager().findFragmentByTag("progressBarDialog");
        // The progress dialog tagged progressBarDialog is only checked to exist; the test never
        // waits for it to close.
        assertNotNull(loading);

        // This plugin call returns the intent rather than starting it, so the intent goes straight
        // to open.
        DiscoveryActivity grouped = open(DiscoveryActivity.class, plugin.createGroupedAppsForOpenIntent(), "groupedAppsOpen");
        assertTrue(shadowOf(grouped.webView).getLastLoadedUrl().contains("&source=GroupedAppsOpen&"));

        // The page's script: a request proxied to the backend, client info, a toast, an event.
        String recommended = DiscoveryTestRun.answer(update, "{\"type\":\"request\",\"data\":{\"url\":\"" + BackendStandIn.start()
                + "/array/appCenter/1.0/recommendation\",\"postBody\":{\"source\":\"OOBE\"}}}");
        assertTrue(recommended, recommended.contains("window[\"resolve\"]") && recommended.contains("com.example.oobe.app1"));
        String client = DiscoveryTestRun.answer(update, "{\"type\":\"get_client_info\"}");
        // The client info reports cpn as the app's own package name.
        assertTrue(client, client.contains("\"cpn\":\"com.applovin.array.apphub\""));
        // The toast and the event return nothing to the page, so fromPage is used instead of
        // answer.
        DiscoveryTestRun.fromPage(update, "{\"type\":\"toast\",\"data\":{\"message\":\"Saved\",\"duration\":0}}");
        DiscoveryTestRun.fromPage(update, "{\"type\":\"event_tracking\",\"data\":{\"event_name\":\"oobe_page_scrolled\","
                + "\"extra\":[{\"key\":\"page\",\"value\":2}]}}");
        // The toast is posted asynchronously, so it is awaited before its text is compared.
        DeviceHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        Thread.sleep(500);
        assertTrue(BackendStandIn.get("/tracker/1.0/events").contains("oobe_page_scrolled"));

        // "Not now": the dialog asks, exit closes the flow.
        DiscoveryTestRun.fromPage(update, "{\"type\":\"dismiss_discovery_flow\"}");
        // dismiss_discovery_flow does not close the screen directly; it shows a dialog tagged
        // dialog, whose exit button then finishes the activity.
        DeviceHost.waitFor(() -> update.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment notNow = (DialogFragment) update.getSupportFragmentManager().findFragmentByTag("dialog");
        notNow.getView().findViewById(R.id.btn_exit).performClick();
        assertTrue(update.isFinishing());

        // With the nav bar disabled the notification opens the blank trampoline, which hands on to the home variant.
        Intent blank = new Intent(app, BlankDiscoveryActivity.class)
                .putExtra("com.applovin.discovery.intent.extra.discovery.from", "com.applovin.discovery.intent.extra.discovery.from.update");
        // The trampoline finishes right away after starting the next screen, which the from extra
        // steers to the osUpdate page.
        BlankDiscoveryActivity trampoline = Robolectric.buildActivity(BlankDiscoveryActivity.class, blank).setup().get();
        assertTrue(trampoline.isFinishing());
        // HomeDiscoveryActivity is read back as a DiscoveryActivity, so its webView field is the
        // same one used above.
        DiscoveryActivity home = open(HomeDiscoveryActivity.class, shadowOf(app).getNextStartedActivity(), "osUpdate");
        View retry = home.findViewById(com.applovin.array.common.R.id.action_retry);
        // Retry starts hidden and only appears after a load error.
        assertFalse(retry.isShown());
        // The WebView's part: loading the page fails with HTTP 404.
        String url = shadowOf(home.webView).getLastLoadedUrl();
        // The request stands for the page itself: its last loaded URL, the main frame, a plain GET
        // with no headers.
        WebResourceRequest request = new WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public java.util.Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // The client is called directly with a 404 response and an empty body, as the WebView
        // would report an HTTP error.
        shadowOf(home.webView).getWebViewClient().onReceivedHttpError(home.webView, request,
                new WebResourceResponse("text/html", "utf-8", 404, "Not Found", Collections.emptyMap(), new ByteArrayInputStream(new byte[0])));
        assertTrue(retry.isShown());
        // The error shows retry but leaves the screen open.
        assertFalse(home.isFinishing());
        // Retry reloads the page; skip leaves for the launcher.
        ((android.view.ViewGroup) retry).getChildAt(0).performClick();
        // Clicking the first child of the retry group records exactly one reload on the shadow
        // WebView.
        assertEquals(1, shadowOf(home.webView).getReloadInvocations());
        // Skip finishes the screen.
        home.findViewById(com.applovin.array.common.R.id.action_skip).performClick();
        assertTrue(home.isFinishing());
    }
}
