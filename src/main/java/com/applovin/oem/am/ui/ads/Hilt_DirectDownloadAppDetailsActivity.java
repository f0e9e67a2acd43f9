/*
 * Injects DirectDownloadAppDetailsActivity once its Context is available, through a listener
 * registered in the constructor. inject uses the component from generatedComponent, which this
 * class inherits from WebBaseActivity.
 */
package com.applovin.oem.am.ui.ads;

import android.content.Context;

import com.applovin.array.common.web.WebBaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

abstract class Hilt_DirectDownloadAppDetailsActivity extends WebBaseActivity {
    private boolean injected = false;

    public Hilt_DirectDownloadAppDetailsActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_DirectDownloadAppDetailsActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // Overrides WebBaseActivity's inject; the flag limits injection to one run, whichever
        // caller gets here first.
        if (!injected) {
            injected = true;
            ((DirectDownloadAppDetailsActivity_GeneratedInjector) generatedComponent()).injectDirectDownloadAppDetailsActivity((DirectDownloadAppDetailsActivity) this);
        }
    }
}
