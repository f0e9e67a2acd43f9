package com.applovin.oem.am;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.oem.am.android.InstallService;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** Test helper: plays the device (set up, network up) and reads what the app reports of its deliveries. */
public final class DeliveryHost {
    private DeliveryHost() {
    }

    /** FileProvider keeps each authority's roots in a static map, while each Robolectric run has its own files dir. */
    public static void forgetFileProviderRoots() {
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** The device is set up and its network comes up, so the app fetches its config from the backend stand-in. */
    public static App startWithConfig() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        forgetFileProviderRoots();
        // The system app holds the install permission its manifest asks for.
        shadowOf(app).grantPermissions("android.permission.INSTALL_PACKAGES");
        Settings.Secure.putInt(app.getContentResolver(), "user_setup_complete", 1);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVICE_PROVISIONED, 1);
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        shadowOf(connectivity).getNetworkCallbacks().forEach(cb -> cb.onAvailable(connectivity.getActiveNetwork()));
        waitFor(() -> app.commonModule.get().configManager.webTemplate.directDownload != null);
        return app;
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts InstallService with one app spec per package, as TriggerInstallBroadcastReceiver does. */
    public static void requestInstall(App app, String requestType, String... packages) {
        Bundle[] specs = Arrays.stream(packages).map(pkg -> {
            Bundle spec = new Bundle();
            spec.putString("com.applovin.am.intent.extra.package_name", pkg);
            spec.putString("com.applovin.am.intent.extra.request_id", "r-" + pkg);
            spec.putString("com.applovin.am.intent.extra.request_type", requestType);
            spec.putString("com.applovin.am.intent.extra.delivery.download_token", pkg + ":1");
            spec.putString("com.applovin.am.intent.extra.delivery.event_id", "e-" + pkg);
            return spec;
        }).toArray(Bundle[]::new);
        Robolectric.buildService(InstallService.class, new Intent(app, InstallService.class)
                .putExtra("com.applovin.am.intent.extra.batch_id", "b1")
                .putExtra("com.applovin.am.intent.extra.app_specs", specs)).create().startCommand(0, 1);
    }

    /** The last status the app broadcast for each package. */
    public static Map<String, String> statuses(App app) {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "com.applovin.am.intent.action.INSTALL_STATUS_UPDATE".equals(i.getAction()))
                .collect(Collectors.toMap(i -> i.getStringExtra("com.applovin.am.intent.extra.package_name"),
                        i -> i.getStringExtra("com.applovin.am.intent.extra.delivery.status"), (a, b) -> b));
    }
}
