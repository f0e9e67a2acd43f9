/*
 * Declares a binding that exposes the open-app reminder worker's assisted factory as a generic
 * WorkerAssistedFactory for ListenableWorker.
 */
package com.applovin.oem.am.features.open_app_reminder;

import androidx.work.ListenableWorker;
import androidx.hilt.work.WorkerAssistedFactory;


public interface OpenAppReminderWorker_HiltModule {
    WorkerAssistedFactory<? extends ListenableWorker> bind(OpenAppReminderWorker_AssistedFactory openAppReminderWorker_AssistedFactory);
}
