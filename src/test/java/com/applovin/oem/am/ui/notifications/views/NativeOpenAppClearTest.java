/*
 * Robolectric test of the open-app activity. For a package with a registered launcher activity, it
 * starts that activity and finishes. For a package with none, it starts nothing and still
 * finishes.
 */
package com.applovin.oem.am.ui.notifications.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.test.core.app.ApplicationProvider;

import com.applovin.array.apphub.App;
import com.applovin.array.apphub.DeviceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeOpenAppClearTest {

    @Test
    public void opensTheAppAndClosesAndOnlyClosesForAnAppThatCannotOpen() {
        App app = ApplicationProvider.getApplicationContext();
        DeviceHost.install("com.example.game");
        ComponentName main = new ComponentName("com.example.game", "com.example.game.Main");
        // Registering a MAIN/LAUNCHER filter for the component lets the package manager resolve a
        // launch intent for the package.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main,
                new IntentFilter(Intent.ACTION_MAIN) {{ addCategory(Intent.CATEGORY_LAUNCHER); }});

        Intent open = new Intent(app, NativeOpenAppClearActivity.class)
                .putExtra("com.applovin.am.intent.extra.open.app.package.name", "com.example.game");
        // Only create() runs, so both the launch and the finish happen there.
        Activity trampoline = Robolectric.buildActivity(NativeOpenAppClearActivity.class, open).create().get();
        assertEquals(main, shadowOf(trampoline).getNextStartedActivity().getComponent());
        assertTrue(trampoline.isFinishing());

        // No launcher is registered for this package, so nothing is started, yet the activity
        // still finishes.
        open.putExtra("com.applovin.am.intent.extra.open.app.package.name", "com.example.removed");
        trampoline = Robolectric.buildActivity(NativeOpenAppClearActivity.class, open).create().get();
        assertNull(shadowOf(trampoline).getNextStartedActivity());
        assertTrue(trampoline.isFinishing());
    }
}
