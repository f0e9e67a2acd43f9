package com.applovin.oem.am.notification.reminder.grouped;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import w0.c_2;

/**
 * Builds this worker from the runtime context and parameters; the _Impl class supplies the logger.
 */
public interface GroupedCheckOpenAppsNotifyWorker_AssistedFactory extends c_2 {
  @Override
  ListenableWorker create(Context context,
      WorkerParameters params);
}
