/*
 * Drives the debug panel end to end in one Robolectric test. The notification from
 * DebugPanel.showNotify opens DebugSettingActivity, and the switches, AB test field and offline
 * radio set there are read back from DebugConfigManager and its shared preferences file. That same
 * config then gates DragonBallService: with the ball on and overlays allowed, a resumed settings
 * screen starts the service, whose single ball window reopens the settings, and with the ball off
 * the service stops itself. Last, PackageSelectDialogFragment lists the packages answering the app
 * hub service action and passes the tapped one to its listener. Later steps rely on state left by
 * earlier ones, so their order matters.
 */
package com.applovin.array.debug.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.debug.panel.config.DebugConfigManager;
import com.applovin.array.debug.panel.view.DebugSettingActivity;
import com.applovin.array.debug.panel.view.DragonBallService;
import com.applovin.array.debug.panel.view.PackageSelectDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DebugPanelTest {
    @Test
    public void theNotificationOpensTheSettingsTheBallFollowsThemAndTheServiceAppsAreListed() throws Exception {
        App app = ApplicationProvider.getApplicationContext();
        // A debug build's start: the panel and its notification.
        DebugPanel.init(app);
        DebugPanel.showNotify(app);
        // The notification is looked up by the id showNotify posts it under, so a change to that
        // id breaks this lookup.
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(20220923);
        // getSavedIntent unwraps the PendingIntent so the test can resolve and launch the intent
        // itself instead of sending it.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        // Resolving through the package manager proves the intent matches the manifest entry of
        // DebugSettingActivity, not just that it names the class.
        assertEquals(DebugSettingActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        // setup() runs create, start and resume, so the views exist and the resume-time ball
        // request already happens here.
        DebugSettingActivity settings = Robolectric.buildActivity(DebugSettingActivity.class, open).setup().get();
        View ball = settings.findViewById(R.id.ballSwitch);
        ((android.widget.Checkable) ball).setChecked(true);
        ((android.widget.Checkable) settings.findViewById(R.id.forceOobeSwitch)).setChecked(true);
        ((TextView) settings.findViewById(R.id.abTestEdit)).setText(" exp-42 ");
        settings.findViewById(R.id.saveAbBtn).performClick();
        assertEquals("AB test id: exp-42", ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.disableRadioBtn).performClick();
        // DebugConfigManager.get() returns the instance the activity wrote to, which is also what
        // the service later reads.
        DebugConfigManager config = DebugConfigManager.get();
        assertTrue(config.isShowDragonBall() && config.isForceOobeEnable());
        assertEquals("exp-42", config.getAbTestId());
        assertEquals("disable", config.getOfflineMode());
        // Reading the raw preferences file shows the id is persisted, not only held in memory.
        assertEquals("exp-42", app.getSharedPreferences("array_debug_panel_config", 0).getString("ab_test_id", null));

        // With the ball on, each resumed screen asks for it; without the overlay permission nothing is asked.
        shadowOf(app).clearStartedServices();
        Robolectric.buildActivity(DebugSettingActivity.class, open).setup();
        // Before setCanDrawOverlays(true), a resumed screen starts nothing even though the ball
        // switch is on.
        assertEquals(null, shadowOf(app).getNextStartedService());
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(DebugSettingActivity.class, open).setup();
        Intent show = shadowOf(app).getNextStartedService();
        assertEquals(DragonBallService.class.getName(), app.getPackageManager().resolveService(show, 0).serviceInfo.name);
        // create() and startCommand(0, 1) give the service one start with no flags and start id 1,
        // as Android would after startService.
        ServiceController<DragonBallService> service = Robolectric.buildService(DragonBallService.class, show).create().startCommand(0, 1);
        List<View> overlays = overlays(app);
        // Exactly one window holding R.id.ball is expected, so a second start must not add a
        // second ball.
        assertEquals(1, overlays.size());
        overlays.get(0).performClick();
        // Tapping the ball starts an activity with DebugSettingActivity.ACTION, bringing the user
        // back to the settings.
        assertEquals(DebugSettingActivity.ACTION, shadowOf(app).getNextStartedActivity().getAction());
        service.destroy();
        // Destroying the service must remove its window, or the ball would stay on screen.
        assertTrue(overlays(app).isEmpty());
        config.setShowDragonBall(false);
        ServiceController<DragonBallService> off = Robolectric.buildService(DragonBallService.class, show).create().startCommand(0, 1);
        // With the switch off, the same start intent makes the service stop itself instead of
        // adding a window.
        assertTrue(shadowOf(off.get()).isStoppedBySelf());

        // The apps offering the app hub service: this one and another on the device.
        ComponentName other = new ComponentName("com.example.otherhub", "com.example.otherhub.HubService");
        // A second package's service is registered with the APPHUB_SERVICE filter, so the package
        // manager reports two providers: this app and the other.
        shadowOf(app.getPackageManager()).addOrUpdateService(serviceInfo(other));
        shadowOf(app.getPackageManager()).addIntentFilterForService(other, new IntentFilter("com.applovin.am.intent.action.APPHUB_SERVICE"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PackageSelectDialogFragment dialog = new PackageSelectDialogFragment();
        List<String> selected = new ArrayList<>();
        dialog.setPackageSelectListener(selected::add);
        dialog.show(host.getSupportFragmentManager(), "packages");
        // Idling the main looper commits the dialog's fragment transaction so its view and list
        // exist.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = dialog.getView().findViewById(R.id.packageList);
        list.measure(0, 0);
        // RecyclerView creates child rows only after measure and layout; the 1000 by 1000 box is
        // large enough for both rows.
        list.layout(0, 0, 1000, 1000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        // The app's own package is listed first, then the other one.
        assertEquals(List.of(app.getPackageName(), "com.example.otherhub"), rows);
        list.getChildAt(1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Tapping the second row hands only that package name to the listener, and the dialog then
        // dismisses itself.
        assertEquals(List.of("com.example.otherhub"), selected);
        assertFalse(dialog.isAdded());
    }

    /** The debug ball windows on the screen. */
    private static List<View> overlays(App app) {
        // Collects every view on the shadow window manager that contains R.id.ball, so unrelated
        // windows are ignored.
        List<View> balls = new ArrayList<>();
        ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(WindowManager.class))).getViews().stream()
                .filter(view -> view.findViewById(R.id.ball) != null).forEach(balls::add);
        return balls;
    }

    /**
     * Builds a minimal ServiceInfo from the component, with an ApplicationInfo carrying the same
     * package name, for registration with the shadow package manager.
     */
    private static ServiceInfo serviceInfo(ComponentName name) {
        ServiceInfo info = new ServiceInfo();
        info.packageName = name.getPackageName();
        info.name = name.getClassName();
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = name.getPackageName();
        return info;
    }
}
