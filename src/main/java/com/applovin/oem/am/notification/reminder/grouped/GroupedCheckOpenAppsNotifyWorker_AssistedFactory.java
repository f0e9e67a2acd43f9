/*
 * Assisted factory contract for the check worker: WorkManager supplies Context and
 * WorkerParameters, and the implementation adds the Logger.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.hilt.work.WorkerAssistedFactory;


public interface GroupedCheckOpenAppsNotifyWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context,
      WorkerParameters params);
}
