/*
 * A pass-through screen that switches on the home-category discovery component and then starts it
 * as a MAIN/HOME intent. It forwards the caller's source, notification id and persistent-reminder
 * flag, and finishes itself at once.
 */
package com.applovin.oem.discovery.oobe;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.oem.discovery.R;

public class BlankDiscoveryActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discovery_blank);
        // The component is enabled before the intent is built and started, so the intent can
        // resolve to it.
        HomeDiscoveryActivity.enableHomeDiscoveryActivity(getApplication());
        Intent intent = new Intent(getApplication(), HomeDiscoveryActivity.class);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setAction(Intent.ACTION_MAIN);
        intent.putExtra("com.applovin.discovery.intent.extra.discovery.from", getIntent().getStringExtra("com.applovin.discovery.intent.extra.discovery.from"));
        // -1 is forwarded when the caller sent no id; the target cancels a notification only for
        // ids above zero.
        intent.putExtra("com.applovin.discovery.intent.extra.notification.id", getIntent().getIntExtra("com.applovin.discovery.intent.extra.notification.id", -1));
        intent.putExtra("com.applovin.am.intent.extra.reminder.notification.persistent", getIntent().getBooleanExtra("com.applovin.am.intent.extra.reminder.notification.persistent", false));
        startActivity(intent);
        finish();
    }
}
