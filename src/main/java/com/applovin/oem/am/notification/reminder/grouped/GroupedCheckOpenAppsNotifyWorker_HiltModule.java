/*
 * Binds the check worker's assisted factory as a WorkerAssistedFactory, so Hilt's worker factory
 * can create it.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import androidx.work.ListenableWorker;
import androidx.hilt.work.WorkerAssistedFactory;


public interface GroupedCheckOpenAppsNotifyWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      GroupedCheckOpenAppsNotifyWorker_AssistedFactory factory);
}
