/*
 * Robolectric test of the privacy-policy page. With a URL extra, the activity loads that exact
 * URL, labels its back button, and hides the loading view once the page is reported finished.
 * Without the extra, it finishes straight after create.
 */
package com.applovin.oem.am.ui.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.oem.am.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPrivacyPolicyTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void privacyPolicyShowsTheGivenPageAndClosesWithoutOne() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        // The page URL is the config's privacy-policy template with a package query appended.
        String url = DeviceHost.networkUp().webTemplate.privacyPolicy + "?pkg=com.example.app1";
        AppPrivacyPolicyActivity page = Robolectric.buildActivity(AppPrivacyPolicyActivity.class,
                new Intent(app, AppPrivacyPolicyActivity.class).putExtra(AppPrivacyPolicyActivity.PARAM_URL, url)).setup().get();
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertEquals("Back", ((TextView) page.findViewById(R.id.btn_back)).getText().toString());
        // The WebView client's callback is called directly; only after that call is the loading
        // view expected gone.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals(View.GONE, page.findViewById(R.id.loading_view).getVisibility());

        // Opened without a page, it closes.
        assertTrue(Robolectric.buildActivity(AppPrivacyPolicyActivity.class).create().get().isFinishing());
    }
}
