/*
 * A Robolectric test of app clean-up. With the config's cleanUp item enabled, boot schedules a
 * 72-hour repeating alarm. Firing that alarm, or sending the public CLEAN_UP broadcast, posts
 * notification 1002, whose content intent opens the clean-up page. The page lists the non-system
 * apps with their package sizes and sends a chosen app to the system uninstaller. After the
 * removal broadcast, the app pushes a cleanupRefresh script with the size that was freed. The
 * install helper fakes each package with a zero-filled file whose length is the size the page
 * reports.
 */
package com.applovin.oem.discovery.cleanup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.plugin.IDiscoveryPlugin;
import com.applovin.array.plugin.PluginManager;
import com.applovin.array.sdk.config.Config;
import com.applovin.oem.discovery.DiscoveryTestRun;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class CleanupTest {
    /**
     * Runs once per class before any test, so the config fetch and the page loads have a server to
     * reach.
     */
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    /** Another app on the device, its package file of the given size. */
    private static void install(App app, String packageName, int flags, int size) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // FLAG_SYSTEM marks the dialer as a system app, which the listing must leave out.
        info.applicationInfo.flags = flags;
        File apk = new File(app.getCacheDir(), packageName + ".apk");
        // The file is written with size zero bytes, so its length is the size the page reports:
        // 3000 for com.example.game.
        Files.write(apk.toPath(), new byte[size]);
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void theCleanupNotificationOpensThePageThatListsAndUninstallsApps() throws Exception {
        App app = DiscoveryTestRun.fetchConfig();
        // The server turns clean-up on; its settings (every 72 hours) come with the config.
        app.commonModule.get().configManager.cleanUp = Config.getEnableConfigItem(0, 0, true);
        // The two user apps, 3000 and 2000 bytes, are the ones the page should list.
        install(app, "com.example.game", 0, 3000);
        install(app, "com.example.notes", 0, 2000);
        install(app, "com.example.system.dialer", ApplicationInfo.FLAG_SYSTEM, 1000);

        PluginManager.getInstance().getPlugin(IDiscoveryPlugin.class).bootCompleted();
        // Alarms with no PendingIntent are skipped before their saved intent is read.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms().stream()
                .filter(a -> a.operation != null && CleanupBroadcastReceiver.ACTION.equals(shadowOf(a.operation).getSavedIntent().getAction()))
                .findFirst().get();
        // 72 hours in milliseconds: 72 × 3,600,000 = 259,200,000.
        assertEquals(72 * 3600_000L, alarm.interval);
        alarm.operation.send();
        DeviceHost.waitFor(() -> true);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The first notification is kept, and cancelAll clears it so that the wait below can only
        // pass on a fresh post from the broadcast.
        Notification notification = shadowOf(notifications).getNotification(1002);
        notifications.cancelAll();
        // The public clean-up broadcast posts it too.
        app.sendBroadcast(new Intent("com.applovin.array.apphub.intent.action.CLEAN_UP").setPackage(app.getPackageName()));
        DeviceHost.waitFor(() -> shadowOf(notifications).getNotification(1002) != null);
        // Both paths must give an equal content intent, so either one opens the same page.
        assertEquals(notification.contentIntent, shadowOf(notifications).getNotification(1002).contentIntent);

        // The content intent's saved intent must name CleanupActivity and load the cleanUp page.
        CleanupActivity page = DiscoveryTestRun.open(CleanupActivity.class, shadowOf(notification.contentIntent).getSavedIntent(), "cleanUp");
        String apps = DiscoveryTestRun.answer(page, "{\"type\":\"clean_up_retrieve_apps\"}");
        // app_name repeats the package name because the fake packages carry no label; size is the
        // length of the fake package file, and the system dialer is absent.
        assertTrue(apps, apps.contains("{\"package_name\":\"com.example.game\",\"app_name\":\"com.example.game\",\"size\":3000}")
                && apps.contains("\"com.example.notes\"") && !apps.contains("dialer"));

        // Removing an app that is no longer there does nothing; the chosen app goes to the system uninstaller.
        shadowOf(app).clearNextStartedActivities();
        // An unknown package starts nothing, so the only activity left afterwards belongs to
        // com.example.game.
        DiscoveryTestRun.fromPage(page, "{\"type\":\"clean_up_remove_click\",\"data\":{\"package_name\":\"com.example.gone\"}}");
        DiscoveryTestRun.fromPage(page, "{\"type\":\"clean_up_remove_click\",\"data\":{\"package_name\":\"com.example.game\"}}");
        Intent uninstall = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals(Uri.parse("package:com.example.game"), uninstall.getData());
        // No second uninstall is pending, which confirms the click for the missing package was
        // dropped.
        assertNull(shadowOf(page).getNextStartedActivity());
        // The uninstaller's part: the package goes and the system says so.
        shadowOf(app.getPackageManager()).deletePackage("com.example.game");
        // The removal broadcast carries the package: URI; the app answers through cleanupRefresh
        // with total_size 3000, the size of the removed package.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, uninstall.getData()));
        DeviceHost.waitFor(() -> String.valueOf(shadowOf(page.webView).getLastEvaluatedJavascript()).contains("cleanupRefresh"));
        assertEquals("javascript: window[\"cleanupRefresh\"]({\"package_name\":\"com.example.game\",\"total_size\":3000});",
                shadowOf(page.webView).getLastEvaluatedJavascript());
        // A fresh listing no longer includes the removed game.
        assertFalse(DiscoveryTestRun.answer(page, "{\"type\":\"clean_up_retrieve_apps\"}").contains("com.example.game"));

        // flow_completed finishes the page.
        DiscoveryTestRun.fromPage(page, "{\"type\":\"flow_completed\"}");
        DeviceHost.waitFor(page::isFinishing);
        assertTrue(page.isFinishing());
    }
}
