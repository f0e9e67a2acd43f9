/*
 * Handles the poll-install-status broadcast. Once the action, the frequency cap and the batch id
 * all pass, it copies the batch id into a new explicit intent and starts PollStatusService with
 * it.
 */
package com.applovin.oem.am.android.external;

import android.content.Context;
import android.content.Intent;

import com.applovin.oem.am.android.PollStatusService;

@Deprecated
public class PollStatusBroadcastReceiver extends Hilt_PollStatusBroadcastReceiver {
    private static final int MAX_INVOCATIONS = 10000;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // The checks run left to right and stop at the first failure. A wrong action never reaches
        // the frequency capper, and a capped call never inspects the extras.
        if (isInvalidAction(intent, "com.applovin.am.intent.action.POLL_INSTALL_STATUS") || isFrequencyCapped(intent, 10000) || isMissingRequiredStringExtras(intent, "com.applovin.am.intent.extra.batch_id")) {
            return;
        }
        Intent pollStatusServiceIntent = new Intent(context, PollStatusService.class);
        pollStatusServiceIntent.putExtra("com.applovin.am.intent.extra.batch_id", intent.getStringExtra("com.applovin.am.intent.extra.batch_id"));
        pollStatusServiceIntent.addFlags(32);
        context.startService(pollStatusServiceIntent);
    }
}
