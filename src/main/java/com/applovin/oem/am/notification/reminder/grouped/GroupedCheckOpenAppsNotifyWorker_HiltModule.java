package com.applovin.oem.am.notification.reminder.grouped;

import androidx.work.ListenableWorker;

import w0.c_2;

/**
 * Binds the assisted factory as the worker factory used for this worker type.
 */
public interface GroupedCheckOpenAppsNotifyWorker_HiltModule {
  c_2<? extends ListenableWorker> bind(
      GroupedCheckOpenAppsNotifyWorker_AssistedFactory factory);
}
