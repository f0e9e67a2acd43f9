/*
 * Handles the log-replay broadcast. If the action matches and the frequency capper allows it, it
 * calls InternalFileLoggerUtils.replayAllToAndroidLogger with the context.
 */
package com.applovin.oem.am.android.external;

import android.content.Context;
import android.content.Intent;

import com.applovin.array.common.logger.InternalFileLoggerUtils;

@Deprecated
public class TriggerLogReplayBroadcastReceiver extends Hilt_TriggerLogReplayBroadcastReceiver {
    private static final int MAX_INVOCATIONS = 10;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The cap of 10 equals MAX_INVOCATIONS.
        if (isInvalidAction(intent, "com.applovin.am.intent.action.TRIGGER_LOG_REPLAY") || isFrequencyCapped(intent, 10)) {
            return;
        }
        InternalFileLoggerUtils.replayAllToAndroidLogger(context);
    }
}
