/*
 * Bound service that gives a calling app a read-only content URI to a zip of this app's log
 * folder. onCreate builds the Stub, and onBind returns that binder. Its getLogFileUri first checks
 * that the requested package belongs to the calling uid. It then checks that the package has the
 * same first signer as this app. Only after both checks does it zip the log files into log.zip,
 * expose the archive through FileProvider and grant the package read access. A failed check, an
 * unknown package or an empty log folder gives an empty string instead of a URI. targetPackageName
 * is shared between the binder and onDestroy, which revokes the grant for the stored package.
 */
package com.applovin.oem.am.android.external;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.applovin.array.apphub.aidl.IAppHubLogService;
import com.applovin.array.common.logger.InternalFileLoggerUtils;
import com.applovin.oem.am.Constants;
import com.applovin.oem.am.services.delivery.util.ZipUtil;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

public class AppHubLogService extends Service {

    private IAppHubLogService.Stub binder;
    /**
     * Only the latest package that passed the uid check is kept, so onDestroy revokes the grant
     * for that one package. It stays null until some call passes that check.
     */
    private String targetPackageName = null;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binder = new IAppHubLogService.Stub() {
            @Override
            public String getLogFileUri(String packageName) throws RemoteException {
                Log.d(getClass().getSimpleName(), " : getLogFileUri() called with: packageName = [" + packageName + "]");
                // getPackagesForUid lists every package sharing the caller's uid, which may be
                // several, or returns null for an unknown uid. A requested name outside that list
                // returns an empty string.
                String[] callerPackages = getPackageManager().getPackagesForUid(Binder.getCallingUid());
                if (packageName == null || callerPackages == null || !Arrays.asList(callerPackages).contains(packageName)) {
                    return "";
                }
                targetPackageName = packageName;
                try {
                    // Only index 0 of each signer array is compared. An empty array on either side
                    // takes the else branch, and either package not being installed throws
                    // NameNotFoundException; both return an empty string.
                    SigningInfo callerSigning = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                    Log.d(getClass().getSimpleName(), " : getLogFileUri() called with: SigningInfo = [" + callerSigning.getApkContentsSigners().length + "]");
                    SigningInfo myselfSigning = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                    Log.d(getClass().getSimpleName(), " : getLogFileUri() called with: mySigningInfo = [" + myselfSigning.getApkContentsSigners().length + "]");
                    if (callerSigning.getApkContentsSigners().length > 0 && myselfSigning.getApkContentsSigners().length > 0 &&
                            callerSigning.getApkContentsSigners()[0].equals(myselfSigning.getApkContentsSigners()[0])) {
                        Log.d(getClass().getSimpleName(), " : getLogFileUri() called with: Signature = [" + callerSigning.getApkContentsSigners()[0].hashCode() + "]");
                        Log.d(getClass().getSimpleName(), " : getLogFileUri() called with: mySigningInfo = [" + myselfSigning.getApkContentsSigners()[0].hashCode() + "]");
                    } else {
                        return "";
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                    return "";
                }
                File logFolder = InternalFileLoggerUtils.getLogFolder(AppHubLogService.this);
                // listFiles returns null when the path is not a directory, and requireNonNull then
                // throws NullPointerException instead of returning. An existing folder with zero
                // files returns an empty string.
                if (logFolder.exists() && Objects.requireNonNull(logFolder.listFiles()).length > 0) {
                    // The archive always has the same name in the external files directory, so a
                    // log.zip from an earlier call is deleted before zipping.
                    File zipFile = new File(getExternalFilesDir(null), "/log.zip");
                    if (zipFile.exists()) {
                        zipFile.delete();
                    }
                    ZipUtil.zipFile(Arrays.stream(Objects.requireNonNull(logFolder.listFiles())).map(File::getAbsolutePath).collect(Collectors.toList()), zipFile.getAbsolutePath());
                    // getUriForFile throws IllegalArgumentException if the zip lies outside the
                    // paths configured for that authority.
                    Uri uri = FileProvider.getUriForFile(AppHubLogService.this, Constants.getFileProviderAuthority(AppHubLogService.this), zipFile);
                    // The grant lasts until revokeUriPermission in onDestroy removes it, and it
                    // covers reading only.
                    grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    return uri.toString();
                } else {
                    return "";
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        // Only the package name was stored, so the URI is rebuilt from the same fixed log.zip path
        // before the grant is revoked.
        if (!TextUtils.isEmpty(targetPackageName)) {
            File zipFile = new File(getExternalFilesDir(null), "/log.zip");
            Uri uri = FileProvider.getUriForFile(AppHubLogService.this, Constants.getFileProviderAuthority(AppHubLogService.this), zipFile);
            revokeUriPermission(targetPackageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        super.onDestroy();
    }
}
