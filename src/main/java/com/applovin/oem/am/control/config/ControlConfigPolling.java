/*
 * Schedules periodic background refreshes of the control configuration with WorkManager. start
 * builds a PeriodicWorkRequest for ControlConfigPollingWorker whose period comes from the poll
 * interval held by ConfigManager, requires a network connection and charging, and enqueues it
 * under one unique name. KEEP means calling start again leaves an already scheduled job as it is.
 */
package com.applovin.oem.am.control.config;

import android.content.Context;

import com.applovin.array.common.logger.Logger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;

import androidx.work.impl.WorkManagerImpl;

public class ControlConfigPolling {
    public Context context;
    public Logger logger;
    public ControlConfigManager configManager;

    private static final ScheduledExecutorService scheduledWork = Executors.newSingleThreadScheduledExecutor();
    /**
     * Unique work name, so only one polling job exists however many times start is called.
     */
    public static final String CONTROL_CONFIG_POLLING_WORK_ID = "com.applovin.oem.am.control.config.ControlConfigPollingWorker";

    public void start() {
        // Read once and treated as seconds. WorkManager raises periods below its minimum of
        // fifteen minutes to that minimum.
        int pollInterval = configManager.manager.pollInterval;
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(true)
                .build();
        PeriodicWorkRequest pollingWork = new PeriodicWorkRequest.Builder(ControlConfigPollingWorker.class, pollInterval, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build();
        // With KEEP, a changed poll interval has no effect while the existing job with this name
        // is still scheduled.
        WorkManagerImpl
                .getInstance(context)
                .enqueueUniquePeriodicWork(
                        CONTROL_CONFIG_POLLING_WORK_ID, ExistingPeriodicWorkPolicy.KEEP,
                        pollingWork);
    }

}
