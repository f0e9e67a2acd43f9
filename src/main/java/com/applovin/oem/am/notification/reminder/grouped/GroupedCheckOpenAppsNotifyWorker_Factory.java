/*
 * Builds check workers: get combines the run-time Context and WorkerParameters with a Logger from
 * the provider, and newInstance calls the constructor directly.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.applovin.array.common.logger.Logger;
import javax.inject.Provider;


public final class GroupedCheckOpenAppsNotifyWorker_Factory {
  private final Provider<Logger> loggerProvider;

  public GroupedCheckOpenAppsNotifyWorker_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public GroupedCheckOpenAppsNotifyWorker get(Context context, WorkerParameters parameters) {
    // loggerProvider.get() runs once per worker, so whether workers share one Logger depends on
    // how that provider is bound.
    return newInstance(context, parameters, loggerProvider.get());
  }

  public static GroupedCheckOpenAppsNotifyWorker_Factory create(Provider<Logger> loggerProvider) {
    return new GroupedCheckOpenAppsNotifyWorker_Factory(loggerProvider);
  }

  public static GroupedCheckOpenAppsNotifyWorker newInstance(Context context,
      WorkerParameters workerParams, Logger logger) {
    return new GroupedCheckOpenAppsNotifyWorker(context, workerParams, logger);
  }
}
