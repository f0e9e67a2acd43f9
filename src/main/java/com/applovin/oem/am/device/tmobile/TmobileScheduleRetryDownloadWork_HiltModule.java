/*
 * Binds TmobileScheduleRetryDownloadWork_AssistedFactory to the general WorkerAssistedFactory
 * type, so it can be supplied wherever that worker factory type is requested.
 */
package com.applovin.oem.am.device.tmobile;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface TmobileScheduleRetryDownloadWork_HiltModule {
    WorkerAssistedFactory<? extends ListenableWorker> bind(
            TmobileScheduleRetryDownloadWork_AssistedFactory factory);
}
