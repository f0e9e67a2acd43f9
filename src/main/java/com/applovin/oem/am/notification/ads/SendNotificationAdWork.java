/*
 * One-time job that runs after an ad's delay. It reads the ad JSON that scheduleAd placed in its
 * input and hands it to the manager, which posts the notification on its own queue.
 */
package com.applovin.oem.am.notification.ads;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class SendNotificationAdWork extends Worker {

    public SendNotificationAdWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        Object adInfo = getInputData().getKeyValueMap().get("com.applovin.am.notification.ad.info");
        // A missing or non-string value becomes null, which sendNotification ignores.
        String notificationAdString = adInfo instanceof String ? (String) adInfo : null;

        NotificationAdsManager manager = NotificationAdsManager.getInstance(getApplicationContext(),
                null, null, null, null);

        if (manager != null) {
            manager.sendNotification(notificationAdString);
        }

        return Result.success();
    }
}
