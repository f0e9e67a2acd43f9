/*
 * Gives exported receivers three guard checks. Each one logs a warning through the injected logger
 * and returns true when the broadcast should be dropped. Subclasses call them at the start of
 * onReceive, so logger and frequencyCapper must already be set by the injector.
 */
package com.applovin.oem.am.android.external;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.text.TextUtils;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.ReceiverFrequencyCapper;

public abstract class PublicBroadcastReceiverBase extends BroadcastReceiver {
    public ReceiverFrequencyCapper frequencyCapper;
    public Logger logger;

    public boolean isFrequencyCapped(Intent intent, int maxInvocations) {
        if (!this.frequencyCapper.isCapped(intent, maxInvocations)) {
            return false;
        }
        this.logger.w(new StringBuilder("Action '").append(intent.getAction()).append("' is frequency capped").toString());
        return true;
    }

    /**
     * A null action also counts as invalid, because equals on the expected string returns false
     * for null.
     */
    public boolean isInvalidAction(Intent intent, String sExpectedAction) {
        String sActualAction = intent.getAction();
        if (sExpectedAction.equals(sActualAction)) {
            return false;
        }
        this.logger.w("Action '" + sActualAction + "' is not supported");
        return true;
    }

    /**
     * Stops at the first extra that is absent or empty and names only that one in the log. With no
     * names given, it returns false.
     */
    public boolean isMissingRequiredStringExtras(Intent intent, String... extraNames) {
        for (String extraName : extraNames) {
            if (TextUtils.isEmpty(intent.getStringExtra(extraName))) {
                Logger logger = this.logger;
                logger.w("Missing extra '" + extraName + "'");
                return true;
            }
        }
        return false;
    }
}
