/*
 * WorkManager job that dismisses the grouped open-apps notification through the shared
 * GroupedOpenAppsNotifyManager and reports success once that call returns; it takes no injected
 * dependencies.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class GroupedCloseOpenAppsNotifyWorker extends Worker {
    public GroupedCloseOpenAppsNotifyWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // dismiss notification
        GroupedOpenAppsNotifyManager.getInstance().closeNotification();
        return Result.success();
    }
}
