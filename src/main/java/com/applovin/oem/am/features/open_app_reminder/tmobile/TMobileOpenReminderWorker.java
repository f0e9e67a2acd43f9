/*
 * Runs the reminder check as a background job: doWork logs the call, hands off to the manager's
 * static instance, and reports success.
 */
package com.applovin.oem.am.features.open_app_reminder.tmobile;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.applovin.array.common.logger.Logger;

public class TMobileOpenReminderWorker extends Worker {
    public Logger logger;

    public TMobileOpenReminderWorker(Context context, WorkerParameters workerParameters, Logger logger) {
        super(context, workerParameters);
        this.logger = logger;
    }

    @Override // androidx.work.Worker
    public ListenableWorker.Result doWork() {
        this.logger.d(getClass().getSimpleName() + " : doWork() called");
        // Success is returned whatever happens inside, because the method returns nothing and
        // handles I/O failures itself, so no retry is requested.
        TMobileOpenAppReminderManager.getInstance().sendOpenAppReminder();
        return new ListenableWorker.Result.Success();
    }
}
