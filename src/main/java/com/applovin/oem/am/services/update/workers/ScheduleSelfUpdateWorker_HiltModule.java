/*
 * Declares a binding from the self-update assisted factory to the generic WorkerAssistedFactory
 * type.
 */
package com.applovin.oem.am.services.update.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface ScheduleSelfUpdateWorker_HiltModule {
    WorkerAssistedFactory<? extends ListenableWorker> bind(ScheduleSelfUpdateWorker_AssistedFactory factory);
}
