/*
 * Listens for broadcasts and, only when the action matches the constant below, asks the injected
 * SilentInstallManager to start a silent install.
 */
package com.applovin.oem.am.features.silent_install.receiver;

import android.content.Context;
import android.content.Intent;

import com.applovin.array.common.ALog;
import com.applovin.oem.am.features.silent_install.SilentInstallManager;

public class SilentInstallReceiver extends Hilt_SilentInstallReceiver {
    private static final String SILENT_INSTALL_ACTION = "com.applovin.array.apphub.intent.action.SilentInstall";

    public SilentInstallManager silentInstallManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // This must run first: it injects silentInstallManager, which would otherwise be null on
        // the call below.
        super.onReceive(context, intent);
        ALog.d(getClass().getSimpleName(), " : onReceive() called with: context = [" + context + "], intent = [" + intent.getAction() + "]");
        // Calling equals on the constant means a broadcast with a null action is simply ignored
        // instead of throwing.
        if (SILENT_INSTALL_ACTION.equals(intent.getAction())) {
            silentInstallManager.startSilentInstall(true);
        }
    }
}
