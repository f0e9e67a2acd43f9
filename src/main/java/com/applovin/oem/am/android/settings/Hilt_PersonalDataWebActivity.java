/*
 * Injects PersonalDataWebActivity's dependencies once, when the activity's context becomes
 * available, by casting the component from the inherited generatedComponent to
 * PersonalDataWebActivity_GeneratedInjector.
 */
package com.applovin.oem.am.android.settings;

import android.content.Context;

import com.applovin.array.common.web.WebBaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_PersonalDataWebActivity extends WebBaseActivity {
    private boolean injected;

    public Hilt_PersonalDataWebActivity() {
        this.injected = false;
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PersonalDataWebActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag limits injection to the first call; later calls return without touching the
        // fields.
        if (!this.injected) {
            this.injected = true;
            ((PersonalDataWebActivity_GeneratedInjector) generatedComponent()).injectPersonalDataWebActivity((PersonalDataWebActivity) this);
        }
    }
}
