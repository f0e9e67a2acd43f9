/*
 * Injects WidgetAndNotificationAdDetailActivity when its Context becomes available, via a listener
 * added in the constructor. inject uses the component from the generatedComponent inherited from
 * WebBaseActivity.
 */
package com.applovin.oem.am.ui.ads;

import android.content.Context;

import com.applovin.array.common.web.WebBaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_WidgetAndNotificationAdDetailActivity extends WebBaseActivity {
    private boolean injected = false;

    public Hilt_WidgetAndNotificationAdDetailActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WidgetAndNotificationAdDetailActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Overrides WebBaseActivity's inject; only the first call injects, so a second caller
        // finds the flag set and returns.
        if (!injected) {
            injected = true;
            ((WidgetAndNotificationAdDetailActivity_GeneratedInjector) generatedComponent()).injectWidgetAndNotificationAdDetailActivity((WidgetAndNotificationAdDetailActivity) this);
        }
    }
}
