package com.applovin.oem.am.services.update.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import w0.c_2;

/**
 * Builds the worker from the runtime Context and WorkerParameters. All other dependencies come
 * from the delegate factory.
 */
public interface ScheduleAppUpdateWorker_AssistedFactory
    extends c_2 {

    @Override
    public abstract ListenableWorker create(Context context, WorkerParameters workerParameters);
}
