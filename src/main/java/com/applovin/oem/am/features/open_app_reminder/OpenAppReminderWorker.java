/*
 * WorkManager worker that starts one reminder check on the manager each time it runs; scheduled
 * jobs in OpenAppReminderManager enqueue it.
 */
package com.applovin.oem.am.features.open_app_reminder;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.applovin.array.common.logger.Logger;

public class OpenAppReminderWorker extends Worker {

    private OpenAppReminderManager openAppReminderManager;
    private Logger logger;

    /**
     * The manager and logger come through the assisted factory alongside WorkManager's context and
     * parameters.
     */
    public OpenAppReminderWorker(Context context, WorkerParameters workerParams, OpenAppReminderManager openAppReminderManager, Logger logger) {
        super(context, workerParams);
        this.openAppReminderManager = openAppReminderManager;
        this.logger = logger;
    }

    @Override
    public ListenableWorker.Result doWork() {
        logger.d(getClass().getSimpleName() + " : doWork() called");
        openAppReminderManager.scheduleOpenAppNotification();
        return ListenableWorker.Result.success();
    }
}
