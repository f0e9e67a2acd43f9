package com.applovin.oem.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.common.provider.UserOptInManager;
import com.applovin.array.sdk.config.Config;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.discovery.core.WebBaseActivity;

import org.robolectric.Robolectric;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** Test helpers: the config fetched from the backend stand-in, a screen opened on its page, the page's calls of the
 * JS bridge, a work run, what the stand-in stored. */
public final class DiscoveryTestRun {
    private static HandlerThread javaBridge;

    private DiscoveryTestRun() {
    }

    public static App fetchConfig() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        AtomicBoolean fetched = new AtomicBoolean();
        app.appManagerModule.get().applicationInitializer.get().configManager.fetchConfigsFromServer(
                new ControlConfigManager.FetchConfigCallback() {
                    @Override
                    public void onFailure(String errorMessage) {
                    }

                    @Override
                    public void onSuccess(Config config) {
                        fetched.set(true);
                    }
                });
        DeviceHost.waitFor(fetched::get);
        assertTrue(fetched.get());
        return app;
    }

    /** Android opens the screen the intent names, which must be of this type; it loads the stand-in's page. */
    public static <T extends WebBaseActivity> T open(Class<T> type, Intent intent, String page) throws Exception {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        DeviceHost.waitFor(() -> shadowOf(activity.webView).getLastLoadedUrl() != null);
        String url = shadowOf(activity.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(BackendStandIn.start().replace("http", "https") + "/web/" + page + (page.contains("?") ? "" : "?")));
        return activity;
    }

    /** The device settings the stand-in stored, once the app's post has landed. */
    public static String savedSettings(App app) throws Exception {
        Thread.sleep(1000);
        return BackendStandIn.get("/array/appCenter/1.0/device/setting?device_id=" + UserOptInManager.getDeviceId(app));
    }

    /** Plays WorkManager when a work's time comes: the worker of the work's type runs. */
    public static ListenableWorker.Result runWork(WorkInfo work) {
        return DeviceHost.runWorker(work.getTags().stream().filter(tag -> tag.endsWith("Work")).findFirst().get());
    }

    /** Calls the bridge object the page's script calls, on a looper thread of its own as WebView's JavaBridge thread. */
    public static void fromPage(WebBaseActivity page, String trigger) throws InterruptedException {
        if (javaBridge == null) {
            javaBridge = new HandlerThread("JavaBridge");
            javaBridge.start();
        }
        CountDownLatch called = new CountDownLatch(1);
        new Handler(javaBridge.getLooper()).post(() -> {
            page.webViewController.executeTriggerAsync(trigger, "resolve", "reject");
            called.countDown();
        });
        assertTrue(called.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the app answers the page's trigger with: the script it evaluates. */
    public static String answer(WebBaseActivity page, String trigger) throws Exception {
        page.webView.evaluateJavascript("", null);
        fromPage(page, trigger);
        DeviceHost.waitFor(() -> String.valueOf(shadowOf(page.webView).getLastEvaluatedJavascript()).contains("window["));
        return shadowOf(page.webView).getLastEvaluatedJavascript();
    }
}
