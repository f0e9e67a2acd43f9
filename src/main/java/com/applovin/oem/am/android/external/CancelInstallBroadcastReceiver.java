/*
 * Forwards a CANCEL_INSTALL broadcast to CancelInstallService, copying the batch id and package
 * name extras onto the service intent. The base class's onReceive runs first, and its
 * isInvalidAction and isMissingRequiredStringExtras decide whether the broadcast is dropped.
 */
package com.applovin.oem.am.android.external;

import android.content.Context;
import android.content.Intent;

import com.applovin.oem.am.android.CancelInstallService;

public class CancelInstallBroadcastReceiver extends Hilt_CancelInstallBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        logger.d("onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
        if (isInvalidAction(intent, "com.applovin.am.intent.action.CANCEL_INSTALL")) {
            return;
        }

        // Because of the &&, the broadcast is dropped only when both extras are reported missing.
        // If one is present, the service still starts, and the absent extra is forwarded as null.
        if (isMissingRequiredStringExtras(intent, "com.applovin.am.intent.extra.package_name") && isMissingRequiredStringExtras(intent, "com.applovin.am.intent.extra.batch_id")) {
            return;
        }
        Intent serviceIntent = new Intent(context, CancelInstallService.class);
        serviceIntent.putExtra("com.applovin.am.intent.extra.batch_id", intent.getStringExtra("com.applovin.am.intent.extra.batch_id"));
        serviceIntent.putExtra("com.applovin.am.intent.extra.package_name", intent.getStringExtra("com.applovin.am.intent.extra.package_name"));
        // FLAG_INCLUDE_STOPPED_PACKAGES is added to the service intent, and startService is called
        // on the receiver's context.
        serviceIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        context.startService(serviceIntent);
    }
}
