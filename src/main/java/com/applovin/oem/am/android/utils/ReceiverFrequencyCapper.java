package com.applovin.oem.am.android.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.applovin.array.common.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class to frequency cap receiver (e.g. {@link BroadcastReceiver#onReceive(Context, Intent)})
 */
public class ReceiverFrequencyCapper {

    private static final long INVOCATION_COOLDOWN_MILLIS = 1000; // receivers will be throttled at 1s intervals

    private final Map<String, Integer> invocationsPerAction = new HashMap<>();
    private final Map<String, Long> lastInvocationTsPerAction = new HashMap<>();
    public Logger logger;

    /**
     * Returns true of the receiver must no longer be called, else false
     *
     * @param intent         The invoking intent
     * @param maxInvocations Maximum number of invocations allowed
     */
    public boolean isCapped(Intent intent, int maxInvocations) {
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) { // instead of throwing we just warn
            logger.w("Frequency capping empty action");
            // An empty or null action is always capped.
            return true;
        }
        // check invocations
        Integer invocations = invocationsPerAction.get(action);
        if (invocations == null) {
            invocations = 0;
        }
        if (invocations >= maxInvocations) {
            logger.w("Frequency capping called too much: '" + action + "' called " + invocations +
                    " times (over " + maxInvocations +")");
            return true;
        }
        invocationsPerAction.put(action, invocations + 1);

        // check cooldown interval between 2 invocations using the same action
        Long lastInvocationTs = lastInvocationTsPerAction.get(action);
        long currentTs = System.currentTimeMillis();
        // With no earlier call the delta is the full current time, so the first call always passes
        // the cooldown.
        long delta = currentTs - ((lastInvocationTs == null) ? 0 : lastInvocationTs);
        if (delta < INVOCATION_COOLDOWN_MILLIS) {
            logger.w("Frequency capping too frequently called: '" + action +
                    "' invoked " + delta + "ms ago");
            return true;
        }
        lastInvocationTsPerAction.put(action, currentTs);
        return false;
    }
}
