/*
 * Periodic background job that triggers one notification-ad fetch through the shared manager on
 * each run. It always reports success, so polling keeps its schedule whatever the fetch does.
 */
package com.applovin.oem.am.notification.ads;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class FetchNotificationAdsWork extends Worker {

    public FetchNotificationAdsWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        // With all-null arguments this returns null until the manager has been created elsewhere
        // with real dependencies, and the fetch is then skipped.
        NotificationAdsManager manager = NotificationAdsManager.getInstance(getApplicationContext(),
                null, null, null, null);

        if (manager != null) {
            manager.fetchNotificationAds();
        }

        return Result.success();
    }
}
