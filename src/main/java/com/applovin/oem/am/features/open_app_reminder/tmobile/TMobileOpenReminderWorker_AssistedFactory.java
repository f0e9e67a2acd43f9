/*
 * Declares the creation hook that receives the runtime context and WorkerParameters; an
 * implementation supplies the worker's remaining injected dependencies.
 */
package com.applovin.oem.am.features.open_app_reminder.tmobile;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.hilt.work.WorkerAssistedFactory;


public interface TMobileOpenReminderWorker_AssistedFactory extends WorkerAssistedFactory {
    @Override
    ListenableWorker create(Context context, WorkerParameters workerParameters);
}
