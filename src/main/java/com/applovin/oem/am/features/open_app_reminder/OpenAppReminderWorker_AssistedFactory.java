/*
 * Hilt worker factory contract: given only WorkManager's context and parameters, return the
 * open-app reminder worker.
 */
package com.applovin.oem.am.features.open_app_reminder;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface OpenAppReminderWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters workerParams);
}
