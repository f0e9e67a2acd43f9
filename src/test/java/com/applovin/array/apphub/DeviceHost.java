package com.applovin.array.apphub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.applovin.array.sdk.config.ConfigManager;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Plays the parts of the device that Robolectric leaves out: the device set up and its network coming up,
 * DownloadManager's download (the requested file fetched into its destination and marked done, or the failure a
 * device reports), the status a PackageInstaller session reports after its commit (with the package then installed),
 * WorkManager running a work, Android starting a service the app asked for, the device idle on Wi-Fi and charger.
 * Downloads and commits need {@code @Config(shadows = {DeviceHost.Downloads.class, DeviceHost.Session.class})}.
 */
public final class DeviceHost {
    static final Uri MY_DOWNLOADS = Uri.parse("content://downloads/my_downloads");

    private DeviceHost() {
    }

    /** A new download is pending, ids start at 1 and a query tells the reason, as on a device. */
    @Implements(DownloadManager.class)
    public static class Downloads extends ShadowDownloadManager {
        /** Each id handed out, with the reason of its download's status. */
        static final Map<Long, Integer> reasons = new ConcurrentSkipListMap<>();

        @Implementation
        @Override
        protected long enqueue(DownloadManager.Request request) {
            long id = super.enqueue(request);
            if (id == 0) {
                super.remove(id);
                id = super.enqueue(request);
            }
            reasons.put(id, 0);
            shadowOf(request).setStatus(DownloadManager.STATUS_PENDING);
            return id;
        }

        /** Removing a download tells its observers, as on a device. */
        @Implementation
        @Override
        protected int remove(long... ids) {
            int removed = super.remove(ids);
            Context context = ApplicationProvider.getApplicationContext();
            for (long id : ids) {
                context.getContentResolver().notifyChange(ContentUris.withAppendedId(MY_DOWNLOADS, id), null);
            }
            return removed;
        }

        @Implementation
        @Override
        protected Cursor query(DownloadManager.Query query) {
            MatrixCursor cursor = new MatrixCursor(new String[]{DownloadManager.COLUMN_ID, DownloadManager.COLUMN_STATUS,
                    DownloadManager.COLUMN_REASON, DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR});
            for (long id : shadowOf(query).getIds()) {
                DownloadManager.Request request = getRequest(id);
                if (request != null) {
                    cursor.addRow(new Object[]{id, shadowOf(request).getStatus(), reasons.getOrDefault(id, 0),
                            shadowOf(request).getBytesSoFar()});
                }
            }
            return cursor;
        }
    }

    /** A commit keeps the session's status receiver; the device's answer comes from {@link #reportInstalls}. */
    @Implements(PackageInstaller.Session.class)
    public static class Session extends ShadowPackageInstaller.ShadowSession {
        static final Map<IntentSender, String> committed = new LinkedHashMap<>();

        @Implementation
        @Override
        protected void commit(IntentSender statusReceiver) {
            int sessionId = ReflectionHelpers.getField(this, "sessionId");
            Context context = ApplicationProvider.getApplicationContext();
            String packageName = context.getPackageManager().getPackageInstaller().getSessionInfo(sessionId).getAppPackageName();
            synchronized (committed) {
                committed.put(statusReceiver, packageName);
            }
        }
    }

    /**
     * WorkManager keeps its instance in statics, which outlive a test's App: dropping it lets the
     * next App start its own, with that App's worker factory and device.
     */
    public static void forgetWorkManager() {
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
    }

