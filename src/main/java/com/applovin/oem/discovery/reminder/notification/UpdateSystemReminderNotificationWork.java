/*
 * WorkManager job enqueued by checkAndScheduleAfterSystemUpdate for each interval and by
 * sendSystemUpdateNotificationImmediately for the initial delay. It runs the provider's
 * systemUpdateScheduledWork and always returns success, so skipped reminders are never retried.
 */
package com.applovin.oem.discovery.reminder.notification;

import android.app.Application;
import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.applovin.oem.discovery.DiscoveryContext;

public class UpdateSystemReminderNotificationWork extends Worker {

    public UpdateSystemReminderNotificationWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        ReminderNotificationProvider reminderNotificationProvider = DiscoveryContext.getInstance((Application) getApplicationContext()).getReminderNotificationProvider();
        reminderNotificationProvider.systemUpdateScheduledWork();
        return new Result.Success();
    }
}
