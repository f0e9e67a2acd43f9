/*
 * Creates reminder workers from the runtime context and WorkerParameters, plus a logger taken from
 * the stored provider at creation time.
 */
package com.applovin.oem.am.features.open_app_reminder.tmobile;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.applovin.array.common.logger.Logger;
import javax.inject.Provider;


public final class TMobileOpenReminderWorker_Factory {
    private final Provider<Logger> loggerProvider;

    public TMobileOpenReminderWorker_Factory(Provider<Logger> loggerProvider) {
        this.loggerProvider = loggerProvider;
    }

    public static TMobileOpenReminderWorker_Factory create(Provider<Logger> loggerProvider) {
        return new TMobileOpenReminderWorker_Factory(loggerProvider);
    }

    /**
     * Takes all three constructor arguments directly.
     */
    public static TMobileOpenReminderWorker newInstance(Context context, WorkerParameters workerParameters, Logger logger) {
        return new TMobileOpenReminderWorker(context, workerParameters, logger);
    }

    /**
     * Queries the logger provider once per worker created.
     */
    public TMobileOpenReminderWorker get(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters, this.loggerProvider.get());
    }
}
