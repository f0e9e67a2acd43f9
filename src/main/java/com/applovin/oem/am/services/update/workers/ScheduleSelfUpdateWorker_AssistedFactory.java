/*
 * Declares the factory contract used to build a worker from an application context and
 * WorkerParameters.
 */
package com.applovin.oem.am.services.update.workers;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface ScheduleSelfUpdateWorker_AssistedFactory
    extends WorkerAssistedFactory {

        @Override
        ListenableWorker create(
            Context appContext,
            WorkerParameters params
        );
}
