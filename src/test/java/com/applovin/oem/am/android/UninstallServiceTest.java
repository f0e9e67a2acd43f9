/*
 * Checks that a TRIGGER_UNINSTALL broadcast starts UninstallService only when it carries a batch
 * id, and that the service uninstalls through PackageInstaller. The batch lists two installed
 * packages and one never installed. The test plays the device's part: it deletes each of the two
 * installed packages and sends STATUS_SUCCESS to the status receiver the service gave
 * PackageInstaller. It then collects the UNINSTALL_STATUS_UPDATE broadcasts and reads the
 * uninstall rows stored for the batch in the app's "amdb" database.
 */
package com.applovin.oem.am.android;

import static com.applovin.oem.am.android.InstallServiceTest.EXTRA;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.DeviceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageInstaller;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Uninstall: TRIGGER_UNINSTALL and UninstallService through PackageInstaller to the result's receiver. */
@RunWith(RobolectricTestRunner.class)
public class UninstallServiceTest {

    @Test
    public void uninstallsTwoAppsAndReportsAnAppAlreadyGone() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DeviceHost.install("com.example.one", 1);
        DeviceHost.install("com.example.two", 1);
        // As a system app on its device, the app holds the privileged permission to delete packages.
        shadowOf(app).grantPermissions(android.Manifest.permission.DELETE_PACKAGES);
        // An ArrayList because putStringArrayListExtra takes one; "com.example.gone" is never
        // installed.
        ArrayList<String> packages = new ArrayList<>(List.of("com.example.one", "com.example.two", "com.example.gone"));
        // Without a batch id nothing starts.
        app.sendBroadcast(new Intent("com.applovin.am.intent.action.TRIGGER_UNINSTALL").setPackage(app.getPackageName())
                .putStringArrayListExtra(EXTRA + "package_names", packages));
        DeviceHost.settle();
        assertNull(shadowOf(app).getNextStartedService());
        app.sendBroadcast(new Intent("com.applovin.am.intent.action.TRIGGER_UNINSTALL").setPackage(app.getPackageName())
                .putExtra(EXTRA + "batch_id", "batch-u").putStringArrayListExtra(EXTRA + "package_names", packages));
        DeviceHost.startNextService(UninstallService.class);

        // The device uninstalls each package it was asked to and sends the result.
        ShadowPackageInstaller installer = shadowOf(app.getPackageManager().getPackageInstaller());
        // The loop below reads the receivers of both installed packages, so it needs both
        // registered before it runs.
        DeviceHost.waitFor(() -> installer.getLastUninstalledStatusReceiver("com.example.two") != null);
        for (String packageName : List.of("com.example.one", "com.example.two")) {
            // The package is removed from the package manager before its result is sent, as on a
            // device where the uninstall has finished.
            shadowOf(app.getPackageManager()).deletePackage(packageName);
            // Result code 0 and an intent whose EXTRA_STATUS is STATUS_SUCCESS make up the result
            // PackageInstaller would deliver.
            installer.getLastUninstalledStatusReceiver(packageName).sendIntent(app, 0,
                    new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS), null, null);
        }
        // The absent package was never handed to PackageInstaller.
        assertNull(installer.getLastUninstalledStatusReceiver("com.example.gone"));
        Map<String, String> statuses = new TreeMap<>();
        // Each pass re-reads every broadcast into the same map, so a later update for a package
        // overwrites an earlier one. allMatch is also true on an empty map, so the assertEquals
        // below is what proves that all three packages reported.
        DeviceHost.waitFor(() -> {
            shadowOf(app).getBroadcastIntents().stream()
                    .filter(i -> "com.applovin.am.intent.action.UNINSTALL_STATUS_UPDATE".equals(i.getAction()))
                    .forEach(i -> statuses.put(i.getStringExtra(EXTRA + "package_name"), i.getStringExtra(EXTRA + "uninstall.status")));
            return statuses.values().stream().allMatch("SUCCESS"::equals);
        });
        // The package that was never installed is also reported as SUCCESS.
        assertEquals(Map.of("com.example.one", "SUCCESS", "com.example.two", "SUCCESS", "com.example.gone", "SUCCESS"), statuses);

        Map<String, Integer> rows = new TreeMap<>();
        // Opened read-only; try-with-resources closes the cursor and then the database.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("amdb").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery("SELECT package_name, uninstall_status FROM app_uninstall_info WHERE request_id = ?",
                     new String[]{"batch-u"})) {
            while (cursor.moveToNext()) rows.put(cursor.getString(0), cursor.getInt(1));
        }
        // Only the two packages that were uninstalled have rows, each with status 30; the absent
        // one has none.
        assertEquals(Map.of("com.example.one", 30, "com.example.two", 30), rows);
    }
}
