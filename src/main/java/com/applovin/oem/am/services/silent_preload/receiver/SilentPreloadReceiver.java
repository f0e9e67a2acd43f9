/*
 * Handles incoming broadcasts and starts a silent preload through the injected manager, but only
 * for the silent preload action; every other action is ignored.
 */
package com.applovin.oem.am.services.silent_preload.receiver;

import android.content.Context;
import android.content.Intent;

import com.applovin.oem.am.services.silent_preload.SilentPreloadManager;

public class SilentPreloadReceiver extends Hilt_SilentPreloadReceiver {
    private static final String SILENT_PRELOAD_ACTION = "com.applovin.array.apphub.intent.action.SilentPreload";

    public SilentPreloadManager silentPreloadManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run first, because it performs the injection; without it, silentPreloadManager is
        // still null.
        super.onReceive(context, intent);
        final String action = intent.getAction();
        // The constant comes first, so a null action gives false instead of an exception.
        if (SILENT_PRELOAD_ACTION.equals(action)) {
            silentPreloadManager.startSilentPreload(true);
        }
    }
}
