/*
 * Sends UNINSTALL_STATUS_UPDATE broadcasts, limited to this app's own package, that carry a batch
 * id, a package name and the status as text. The context and logger are public fields filled by
 * injection and must be set before broadcastUpdate runs.
 */
package com.applovin.oem.am.android.utils;

import android.content.Context;
import android.content.Intent;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.utils.RunOnMainThread;
import com.applovin.oem.am.services.uninstall.UninstallStatus;

/**
 * Broadcasts uninstall updates
 */
public class UninstallLifecycleBroadcaster {
    public Context context;
    public Logger logger;

    public void broadcastUpdate(String batchId, String packageName, UninstallStatus status) {
        // The log and broadcast run inside the lambda given to RunOnMainThread.run, so context and
        // logger are read when that lambda executes. status.toString() there needs a non-null
        // status.
        RunOnMainThread.run(() -> {
            logger.d("Broadcasting uninstall update of '" + packageName + "': " + status + "...");
            Intent i = new Intent();
            i.setAction("com.applovin.am.intent.action.UNINSTALL_STATUS_UPDATE");
            i.setPackage(context.getPackageName());
            i.putExtra("com.applovin.am.intent.extra.batch_id", batchId);
            i.putExtra("com.applovin.am.intent.extra.package_name", packageName);
            i.putExtra("com.applovin.am.intent.extra.uninstall.status", status.toString());
            context.sendBroadcast(i);
        });
    }
}
