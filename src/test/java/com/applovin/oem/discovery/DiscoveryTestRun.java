package com.applovin.oem.discovery;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.sdk.config.Config;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.discovery.core.WebBaseActivity;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/** Test helpers: the config fetched from the backend stand-in, the page's calls of the JS bridge, the main looper run
 * until a condition, a work run, what the stand-in stored. */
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
        idleUntil(fetched::get);
        assertTrue(fetched.get());
        return app;
    }

    /** What the backend stand-in answers a GET of this path with (the tracker events it got, device settings). */
    public static String fromStandIn(String path) throws Exception {
        try (java.io.InputStream in = new java.net.URL(BackendStandIn.start() + path).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** Plays WorkManager when a work's time comes: the App's worker factory makes the worker, which runs. */
    public static ListenableWorker.Result runWork(App app, WorkInfo work) throws Exception {
        WorkerFactory factory = app.getWorkManagerConfiguration().getWorkerFactory();
        String type = work.getTags().stream().filter(tag -> tag.endsWith("Work")).findFirst().get();
        WorkerParameters parameters = new WorkerParameters(work.getId(), Data.EMPTY, work.getTags(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, factory, null, null);
        return ((Worker) factory.createWorkerWithDefaultFallback(app, type, parameters)).doWork();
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
    public static String answer(WebBaseActivity page, String trigger) throws InterruptedException {
        page.webView.evaluateJavascript("", null);
        fromPage(page, trigger);
        idleUntil(() -> String.valueOf(shadowOf(page.webView).getLastEvaluatedJavascript()).contains("window["));
        return shadowOf(page.webView).getLastEvaluatedJavascript();
    }

    /** Runs the main looper until the condition holds (at most ten seconds). */
    public static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
