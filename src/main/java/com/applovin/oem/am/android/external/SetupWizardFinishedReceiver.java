/*
 * Receives the setup-wizard-finished broadcast and only writes a debug log of the context and the
 * intent. super.onReceive runs first so that the injected logger is set.
 */
package com.applovin.oem.am.android.external;

import android.content.Context;
import android.content.Intent;

import com.applovin.array.common.logger.Logger;

public class SetupWizardFinishedReceiver extends Hilt_SetupWizardFinishedReceiver {
    public Logger logger;

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        this.logger.d(getClass().getSimpleName() + " : onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
    }
}
