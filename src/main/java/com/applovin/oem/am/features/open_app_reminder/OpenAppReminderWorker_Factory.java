/*
 * Builds OpenAppReminderWorker instances, mixing two sources of arguments: the context and
 * WorkerParameters arrive with each creation call, while the manager and logger come from
 * providers the factory keeps for its lifetime.
 */
package com.applovin.oem.am.features.open_app_reminder;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.applovin.array.common.logger.Logger;
import javax.inject.Provider;


public final class OpenAppReminderWorker_Factory {
    private final Provider<Logger> loggerProvider;
    private final Provider<OpenAppReminderManager> openAppReminderManagerProvider;

    public OpenAppReminderWorker_Factory(Provider<OpenAppReminderManager> openAppReminderManagerProvider, Provider<Logger> loggerProvider) {
        this.openAppReminderManagerProvider = openAppReminderManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    public static OpenAppReminderWorker_Factory create(Provider<OpenAppReminderManager> openAppReminderManagerProvider, Provider<Logger> loggerProvider) {
        return new OpenAppReminderWorker_Factory(openAppReminderManagerProvider, loggerProvider);
    }

    /**
     * Takes all four dependencies directly; get() routes through this method after resolving the
     * two providers.
     */
    public static OpenAppReminderWorker newInstance(Context context, WorkerParameters workerParameters, OpenAppReminderManager openAppReminderManager, Logger logger) {
        return new OpenAppReminderWorker(context, workerParameters, openAppReminderManager, logger);
    }

    /**
     * Calls each provider once per worker, so whether workers share one manager or logger depends
     * on how those providers are scoped.
     */
    public OpenAppReminderWorker get(Context context, WorkerParameters workerParameters) {
        return newInstance(context, workerParameters, this.openAppReminderManagerProvider.get(), this.loggerProvider.get());
    }
}
