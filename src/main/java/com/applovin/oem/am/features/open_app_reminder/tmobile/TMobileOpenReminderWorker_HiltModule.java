/*
 * Declares a binding that exposes the reminder worker's assisted factory as a generic
 * WorkerAssistedFactory for ListenableWorker.
 */
package com.applovin.oem.am.features.open_app_reminder.tmobile;

import androidx.work.ListenableWorker;
import androidx.hilt.work.WorkerAssistedFactory;


public interface TMobileOpenReminderWorker_HiltModule {
    WorkerAssistedFactory<? extends ListenableWorker> bind(TMobileOpenReminderWorker_AssistedFactory tMobileOpenReminderWorker_AssistedFactory);
}
