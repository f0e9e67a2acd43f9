/*
 * Binds the worker's assisted factory as a WorkerAssistedFactory so that Hilt's worker factory can
 * create this worker.
 */
package com.applovin.oem.am.services.update.workers;

import androidx.work.ListenableWorker;
import androidx.hilt.work.WorkerAssistedFactory;


public interface ScheduleAppUpdateWorker_HiltModule {

    WorkerAssistedFactory<? extends ListenableWorker> bind(ScheduleAppUpdateWorker_AssistedFactory factory);
}
