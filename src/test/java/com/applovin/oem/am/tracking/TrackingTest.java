/*
 * Robolectric tests of tracking and preinstall attribution against the BackendStandIn server. The
 * first test waits for the launch event, then tracks impressions for two apps. It stops the
 * server, so a new event must stay in the SDK's postback queue, and checks the thread a failing
 * postback reports on. It then restarts the server and re-initializes the SDK so the queue drains.
 * The other two tests run the control-config worker to learn the attribution file paths, send
 * TRIGGER_INSTALL batches built by spec, and read those files back. The static backend URL is set
 * once per class and shared by the helpers and tests.
 */
package com.applovin.oem.am.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.common.settings.SharedPreferencesKey;
import com.applovin.array.sdk.CoreSdk;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.network.PostbackHttpRequest;
import com.applovin.array.sdk.network.listener.PostbackListener;
import com.applovin.oem.am.backend.AppAttribution;
import com.applovin.oem.am.backend.RecommendApp;
import com.applovin.oem.am.control.config.ControlConfigPollingWorker;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

/** Tracking job: events and app events reach the stand-in's tracker, wait in the queue while it is down, and preinstall attribution is written. */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    /**
     * Base URL from the first start, used by app() for attribution links and for the direct
     * postback endpoint.
     */
    private static String backend;

    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        backend = BackendStandIn.start();
    }

    /**
     * Builds an impression entry with token "pkg:1" and an attribution URL on the server carrying
     * the package; the other five attribution arguments are null.
     */
    static RecommendApp app(String pkg) {
        RecommendApp app = new RecommendApp();
        app.downloadToken = pkg + ":1";
        app.attribution = new AppAttribution(backend + "/attribution/impression?pkg=" + pkg, null, null, null, null, null);
        return app;
    }

    @Test
    public void eventsReachTheTrackerAndWaitInTheQueueWhileItIsDown() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        Tracking tracking = app.appManagerModule.get().applicationInitializer.get().tracking;
        // The launch event is sent on its own at app start, so the test only waits for it.
        DeviceHost.await(() -> BackendStandIn.requested("/tracker/1.0/events"));
        assertTrue(BackendStandIn.get("/tracker/1.0/events").contains("\"name\": \"array_launched\""));

        tracking.impressionTracking(Arrays.asList(app("com.example.one"), app("com.example.two")), 1, "widget");
        tracking.impressionTracking(Collections.emptyList(), 1, "widget"); // nothing to send
        // The request to the impression URL built by app() shows the impression call went out.
        DeviceHost.await(() -> BackendStandIn.requested("/attribution/impression"));
        String received = BackendStandIn.get("/tracker/1.0/events");
        // The text read for the events path must mention the app-events path and both tokens.
        assertTrue(received.contains("/tracker/1.0/app-events"));
        assertTrue(received.contains("\"download_token\": \"com.example.one:1\""));
        assertTrue(received.contains("\"download_token\": \"com.example.two:1\""));

        // The tracker is down: one retry (the SDK settings allow one, 200 ms apart), then the event waits in the queue.
        CoreSdk sdk = CoreSdk.getInstance(app);
        // commit() writes synchronously, so one retry 200 ms apart applies before the server stops
        // and the event is tracked.
        sdk.getContext().getSharedPreferences("com.applovin.array.sdk.settings", Context.MODE_PRIVATE).edit()
                .putInt("submit_postback_retry_count", 1).putInt("get_retry_delay", 200).commit();
        BackendStandIn.stop();
        tracking.track("offline_event");
        // Two seconds leave time for the first try and the single retry to fail.
        Thread.sleep(2000);
        // The queue is stored as a set under KEY_POSTBACK_QUEUE; its string form is searched for
        // the event name.
        assertTrue(sdk.get(SharedPreferencesKey.KEY_POSTBACK_QUEUE, new HashSet()).toString().contains("offline_event"));
        // A postback's retry stays on the postback queue it was sent on.
        AtomicReference<String> failedOn = new AtomicReference<>();
        // This direct dispatch to the stopped server records which thread its failure callback
        // runs on.
        sdk.getPostbackService().dispatchPostbackRequest(PostbackHttpRequest.builder(sdk).setEndpoint(backend + "/tracker/1.0/events").build(),
                new PostbackListener() {
                    @Override
                    public void onPostbackSuccess(Object response, String code) {
                    }

                    @Override
                    public void onPostbackFailure(String url, int errorCode) {
                        failedOn.set(Thread.currentThread().getName());
                    }
                });
        DeviceHost.waitFor(() -> failedOn.get() != null);
        // The failure must arrive on the SDK's postback thread, so the retry stayed on that queue.
        assertEquals("AppLovinArraySdk:postback:thread", failedOn.get());
        // Back up: the next start sends what waited.
        BackendStandIn.start();
        // Re-initializing with the server back up sends the queued postbacks; waiting until the
        // queue is empty shows all were sent.
        sdk.initialize();
        DeviceHost.await(() -> sdk.get(SharedPreferencesKey.KEY_POSTBACK_QUEUE, new HashSet()).isEmpty());
        assertTrue(BackendStandIn.get("/tracker/1.0/events").contains("\"name\": \"offline_event\""));
    }

    /**
     * Builds one install spec whose attribution bundle is keyed by provider and holds provider,
     * campaign "spring" and adset "a1"; a null title makes the spec invalid.
     */
    static Bundle spec(String pkg, String title, String provider) {
        Bundle attribution = new Bundle();
        Bundle values = new Bundle();
        values.putString("provider", provider);
        values.putString("campaign", "spring");
        values.putString("adset", "a1");
        attribution.putBundle(provider, values);
        Bundle spec = new Bundle();
        spec.putString("com.applovin.am.intent.extra.package_name", pkg);
        spec.putString("com.applovin.am.intent.extra.delivery.download_token", pkg + ":1");
        spec.putString("com.applovin.am.intent.extra.delivery.title", title);
        spec.putBundle("com.applovin.am.intent.extra.delivery.attribution", attribution);
        return spec;
    }

    static void triggerInstall(App app, Bundle... specs) throws Exception {
        app.sendBroadcast(new Intent("com.applovin.am.intent.action.TRIGGER_INSTALL")
                .putExtra("com.applovin.am.intent.extra.batch_id", "batch")
                .putExtra("com.applovin.am.intent.extra.app_specs", (Parcelable[]) specs));
        // Settling lets the broadcast and the work it starts finish before the files are read.
        DeviceHost.settle();
    }

    @Test
    public void triggerInstallWritesThePreinstallAttributionToTheConfiguredFiles() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        ConfigManager config = app.commonModule.get().configManager;
        // Running the polling worker fetches the control config; attributionSettings stays null
        // until it lands and holds both file paths.
        DeviceHost.runWorker(ControlConfigPollingWorker.class.getName());
        DeviceHost.await(() -> config.attributionSettings != null);
        File appsflyer = new File(config.attributionSettings.appsflyerSystemPropertiesPath);
        File adjust = new File(config.attributionSettings.adjustSystemPropertiesPath);
        // Deleting the file first means any file present later was written by this test's
        // broadcasts.
        appsflyer.delete();

        triggerInstall(app, spec("com.example.one", null, "appsflyer")); // no title: not a valid spec
        // A batch holding only the invalid spec writes nothing, so the file is still absent.
        assertFalse(appsflyer.exists());
        triggerInstall(app, spec("com.example.one", "One", "appsflyer"), spec("com.example.two", "Two", "appsflyer"),
                spec("com.example.three", "Three", "adjust"));
        String lines = new String(Files.readAllBytes(appsflyer.toPath()));
        // Each entry is a newline-prefixed "package=JSON" line that maps provider, campaign and
        // adset to pid, c and af_adset.
        assertTrue(lines, lines.contains("\ncom.example.one={\"pid\":\"appsflyer\",\"c\":\"spring\",\"af_adset\":\"a1\"}"));
        assertTrue(lines, lines.contains("\ncom.example.two={"));
        String json = new String(Files.readAllBytes(adjust.toPath()));
        // The second provider's file is a JSON object keyed by package name, and each value starts
        // with the provider field.
        assertTrue(json, json.startsWith("{\"com.example.three\":{\"provider\":\"adjust\""));
    }

    @Test
    public void triggerInstallWritesNoAttributionForAnInvalidSpecOfTheBatch() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        ConfigManager config = app.commonModule.get().configManager;
        DeviceHost.runWorker(ControlConfigPollingWorker.class.getName());
        DeviceHost.await(() -> config.attributionSettings != null);
        File appsflyer = new File(config.attributionSettings.appsflyerSystemPropertiesPath);
        appsflyer.delete();

        triggerInstall(app, spec("com.example.one", "One", "appsflyer"), spec("com.example.four", null, "appsflyer"));
        String lines = new String(Files.readAllBytes(appsflyer.toPath()));
        assertTrue(lines, lines.contains("\ncom.example.one={"));
        // In a mixed batch the valid spec is written and the untitled one is skipped.
        assertFalse(lines, lines.contains("com.example.four"));
    }
}
