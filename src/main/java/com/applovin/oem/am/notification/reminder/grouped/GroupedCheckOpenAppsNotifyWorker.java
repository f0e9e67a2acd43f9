/*
 * WorkManager job that logs each run and asks the shared GroupedOpenAppsNotifyManager to recheck
 * its data and refresh the grouped notification; its Logger comes in through the constructor.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.applovin.array.common.logger.Logger;

public class GroupedCheckOpenAppsNotifyWorker extends Worker {

    private Logger logger;

    public GroupedCheckOpenAppsNotifyWorker(Context context, WorkerParameters workerParams, Logger logger) {
        super(context, workerParams);
        this.logger = logger;
    }

    @Override
    public Result doWork() {
        logger.d(getClass().getSimpleName() + " : doWork() called");
        GroupedOpenAppsNotifyManager.getInstance().checkDataAndNotify();
        // Success is reported once checkDataAndNotify returns, so WorkManager never schedules a
        // retry for a run that completes.
        return Result.success();
    }
}
