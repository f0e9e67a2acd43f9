/*
 * Trampoline activity that launches an installed app by package name and records the open through
 * Tracking. It then finishes and removes its own task, whichever path it took.
 */
package com.applovin.oem.am.ui.notifications.views;

import android.content.Intent;
import android.os.Bundle;

import com.applovin.oem.am.tracking.Tracking;

public class NativeOpenAppClearActivity extends Hilt_NativeOpenAppClearActivity {
    /**
     * Set by injection when the context becomes available at the start of onCreate, so it is ready
     * before the body below uses it.
     */
    public Tracking tracking;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().clearFlags(2);
        String packageName = getIntent().getStringExtra("com.applovin.am.intent.extra.open.app.package.name");
        if (packageName != null) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
            // The package may have been removed or may have no launcher activity
            if (intent != null) {
                intent.setFlags(0x10000000);
                startActivity(intent);
                tracking.trackPackageOpened(packageName, "click", null, "click_open_app_notification");
            }
        }
        // Runs on every path, including a missing extra or an unlaunchable package, so the
        // activity does not linger in recents.
        finishAndRemoveTask();
    }
}
