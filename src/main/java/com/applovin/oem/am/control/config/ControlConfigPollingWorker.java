/*
 * Runs once for each periodic WorkManager job scheduled by ControlConfigPolling and asks
 * ControlConfigManager to refresh the configuration.
 */
package com.applovin.oem.am.control.config;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.applovin.array.common.logger.Logger;

public class ControlConfigPollingWorker extends Worker {
    public final Logger logger;
    public final ControlConfigManager configManager;

    public ControlConfigPollingWorker(@NonNull Context context, @NonNull WorkerParameters params, Logger logger, ControlConfigManager configManager) {
        super(context, params);
        this.logger = logger;
        this.configManager = configManager;
    }

    @NonNull
    @Override
    public Result doWork() {
        logger.d(getClass().getSimpleName() + " : doWork() called: [thread = " + Thread.currentThread() + "]");
        // loadConfig returns once the fetch has been handed off, so success is reported before the
        // network result is known, and a failed fetch never causes a WorkManager retry.
        configManager.loadConfig();
        return Result.success();
    }
}
