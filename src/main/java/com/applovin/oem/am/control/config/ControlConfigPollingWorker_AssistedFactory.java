/*
 * Assisted factory contract that builds the polling worker from the Context and WorkerParameters
 * supplied by WorkManager.
 */
package com.applovin.oem.am.control.config;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.hilt.work.WorkerAssistedFactory;


public interface ControlConfigPollingWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters parameters);
}
