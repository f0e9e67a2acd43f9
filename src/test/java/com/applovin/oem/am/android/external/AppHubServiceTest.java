/*
 * Binds AppHubService and calls it as uid 12345, which the package manager names
 * "com.example.client". The callback records each event as "event token" in calls, so the order of
 * events can be compared exactly. Helpers wait for and open the started
 * DirectDownloadAppDetailsActivity, take the next InstallService start, and read the package name
 * of its first app spec. The details page is driven by feeding JSON triggers to its web view
 * controller, in the order a page would send them: first the details request, then the install
 * tap.
 */
package com.applovin.oem.am.android.external;

import static org.junit.Assert.assertEquals;
import static com.applovin.array.apphub.DeviceHost.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.aidl.IAppHubDirectDownloadServiceCallback;
import com.applovin.array.apphub.aidl.IAppHubService;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.oem.am.android.InstallService;
import com.applovin.oem.am.common.env.Env;
import com.applovin.oem.am.ui.ads.DirectDownloadAppDetailsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBinder;

import java.util.ArrayList;
import java.util.List;

/** AppHubService bound as another app: details, one-click install, dismiss and the queries. */
@RunWith(RobolectricTestRunner.class)
public class AppHubServiceTest {
    /**
     * Instance field, so each test method starts with an empty list.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * onError records "error token error", so an empty token gives two spaces, as in the error
     * expected at the end of the first test.
     */
    private final IAppHubDirectDownloadServiceCallback callback = new IAppHubDirectDownloadServiceCallback.Stub() {
        public void onDownloadStarted(String token) { calls.add("started " + token); }
        public void onAppDetailsShown(String token) { calls.add("shown " + token); }
        public void onAppDetailsDismissed(String token) { calls.add("dismissed " + token); }
        public void onError(String token, String error) { calls.add("error " + token + " " + error); }
    };

    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    /**
     * Takes the next started activity, checks it resolves to the details activity and names the
     * calling package, then builds it through setup with the same intent.
     */
    private ActivityController<DirectDownloadAppDetailsActivity> openStartedActivity(App app) throws Exception {
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(DirectDownloadAppDetailsActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        assertEquals("com.example.client", intent.getStringExtra("caller_package_name"));
        return Robolectric.buildActivity(DirectDownloadAppDetailsActivity.class, intent).setup();
    }

    private static Intent nextInstall(App app) throws Exception {
        // peek leaves the intent in the queue until the head is an InstallService start; get then
        // consumes it.
        assertTrue(waitFor(() -> { Intent i = shadowOf(app).peekNextStartedService(); return i != null && i.getComponent().getClassName().equals(InstallService.class.getName()); }));
        return shadowOf(app).getNextStartedService();
    }

    private static String packageOf(Intent install) {
        // app_specs is an array of Bundles; the package name is read from the first.
        return ((Bundle) install.getParcelableArrayExtra("com.applovin.am.intent.extra.app_specs")[0]).getString("com.applovin.am.intent.extra.package_name");
    }

    @Test
    public void anotherAppOpensDetailsInstallsDismissesAndQueries() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.INSTALL_PACKAGES);
        DeviceHost.networkUp();
        // This name is what the details activity is expected to receive as caller_package_name.
        shadowOf(app.getPackageManager()).setNameForUid(12345, "com.example.client");
        IAppHubService service = IAppHubService.Stub.asInterface(Robolectric.buildService(AppHubService.class).create().get()
                .onBind(new Intent("com.applovin.am.intent.action.APPHUB_SERVICE")));
        ShadowBinder.setCallingUid(12345);

        assertTrue(service.getEnabledFeatures().getBoolean("DIRECT_DOWNLOAD"));
        // 1008004 is the version code the service is expected to report.
        assertEquals(1008004, service.getAppHubVersionCode());
        assertTrue(service.getRandomUserToken().length() > 0);

        // Details with extras: the stand-in's app details are fetched, then the page asks for them
        // and the user taps install.
        Bundle extra = new Bundle();
        extra.putString("array_experiment_id", "exp1");
        service.showDirectDownloadAppDetailsWithExtra("com.example.game:3", extra, callback);
        ActivityController<DirectDownloadAppDetailsActivity> details = openStartedActivity(app);
        // The details activity is expected to fetch the app details from BackendStandIn before the
        // page asks for them.
        assertTrue(waitFor(() -> BackendStandIn.requested("/array/appCenter/2.0/app")));
        // The page's request for the app detail URL; "resolve" and "reject" name the callbacks for
        // its answer, and answering it leads to the "shown" event.
        String trigger = "{\"type\":\"request\",\"data\":{\"method\":\"POST\",\"url\":\"" + Env.getAppCenterAppDetailUrl() + "\"}}";
        details.get().webViewController.executeTriggerAsync(trigger, "resolve", "reject");
        assertTrue(waitFor(() -> calls.contains("shown com.example.game:3")));
        // A tap with one app spec whose download token matches the opened details; it should start
        // InstallService for com.example.game and report "started".
        String tap = "{\"type\":\"app_requests\",\"data\":{\"source\":\"DirectDownload\",\"app_specs\":[{\"download_token\":\"com.example.game:3\","
                + "\"app_info\":{\"package_name\":\"com.example.game\",\"title\":\"Game\"},\"attribution\":{},\"tracking\":{}}]}}";
        details.get().webViewController.executeTriggerAsync(tap, "resolve", "reject");
        assertEquals("com.example.game", packageOf(nextInstall(app)));
        // Destroying the page reports "dismissed", so the list holds exactly shown, started and
        // dismissed, in that order.
        details.destroy();
        assertEquals(List.of("shown com.example.game:3", "started com.example.game:3", "dismissed com.example.game:3"), calls);

        // Dismissing through the service is expected to send ACTION_DISMISS_APP_DETAILS.
        service.dismissDirectDownloadAppDetails("com.example.game:3");
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "com.applovin.am.intent.action.ACTION_DISMISS_APP_DETAILS".equals(i.getAction())));

        // One click: the delivery starts as soon as the details are fetched.
        service.directInstall("com.example.puzzle:2", null, callback);
        openStartedActivity(app);
        assertEquals("com.example.puzzle", packageOf(nextInstall(app)));

        // Without a token (a window after the first call) the caller hears INVALID_AD_TOKEN.
        Thread.sleep(1000);
        service.showDirectDownloadAppDetails(null, callback);
        // Without a token the activity finishes itself at once.
        assertTrue(openStartedActivity(app).get().isFinishing());
        assertTrue(calls.contains("error  INVALID_AD_TOKEN"));
    }

    @Test
    public void oneClickInstallLeavesTheUserConsentUnset() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.INSTALL_PACKAGES);
        DeviceHost.networkUp();
        shadowOf(app.getPackageManager()).setNameForUid(12345, "com.example.client");
        IAppHubService service = IAppHubService.Stub.asInterface(Robolectric.buildService(AppHubService.class).create().get()
                .onBind(new Intent("com.applovin.am.intent.action.APPHUB_SERVICE")));
        ShadowBinder.setCallingUid(12345);

        service.directInstall("com.example.puzzle:2", null, callback);
        openStartedActivity(app);
        assertEquals("com.example.puzzle", packageOf(nextInstall(app)));
        assertFalse(UserOptInManager.isUserOptIn(app));
    }
}
