package com.applovin.oem.am.services.update.workers;

import androidx.work.ListenableWorker;

import w0.c_2;

public interface ScheduleAppUpdateWorker_HiltModule {

    /**
     * Exposes the assisted factory under the generic worker factory type so this worker class can
     * be created through it.
     */
    c_2<? extends ListenableWorker> bind(ScheduleAppUpdateWorker_AssistedFactory factory);
}
