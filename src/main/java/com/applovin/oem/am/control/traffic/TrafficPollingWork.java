/*
 * WorkManager worker that, on each run, delegates to TrafficManager.doPollingWork and reports
 * success once that call returns. Its extra TrafficManager constructor parameter means a custom
 * WorkerFactory must supply the manager.
 */
package com.applovin.oem.am.control.traffic;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.applovin.array.common.ALog;

public final class TrafficPollingWork extends Worker {
  private TrafficManager trafficManager;

  public TrafficPollingWork(Context context, WorkerParameters workerParams,
      TrafficManager trafficManager) {
    super(context, workerParams);
    this.trafficManager = trafficManager;
  }

  @Override
  public Result doWork() {
    ALog.d("TrafficPollingWork", "doWork() called");
    trafficManager.doPollingWork();
    // Success is returned whenever doPollingWork returns normally, so WorkManager does not retry
    // that run.
    return Result.success();
  }

  public final TrafficManager getTrafficManager() {
    return trafficManager;
  }

  public final void setTrafficManager(TrafficManager trafficManager) {
    this.trafficManager = trafficManager;
  }
}
