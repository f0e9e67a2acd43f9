package com.applovin.oem.am.android.external;

import android.content.Context;
import android.content.Intent;

import com.applovin.array.sdk.track.AppTrackingEvents;
import com.applovin.oem.am.tracking.Tracking;

import javax.inject.Inject;

/**
 * Receives the tap on an install-failure notification (storage or unknown error) and tracks it.
 */
public class NotificationActionBroadcastReceiver extends Hilt_NotificationActionBroadcastReceiver {

    @Inject
    public Tracking tracking;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The Hilt base injects logger and tracking here, so this call must come first.
        super.onReceive(context, intent);
        logger.d("onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
        if (isInvalidAction(intent, "com.applovin.am.intent.action.CLICK_NOTIFICATION")) {
            return;
        }
        tracking.track(AppTrackingEvents.am_install_failure_notification_clicked);
    }
}