    /** FileProvider keeps each authority's roots in a static map, while each Robolectric run has its own files dir. */
    public static void forgetFileProviderRoots() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** The device has been set up (setup finished and provisioned, unless the test set it otherwise), with its id. */
    public static void setUpDevice() {
        App app = ApplicationProvider.getApplicationContext();
        if (Settings.Secure.getString(app.getContentResolver(), "user_setup_complete") == null) {
            Settings.Secure.putInt(app.getContentResolver(), "user_setup_complete", 1);
            Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 1);
        }
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    /**
     * The device is set up and its network comes up (FileProvider roots of an earlier run forgotten); waits until
     * the app holds the config it fetches.
     */
    public static ConfigManager networkUp() throws Exception {
        setUpDevice();
        forgetFileProviderRoots();
        App app = ApplicationProvider.getApplicationContext();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(connectivity.getActiveNetwork()));
        ConfigManager config = app.commonModule.get().configManager;
        assertTrue("no config from the backend stand-in", waitFor(() -> config.webTemplate.directDownload != null));
        return config;
    }

    /** Screen off, charging, on Wi-Fi: the state scheduled updates wait for. */
    public static void idleOnWifiAndCharging() {
        Context context = ApplicationProvider.getApplicationContext();
        shadowOf(context.getSystemService(PowerManager.class)).setIsInteractive(false);
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Each package is on the device at version 1. */
    public static void install(String... packageNames) {
        for (String packageName : packageNames) {
            install(packageName, 1);
        }
    }

    /** The package is on the device at this version, with an icon and a launcher activity. */
    public static void install(String packageName, long versionCode) {
        Context context = ApplicationProvider.getApplicationContext();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.setLongVersionCode(versionCode);
        info.versionName = versionCode + ".0";
        shadowOf(context.getPackageManager()).installPackage(info);
        shadowOf(context.getPackageManager()).setApplicationIcon(packageName,
                new BitmapDrawable(context.getResources(), Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /**
     * Plays each pending download as the outcome for its URL says (a status and its reason): a success
     * fetches the file from its URL into its destination (with a non-zero reason, damaged by one byte
     * more); any other status is reported with its reason.
     */
    public static void playDownloads(Function<String, int[]> outcome) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ShadowDownloadManager downloads = shadowOf(context.getSystemService(DownloadManager.class));
        for (long id : new ArrayList<>(Downloads.reasons.keySet())) {
            DownloadManager.Request request = downloads.getRequest(id);
            if (request == null || shadowOf(request).getStatus() != DownloadManager.STATUS_PENDING) continue;
            String url = shadowOf(request).getUri().toString();
            int[] result = outcome.apply(url);
            if (result[0] == DownloadManager.STATUS_SUCCESSFUL) {
                File target = new File(shadowOf(request).getDestination().getPath());
                try (InputStream in = new URL(url).openStream()) {
                    Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                if (result[1] != 0) {
                    Files.write(target.toPath(), new byte[]{0}, StandardOpenOption.APPEND);
                }
                shadowOf(request).setBytesSoFar(target.length());
            }
            Downloads.reasons.put(id, result[1]);
            shadowOf(request).setStatus(result[0]);
            context.getContentResolver().notifyChange(ContentUris.withAppendedId(MY_DOWNLOADS, id), null);
        }
    }

    /**
     * Sends each committed session's status intent with the given PackageInstaller status; on
     * success a package not yet on the device is then installed (an update keeps the version the test set).
     */
    public static int reportInstalls(int status) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Map<IntentSender, String> sessions;
        synchronized (Session.committed) {
            sessions = new LinkedHashMap<>(Session.committed);
            Session.committed.clear();
        }
        for (Map.Entry<IntentSender, String> session : sessions.entrySet()) {
            if (status == PackageInstaller.STATUS_SUCCESS && context.getPackageManager().getInstalledPackages(0).stream()
                    .noneMatch(installed -> installed.packageName.equals(session.getValue()))) {
                install(session.getValue(), 1);
            }
            session.getKey().sendIntent(context, 0, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, status)
                    .putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, session.getValue()), null, null);
        }
        return sessions.size();
    }

    /** Plays each pending download to success and each commit's install, until done or 30 s. */
    public static void runUntil(Check done) throws Exception {
        waitFor(() -> {
            playDownloads(url -> new int[]{DownloadManager.STATUS_SUCCESSFUL, 0});
            reportInstalls(PackageInstaller.STATUS_SUCCESS);
            return done.done();
        });
    }

    /** WorkManager's part when a work's time comes: the App's worker factory makes the worker, which runs. */
    public static ListenableWorker.Result runWorker(String workerClassName) {
        App app = ApplicationProvider.getApplicationContext();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, app.workerFactory, null, null);
        return ((Worker) app.workerFactory.createWorkerWithDefaultFallback(app, workerClassName, parameters)).doWork();
    }

    public interface Check {
        boolean done() throws Exception;
    }

    /** The next service the app started, once it has asked for one. */
    public static Intent nextStartedService() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        return shadowOf(app).getNextStartedService();
    }

    /** Android starts the service the app asked for next, which must be of this type. */
    public static <S extends Service> S startNextService(Class<S> type) throws Exception {
        Intent started = nextStartedService();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(type, started).create().startCommand(0, 1).get();
    }

    /**
     * Runs the main looper while the app's background work goes on, until done or 30 s; tells whether it got
     * done, and if not prints the app's own log (InternalFileLogger) to see why.
     */
    public static boolean waitFor(Check done) throws Exception {
        boolean finished = false;
        for (int i = 0; i < 300 && !(finished = done.done()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!finished) {
            try (Stream<Path> files = Files.walk(ApplicationProvider.<Context>getApplicationContext().getExternalFilesDir(null).toPath())) {
                for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    System.out.println(new String(Files.readAllBytes(file)));
                }
            }
        }
        return finished;
    }

    /** Runs the main looper for a second and a half while the app's background work goes on. */
    public static void settle() throws Exception {
        int[] rounds = {0};
        waitFor(() -> ++rounds[0] > 15);
    }

    /** Waits until done, then settles so late answers (and the stand-in's log of them) land. */
    public static void await(Check done) throws Exception {
        waitFor(done);
        settle();
    }
}
