/*
 * Broadcast receiver that, after the base class's onReceive, only logs the context and intent it
 * received.
 */
package com.applovin.oem.am.android.external;

import android.content.Context;
import android.content.Intent;

import com.applovin.array.common.logger.Logger;

public class BootRegBroadcastReceiver extends Hilt_BootRegBroadcastReceiver {

    public static final String ACTION_APPHUB_COMPLETED = "bootreg.intent.action.completed";
    public static final String ACTION_APPHUB_START = "bootreg.intent.action.start_up";

    public Logger logger;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        logger.d(getClass().getSimpleName() + " : onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
    }
}
