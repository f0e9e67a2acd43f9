// Stand-in for the Galaxy Store's install agent service (package com.sec.android.app.samsungapps,
// class com.sec.android.app.samsungapps.api.InstallAgent), which this app binds on Samsung devices
// to have the store install downloaded APKs. It answers installApk/installSplitApks: it reports the
// start, reads every APK through the granted content URI into a PackageInstaller session of its
// own, and reports success, or the store's error code when a file can't be read or is empty.
package com.sec.android.app.samsungapps.api;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.net.Uri;
import android.os.IBinder;
import android.os.RemoteException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import installagent.InstallAgentApi;
import installagent.InstallAgentResultCallback;

public class InstallAgent extends Service {
    static final String ERROR_UNREADABLE_APK = "ERROR_INSTALL:-2";
    static final String ERROR_SESSION = "ERROR_UNKNOWN";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private final InstallAgentApi.Stub binder = new InstallAgentApi.Stub() {
        @Override
        public void installApk(String callerPackageName, String targetPackageName, Uri apkUri, InstallAgentResultCallback callback) {
            install(targetPackageName, Collections.singletonList(apkUri), callback);
        }

        @Override
        public void installSplitApks(String callerPackageName, String targetPackageName, List<Uri> apkUris, InstallAgentResultCallback callback) {
            install(targetPackageName, apkUris, callback);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    private void install(String targetPackageName, List<Uri> apkUris, InstallAgentResultCallback callback) {
        executor.execute(() -> {
            try {
                callback.onInstallStart(targetPackageName);
                String error = writeSession(targetPackageName, apkUris);
                if (error == null) {
                    callback.onInstallSuccess(targetPackageName);
                } else {
                    callback.onInstallFailed(targetPackageName, error);
                }
            } catch (RemoteException e) {
                // the caller went away: nobody is left to tell
            }
        });
    }

    /** Copies each APK into one install session; returns null, or the error code to report. */
    private String writeSession(String targetPackageName, List<Uri> apkUris) {
        if (apkUris == null || apkUris.isEmpty()) {
            return ERROR_UNREADABLE_APK;
        }
        PackageInstaller installer = getPackageManager().getPackageInstaller();
        PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
        params.setAppPackageName(targetPackageName);
        PackageInstaller.Session session = null;
        try {
            session = installer.openSession(installer.createSession(params));
            int index = 0;
            for (Uri uri : apkUris) {
                long copied = 0;
                try (InputStream in = getContentResolver().openInputStream(uri);
                     OutputStream out = session.openWrite("split_" + index++ + ".apk", 0, -1)) {
                    if (in == null) {
                        return ERROR_UNREADABLE_APK;
                    }
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        copied += n;
                    }
                } catch (IOException | SecurityException e) {
                    return ERROR_UNREADABLE_APK;
                }
                if (copied == 0) {
                    return ERROR_UNREADABLE_APK;
                }
            }
            return null;
        } catch (IOException | RuntimeException e) {
            return ERROR_SESSION;
        } finally {
            if (session != null) {
                session.close();
            }
        }
    }
}
