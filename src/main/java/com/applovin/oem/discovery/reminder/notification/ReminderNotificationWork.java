/*
 * WorkManager job that checkAndScheduleOOBEReminder enqueues once per interval. It looks up the
 * shared provider through DiscoveryContext and runs reminderNotificationWork, which applies the
 * completed mark, the frequency cap and uiType. It always reports success, so WorkManager never
 * retries it.
 */
package com.applovin.oem.discovery.reminder.notification;

import android.app.Application;
import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.applovin.oem.discovery.DiscoveryContext;

public class ReminderNotificationWork extends Worker {

    public ReminderNotificationWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        ReminderNotificationProvider reminderNotificationProvider = DiscoveryContext.getInstance((Application) getApplicationContext()).getReminderNotificationProvider();
        reminderNotificationProvider.reminderNotificationWork();
        return new Result.Success();
    }
}
