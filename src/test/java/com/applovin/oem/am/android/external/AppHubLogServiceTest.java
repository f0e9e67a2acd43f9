/*
 * Checks that AppHubLogService returns a FileProvider URI to a zip of the app's log files only
 * when the package asked for belongs to the calling uid and is signed like this app. The install
 * helper registers three packages with signatures and uids: the app itself, a same-signed support
 * package and a differently signed one. ShadowBinder.setCallingUid switches the caller between
 * calls on the bound interface. The returned URI is opened through the content resolver and its
 * first zip entry is compared with the first file in the log folder.
 */
package com.applovin.oem.am.android.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.apphub.aidl.IAppHubLogService;
import com.applovin.array.common.logger.InternalFileLoggerUtils;
import com.applovin.array.common.logger.LoggerProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipInputStream;

/** AppHubLogService: a caller signed like this app gets a readable archive of the app's logs. */
@RunWith(RobolectricTestRunner.class)
public class AppHubLogServiceTest {
    /**
     * Reuses the package's existing PackageInfo when the shadow package manager already has one,
     * as it does for the app itself; otherwise it installs a new one. It then replaces the signing
     * info with a single signature and maps the uid to the package.
     */
    private static void install(App app, String packageName, int uid, String signature) {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(packageName);
        if (info == null) {
            info = new PackageInfo();
            info.packageName = packageName;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        // The SigningInfo is built through reflection and its one signature is set through its
        // shadow.
        info.signingInfo = ReflectionHelpers.callConstructor(SigningInfo.class);
        shadowOf(info.signingInfo).setSignatures(new Signature[]{new Signature(signature)});
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, packageName);
    }

    /** The logger is a process singleton; a JVM runs many Robolectric apps, each with its own files dir. */
    @BeforeClass
    public static void freshLogger() {
        // Clearing the static singleton makes the next LoggerProvider use build a logger for this
        // class's App.
        ReflectionHelpers.setStaticField(LoggerProvider.class, "instance", null);
    }

    @Test
    public void sameSignedCallerReadsZippedLogsOthersGetNothing() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        DeviceHost.forgetFileProviderRoots();
        // The app and "com.example.support" share signature "0a0b0c"; "com.example.stranger" gets
        // "0d0e0f".
        install(app, app.getPackageName(), android.os.Process.myUid(), "0a0b0c");
        install(app, "com.example.support", 12345, "0a0b0c");
        install(app, "com.example.stranger", 12346, "0d0e0f");
        IAppHubLogService service = IAppHubLogService.Stub.asInterface(
                Robolectric.buildService(AppHubLogService.class).create().get().onBind(new Intent()));

        // Calls from here on appear to come from uid 12345, which owns "com.example.support".
        ShadowBinder.setCallingUid(12345);
        Uri uri = Uri.parse(service.getLogFileUri("com.example.support"));
        assertEquals("com.applovin.array.apphub.install.fileProvider", uri.getAuthority());
        try (InputStream in = app.getContentResolver().openInputStream(uri); ZipInputStream zip = new ZipInputStream(in)) {
            // The zip's first entry must be named like the first file in the log folder and must
            // hold some bytes.
            File log = InternalFileLoggerUtils.getLogFolder(app).listFiles()[0];
            assertEquals(log.getName(), zip.getNextEntry().getName());
            assertTrue(zip.readAllBytes().length > 0);
        }
        // A package that isn't the caller's, and a caller signed otherwise, get "".
        assertEquals("", service.getLogFileUri("com.example.stranger"));
        ShadowBinder.setCallingUid(12346);
        // Now the caller owns the package but is signed differently from the app.
        assertEquals("", service.getLogFileUri("com.example.stranger"));
    }
}
