package com.applovin.array.apphub;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.PowerManager;

import androidx.work.impl.WorkManagerImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageInstaller;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

/**
 * Plays the parts Android does by itself under a real device: DownloadManager fetching a request's
 * file, PackageInstaller reporting a committed session, the device going idle on Wi-Fi and charger.
 */
public final class DeviceHost {
    private static final Set<Object> reported = Collections.newSetFromMap(new WeakHashMap<>());

    private DeviceHost() {
    }

    /** A device's PackageInstaller answers a commit later, once the install is done (Robolectric's at once). */
    @Implements(PackageInstaller.Session.class)
    public static class CommittedSession extends ShadowPackageInstaller.ShadowSession {
        @Implementation
        @Override
        protected void commit(IntentSender statusReceiver) {
            ReflectionHelpers.setField(ShadowPackageInstaller.ShadowSession.class, this, "statusReceiver", statusReceiver);
        }
    }

    /** A device's DownloadManager lists a new request as pending (Robolectric's lists it with status 0). */
    @Implements(DownloadManager.class)
    public static class PendingDownloadManager extends ShadowDownloadManager {
        @Implementation
        @Override
        protected long enqueue(DownloadManager.Request request) {
            long id = super.enqueue(request);
            shadowOf(request).setStatus(DownloadManager.STATUS_PENDING);
            return id;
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

    /** Screen off, charging, on Wi-Fi: the state scheduled updates wait for. */
    public static void idleOnWifiAndCharging(Context context) {
        shadowOf(context.getSystemService(PowerManager.class)).setIsInteractive(false);
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_AC));
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** DownloadManager's first id is 0, which the app rejects: a download of the host's own takes it. */
    public static void takeDownloadIdZero(Context context) {
        context.getSystemService(DownloadManager.class).enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/")));
    }

    public static void install(Context context, String packageName, long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.setLongVersionCode(versionCode);
        info.versionName = versionCode + ".0";
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    /**
     * Fetches the file of each pending DownloadManager request into its destination, marks it
     * successful and tells the observers; then reports each committed install session with status.
     */
    public static void work(Context context, int installStatus) throws Exception {
        Map<Long, DownloadManager.Request> requests = ReflectionHelpers.getStaticField(ShadowDownloadManager.class, "requestMap");
        for (Map.Entry<Long, DownloadManager.Request> entry : new ArrayList<>(requests.entrySet())) {
            long id = entry.getKey();
            ShadowDownloadManager.ShadowRequest request = shadowOf(entry.getValue());
            if (id > 0 && request.getStatus() == DownloadManager.STATUS_PENDING) {
                File file = new File(request.getDestination().getPath());
                try (InputStream in = new URL(request.getUri().toString()).openStream()) {
                    Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                request.setBytesSoFar(file.length());
                request.setTotalSize(file.length());
                request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
                context.getContentResolver().notifyChange(
                        ContentUris.withAppendedId(Uri.parse("content://downloads/my_downloads"), id), null);
            }
        }
        PackageInstaller installer = context.getPackageManager().getPackageInstaller();
        Map<Integer, PackageInstaller.Session> sessions = ReflectionHelpers.getField(shadowOf(installer), "sessions");
        List<PendingIntent> pendingIntents = ReflectionHelpers.getStaticField(ShadowPendingIntent.class, "createdIntents");
        for (PackageInstaller.Session session : new ArrayList<>(sessions.values())) {
            IntentSender statusReceiver = ReflectionHelpers.getField(Shadow.extract(session), "statusReceiver");
            if (statusReceiver != null && reported.add(session)) {
                for (PendingIntent pendingIntent : new ArrayList<>(pendingIntents)) {
                    if (pendingIntent.getIntentSender().equals(statusReceiver)) {
                        pendingIntent.send(context, 0, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, installStatus));
                    }
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Keeps playing the host's part until done holds, for at most 30 seconds. */
    public static void runUntil(Context context, int installStatus, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            work(context, installStatus);
            Thread.sleep(100);
        }
    }
}
