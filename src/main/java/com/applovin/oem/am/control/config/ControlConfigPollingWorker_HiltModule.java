/*
 * Exposes the polling worker's assisted factory as a WorkerAssistedFactory so that a worker
 * factory can look it up.
 */
package com.applovin.oem.am.control.config;

import androidx.work.ListenableWorker;
import androidx.hilt.work.WorkerAssistedFactory;


public interface ControlConfigPollingWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(ControlConfigPollingWorker_AssistedFactory factory);
}
