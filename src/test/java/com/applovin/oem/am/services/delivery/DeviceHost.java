package com.applovin.oem.am.services.delivery;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageInstaller;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Plays the part of the device that Robolectric leaves out: the network coming up, DownloadManager's
 * download (the requested file fetched into its destination and marked done, or the failure a device
 * reports), and the status a PackageInstaller session reports after its commit (with the package then
 * installed). Use with {@code @Config(shadows = {DeviceHost.Downloads.class, DeviceHost.Session.class})}.
 */
public final class DeviceHost {
    /** What the device's DownloadManager does with a pending download: a status and its reason. */
    public static final int[] SUCCESSFUL = {DownloadManager.STATUS_SUCCESSFUL, 0};
    static final Uri MY_DOWNLOADS = Uri.parse("content://downloads/my_downloads");

    private DeviceHost() {
    }

    /** A new download is pending, ids start at 1 and a query tells the reason, as on a device. */
    @Implements(DownloadManager.class)
    public static class Downloads extends ShadowDownloadManager {
        static final Map<Long, Integer> reasons = new HashMap<>();

        @Implementation
        protected long enqueue(DownloadManager.Request request) {
            long id = super.enqueue(request);
            if (id == 0) {
                super.remove(id);
                id = super.enqueue(request);
            }
            shadowOf(request).setStatus(DownloadManager.STATUS_PENDING);
            return id;
        }

        /** Removing a download tells its observers, as on a device. */
        @Implementation
        protected int remove(long... ids) {
            int removed = super.remove(ids);
            Context context = ApplicationProvider.getApplicationContext();
            for (long id : ids) {
                context.getContentResolver().notifyChange(ContentUris.withAppendedId(MY_DOWNLOADS, id), null);
            }
            return removed;
        }

        @Implementation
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

        @Resetter
        public static void reset() {
            ShadowDownloadManager.reset();
            reasons.clear();
        }
    }

    /** A commit keeps the session's status receiver; the device's answer comes from {@link #reportInstalls}. */
    @Implements(PackageInstaller.Session.class)
    public static class Session extends ShadowPackageInstaller.ShadowSession {
        static final Map<IntentSender, String> committed = new LinkedHashMap<>();

        @Implementation
        protected void commit(IntentSender statusReceiver) {
            int sessionId = ReflectionHelpers.getField(this, "sessionId");
            Context context = ApplicationProvider.getApplicationContext();
            String packageName = context.getPackageManager().getPackageInstaller().getSessionInfo(sessionId).getAppPackageName();
            synchronized (committed) {
                committed.put(statusReceiver, packageName);
            }
        }

        @Resetter
        public static void reset() {
            committed.clear();
        }
    }

    /** The device is set up and its network comes up; waits until the app holds the config it fetches. */
    public static void networkUp() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        Settings.Secure.putInt(app.getContentResolver(), "user_setup_complete", 1);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).getNetworkCallbacks().forEach(callback -> callback.onAvailable(connectivity.getActiveNetwork()));
        waitFor(() -> app.commonModule.get().configManager.fetchConfigItem("installSuccess").enable);
    }

    public static int finishDownloads() throws Exception {
        return playDownloads(url -> SUCCESSFUL);
    }

    /**
     * Plays each pending download as the outcome for its URL says: a success fetches the file from
     * its URL into its destination (with a non-zero reason, damaged by one byte more); any other
     * status is reported with its reason.
     */
    public static int playDownloads(Function<String, int[]> outcome) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ShadowDownloadManager downloads = shadowOf(context.getSystemService(DownloadManager.class));
        int played = 0;
        for (long id = 1; id <= downloads.getRequestCount() + 1; id++) {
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
                    Files.write(target.toPath(), new byte[]{0}, java.nio.file.StandardOpenOption.APPEND);
                }
                shadowOf(request).setBytesSoFar(target.length());
            }
            Downloads.reasons.put(id, result[1]);
            shadowOf(request).setStatus(result[0]);
            context.getContentResolver().notifyChange(
                    ContentUris.withAppendedId(MY_DOWNLOADS, id), null);
            played++;
        }
        return played;
    }

    /**
     * Sends each committed session's status intent with the given PackageInstaller status; on
     * success the package is then installed, with its launcher activity.
     */
    public static int reportInstalls(int status) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Map<IntentSender, String> sessions;
        synchronized (Session.committed) {
            sessions = new LinkedHashMap<>(Session.committed);
            Session.committed.clear();
        }
        for (Map.Entry<IntentSender, String> session : sessions.entrySet()) {
            if (status == PackageInstaller.STATUS_SUCCESS) {
                install(session.getValue(), 1);
            }
            session.getKey().sendIntent(context, 0, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, status)
                    .putExtra(PackageInstaller.EXTRA_PACKAGE_NAME, session.getValue()), null, null);
        }
        return sessions.size();
    }

    /** The package is on the device at this version, with a launcher activity. */
    public static void install(String packageName, long versionCode) {
        Context context = ApplicationProvider.getApplicationContext();
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.setLongVersionCode(versionCode);
        shadowOf(context.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    public interface Check {
        boolean done() throws Exception;
    }

    /** The next service the app started, once it has asked for one (Android then starts it). */
    public static Intent nextStartedService() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        return shadowOf(app).getNextStartedService();
    }

    /** Runs the main looper for a second while the app's background work goes on. */
    public static void settle() throws Exception {
        int[] rounds = {0};
        waitFor(() -> ++rounds[0] > 10);
    }

    /** Runs the main looper while the app's background work goes on, until done or 30 s. */
    public static void waitFor(Check done) throws Exception {
        for (int i = 0; i < 300 && !done.done(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
