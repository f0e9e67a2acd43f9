/*
 * Reacts to locale-change broadcasts by reading the first configured locale. When that locale
 * differs from the one this instance last handled, it asks ControlConfigManager to refetch configs
 * from the server and only logs the result.
 */
package com.applovin.oem.am.android.external;

import android.content.Context;
import android.content.Intent;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.Config;
import com.applovin.oem.am.control.config.ControlConfigManager;

public class LocalChangeBroadcastReceiver extends Hilt_LocalChangeBroadcastReceiver {

    public ControlConfigManager configManager;

    public Logger logger;

    /**
     * The last locale this instance handled; it starts null, so the first readable locale always
     * triggers a fetch.
     */
    private String local = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (intent == null || !Intent.ACTION_LOCALE_CHANGED.equals(intent.getAction())) {
            return;
        }

        String newLocal = null;
        try {
            // Gives a value such as en_US; any exception here leaves newLocal null, and the check
            // below then stops processing.
            newLocal = context.getResources().getConfiguration().getLocales().get(0).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        logger.d(getClass().getSimpleName() + " : onReceive() called with: newLocal = [" + newLocal +
                "], intent = [" + intent + "]");
        if (newLocal == null || newLocal.equals(local)) {
            return;
        }

        // Recorded before the fetch, so the same locale arriving again is skipped even if this
        // fetch fails.
        local = newLocal;
        // Both callbacks only log; a failure is neither retried nor undoes the locale recorded
        // above.
        configManager.fetchConfigsFromServer(new ControlConfigManager.FetchConfigCallback() {
            @Override
            public void onFailure(String errorMessage) {
                logger.d(getClass().getSimpleName() + " : onFailure() called with: errorMessage = [" + errorMessage + "]");
            }

            @Override
            public void onSuccess(Config config) {
                logger.d(getClass().getSimpleName() + " : onSuccess() called with: config = [" + config + "]");
            }
        });
    }
}
