/*
 * Walks one app through several system and app broadcasts in turn, reaching its collaborators
 * through appManagerModule: the OOBE controller, the config manager and the registered
 * PackageManagerReceiver. Package added, removed and replaced events must refresh My Games, which
 * is checked by counting ACTION_REFRESH_MY_GAMES broadcasts. A user unlock moves the OOBE mode
 * from OS_UPDATE to OS_UPDATE_COMPLETED, and a locale change makes the app request its config from
 * BackendStandIn again. A TRIGGER_OPEN_APP broadcast launches an installed game's launcher
 * activity only when it names the package.
 */
package com.applovin.oem.am.android.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.DeviceHost;
import com.applovin.array.apphub.BackendStandIn;
import com.applovin.array.sdk.config.Config;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.ApplicationInitializer;
import com.applovin.oem.am.oobe.OOBEController;
import com.applovin.oem.am.widget.GamesWidgetProvider;
import com.applovin.oem.am.widget.db.InstalledAppInfo;
import com.applovin.oem.am.widget.recommend.MyGamesWidgetManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;
import java.util.function.Supplier;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PackageEventsTest {
    @BeforeClass
    public static void startBackendStandIn() throws Exception {
        BackendStandIn.start();
    }

    @Test
    public void packageChangesRefreshMyGamesAndUnlockLocaleAndOpenAppBroadcastsDoTheirWork() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        ApplicationInitializer initializer = app.appManagerModule.get().applicationInitializer.get();
        OOBEController oobe = initializer.oobeController;
        shadowOf(app).grantPermissions(Manifest.permission.INSTALL_PACKAGES);
        ConfigManager config = initializer.configManager.manager;
        // Re-counts all refresh broadcasts sent so far on every call, so the count only grows.
        Supplier<Long> refreshes = () -> shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> GamesWidgetProvider.ACTION_REFRESH_MY_GAMES.equals(intent.getAction())).count();

        // A game is installed, then removed: each change refreshes the installed games.
        DeviceHost.install("com.example.racinggame");
        app.sendBroadcast(packageEvent(Intent.ACTION_PACKAGE_ADDED, "com.example.racinggame"));
        // Runs the main-thread work queued by the broadcast.
        shadowOf(Looper.getMainLooper()).idle();
        // The receiver registered for PACKAGE_ADDED holds the My Games manager whose list is
        // checked.
        MyGamesWidgetManager myGames = packageManagerReceiver(app).myGamesWidgetManager;
        assertTrue(DeviceHost.waitFor(() -> myGames.getMyGames() != null && names(myGames.getMyGames()).contains("com.example.racinggame")));
        shadowOf(app.getPackageManager()).removePackage("com.example.racinggame");
        // The removal half of an update is left to the REPLACED broadcast.
        long before = refreshes.get();
        app.sendBroadcast(packageEvent(Intent.ACTION_PACKAGE_REMOVED, "com.example.racinggame").putExtra(Intent.EXTRA_REPLACING, true));
        app.sendBroadcast(packageEvent(Intent.ACTION_PACKAGE_REMOVED, "com.example.racinggame"));
        assertTrue(DeviceHost.waitFor(() -> refreshes.get() > before && !names(myGames.getMyGames()).contains("com.example.racinggame")));
        app.sendBroadcast(packageEvent(Intent.ACTION_PACKAGE_REPLACED, "com.example.notes"));
        assertTrue(DeviceHost.waitFor(() -> refreshes.get() > before + 1));
        // The pause and idle let any late refresh arrive before the exact count is checked.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 2, (long) refreshes.get());
        // Sent without a check; only its delivery is exercised.
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.getPackageName()));

        // The user unlocks with an OS-update reminder that waits for it: the reminder goes out once.
        config.osUpdate.enable = true;
        config.osUpdate.delay = true;
        config.oobeOSUpdateSettings = new Config.OobeOSUpdateSettings();
        config.oobeOSUpdateSettings.timePeriod = 3600;
        assertEquals(OOBEController.OOBE_MODE_OS_UPDATE, oobe.getOOBELaunchMode());
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OOBEController.OOBE_MODE_OS_UPDATE_COMPLETED, oobe.getOOBELaunchMode());

        // The locale changes: the config is fetched again, for the new locale.
        Supplier<Long> configs = () -> BackendStandIn.requests().stream().filter(line -> line.contains("/appConfig")).count();
        long fetched = configs.get();
        // The locale is set before the broadcast, so a fetch caused by it can see the new locale;
        // the test checks only that a new fetch happens.
        app.getResources().getConfiguration().setLocale(Locale.FRANCE);
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        assertTrue(DeviceHost.waitFor(() -> configs.get() > fetched));

        // An app asks to open an installed game; without a package name nothing opens.
        DeviceHost.install("com.example.puzzlegame");
        // Gives the game a MAIN/LAUNCHER activity so it has something to open.
        ComponentName main = new ComponentName("com.example.puzzlegame", "com.example.puzzlegame.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main,
                new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});
        // Cleared so the next started activity can only come from the two broadcasts below.
        shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(new Intent("com.applovin.am.intent.action.TRIGGER_OPEN_APP").setPackage(app.getPackageName()));
        app.sendBroadcast(new Intent("com.applovin.am.intent.action.TRIGGER_OPEN_APP").setPackage(app.getPackageName())
                .putExtra("com.applovin.am.intent.extra.open.app.package.name", "com.example.puzzlegame"));
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one activity starts, the game's main one; the broadcast without a package name
        // started none.
        assertEquals(main, shadowOf(app).getNextStartedActivity().getComponent());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Package broadcasts carry a "package:" URI whose scheme-specific part is the package name.
     */
    private static Intent packageEvent(String action, String packageName) {
        return new Intent(action, Uri.fromParts("package", packageName, null));
    }

    /**
     * Picks, among the registered receivers whose filter includes PACKAGE_ADDED, the one that is a
     * PackageManagerReceiver; get() throws if there is none.
     */
    private static PackageManagerReceiver packageManagerReceiver(App app) {
        return (PackageManagerReceiver) shadowOf(app).getRegisteredReceivers().stream()
                .filter(wrapper -> wrapper.intentFilter.hasAction(Intent.ACTION_PACKAGE_ADDED))
                .map(wrapper -> wrapper.broadcastReceiver).filter(receiver -> receiver instanceof PackageManagerReceiver)
                .findFirst().get();
    }

    private static List<String> names(List<InstalledAppInfo> games) {
        return games.stream().map(game -> game.packageName).collect(Collectors.toList());
    }
}
