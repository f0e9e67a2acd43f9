package com.applovin.oem.am;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import com.applovin.array.apphub.App;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.db.app_delivery.AppDeliveryInfo;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/** Test helpers: installs packages in Robolectric's package manager, builds delivered rows, waits. */
public final class TestApps {
    private TestApps() {
    }

    public static void install(Context context, String... packageNames) {
        for (String packageName : packageNames) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            shadowOf(context.getPackageManager()).installPackage(info);
            shadowOf(context.getPackageManager()).setApplicationIcon(packageName,
                    new BitmapDrawable(context.getResources(), Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
        }
    }

    /** A row for an app delivered (INSTALL_SUCCESS) and not opened, installed at installedAt. */
    public static AppDeliveryInfo delivered(String packageName, String requestType, String eventId, long installedAt) {
        AppDeliveryInfo row = new AppDeliveryInfo();
        row.packageName = packageName;
        row.title = packageName;
        row.requestType = requestType;
        row.eventId = eventId;
        row.deliveryStatus = 100;
        row.installCompletedAt = installedAt;
        row.createdAt = installedAt;
        return row;
    }

    /**
     * The device is set up (unless the test set it otherwise) and its network comes up: the app fetches its config
     * from the backend stand-in (started in the test's @BeforeClass, before the App reads its URL).
     */
    public static ConfigManager fetchConfig(App app) throws Exception {
        if (Settings.Secure.getString(app.getContentResolver(), "user_setup_complete") == null) {
            Settings.Secure.putInt(app.getContentResolver(), "user_setup_complete", 1);
            Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 1);
        }
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(connectivity.getActiveNetwork()));
        ConfigManager config = app.commonModule.get().configManager;
        if (!await(() -> config.webTemplate != null)) {
            throw new AssertionError("no config from the backend stand-in");
        }
        return config;
    }

    /** Plays WorkManager once a worker's delay is up: builds it through the App's worker factory and runs it. */
    public static ListenableWorker.Result runWorker(Context context, Class<? extends ListenableWorker> workerClass, Data input)
            throws Exception {
        Executor executor = Executors.newSingleThreadExecutor();
        WorkerFactory factory = ((Configuration.Provider) context).getWorkManagerConfiguration().getWorkerFactory();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, executor, new WorkManagerTaskExecutor(executor), factory, null, null);
        return factory.createWorkerWithDefaultFallback(context, workerClass.getName(), parameters).startWork().get();
    }

    /** Runs the main looper and waits up to ten seconds for the background threads until done. */
    public static boolean await(BooleanSupplier done) throws InterruptedException, IOException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!done.getAsBoolean()) {
            dumpLog();
        }
        return done.getAsBoolean();
    }

    /** Prints the app's own log file (InternalFileLogger), to see why a wait ran out. */
    public static void dumpLog() throws IOException {
        try (Stream<Path> files = Files.walk(ApplicationProvider.<Context>getApplicationContext().getExternalFilesDir(null).toPath())) {
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                System.out.println(new String(Files.readAllBytes(file)));
            }
        }
    }
}
