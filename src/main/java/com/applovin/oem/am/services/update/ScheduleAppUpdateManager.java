/*
 * Schedules background update jobs through WorkManager. Each start method first checks
 * UpdateConditionChecker and then enqueues a one-time worker that needs an unmetered network and a
 * charging device. Each job is enqueued under a fixed unique name, so a new request replaces the
 * pending one. Only third-party app updates also check the user preference from
 * PreferencesSettingManager. The fields are filled by injection before either method can run.
 */
package com.applovin.oem.am.services.update;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.services.update.utils.UpdateConditionChecker;
import com.applovin.oem.am.services.update.workers.ScheduleAppUpdateWorker;
import com.applovin.oem.am.services.update.workers.ScheduleSelfUpdateWorker;

public class ScheduleAppUpdateManager{
    /**
     * The unique work names are what make later requests replace pending ones; each kind of update
     * uses its own name, so the two jobs never cancel each other.
     */
    public static final String SCHEDULE_APP_UPDATE_WORKER = "scheduleAppUpdateWorker";
    public static final String SCHEDULE_SELF_UPDATE_WORKER = "scheduleSelfUpdateWorker";
    public Context context;
    public Logger logger;
    public UpdateConditionChecker updateConditionChecker;
    public PreferencesSettingManager preferencesSettingManager;

    public void start3rdAppUpdate() {
        // The user setting is checked first, so when app updates are turned off the condition
        // checker is never consulted and nothing is enqueued.
        if (!preferencesSettingManager.isAppUpdateEnable()) {
            logger.w(getClass().getSimpleName() +
                    " : start3rdAppUpdate() called isUpdateConditionEnable = false, " +
                    "User DISABLE_APP_UPDATE = true");
            return;
        }

        if (updateConditionChecker.isUpdateConditionEnable(context)) {
            logger.d(getClass().getSimpleName() +
                    " : start3rdAppUpdate() called isUpdateConditionEnable = true");

            //提交WorkManager，后台调度下载application
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresCharging(true)
                    .build();

            // The worker runs only when both constraints hold, so on a metered network or without
            // charging the request waits in WorkManager.
            OneTimeWorkRequest scheduleAppUpdateWorker =
                    new OneTimeWorkRequest.Builder(ScheduleAppUpdateWorker.class)
                            .setConstraints(constraints)
                            .build();

            // REPLACE cancels any pending or running work with this name before adding the new
            // request, so calling this method repeatedly leaves only one app-update job.
            WorkManagerImpl.getInstance(context).enqueueUniqueWork(
                    SCHEDULE_APP_UPDATE_WORKER, ExistingWorkPolicy.REPLACE, scheduleAppUpdateWorker);

        } else {
            logger.w(getClass().getSimpleName() +
                    " : start3rdAppUpdate() called isUpdateConditionEnable = false");
        }
    }

    /**
     * Unlike the third-party path, self update ignores the user's app-update preference and
     * depends only on the update conditions.
     */
    public void startSelfUpdate() {
        if (updateConditionChecker.isUpdateConditionEnable(context)) {
            logger.d(getClass().getSimpleName() +
                    " : startSelfUpdate() called isUpdateConditionEnable = true");

            //提交WorkManager，后台调度下载selfApplication
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .setRequiresCharging(true)
                    .build();

            OneTimeWorkRequest scheduleSelfUpdateWorker =
                    new OneTimeWorkRequest.Builder(ScheduleSelfUpdateWorker.class)
                            .setConstraints(constraints)
                            .build();

            // Uses its own unique name with REPLACE, so it replaces only an earlier self-update
            // request and leaves the app-update job alone.
            WorkManagerImpl.getInstance(context).enqueueUniqueWork(
                    SCHEDULE_SELF_UPDATE_WORKER, ExistingWorkPolicy.REPLACE, scheduleSelfUpdateWorker);
        } else {
            logger.w(getClass().getSimpleName() +
                    " : startSelfUpdate() called isUpdateConditionEnable = false");
        }
    }
}
