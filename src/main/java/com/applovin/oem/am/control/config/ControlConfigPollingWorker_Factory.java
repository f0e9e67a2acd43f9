/*
 * Builds ControlConfigPollingWorker by combining the runtime Context and WorkerParameters with a
 * logger and a ControlConfigManager taken from Dagger providers. The assisted factory
 * implementation calls get once for each worker.
 */
package com.applovin.oem.am.control.config;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.applovin.array.common.logger.Logger;
import javax.inject.Provider;


public final class ControlConfigPollingWorker_Factory {
  private final Provider<Logger> loggerProvider;

  private final Provider<ControlConfigManager> controlConfigManagerProvider;

  public ControlConfigPollingWorker_Factory(Provider<Logger> loggerProvider,
      Provider<ControlConfigManager> controlConfigManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.controlConfigManagerProvider = controlConfigManagerProvider;
  }

  public static ControlConfigPollingWorker_Factory create(Provider<Logger> loggerProvider,
      Provider<ControlConfigManager> controlConfigManagerProvider) {
    return new ControlConfigPollingWorker_Factory(loggerProvider, controlConfigManagerProvider);
  }

  public static ControlConfigPollingWorker newInstance(Context context, WorkerParameters params,
      Logger logger, ControlConfigManager configManager) {
    return new ControlConfigPollingWorker(context, params, logger, configManager);
  }

  /**
   * Each call asks both providers again. Whether each worker sees the same ControlConfigManager
   * therefore depends on how that provider is scoped.
   */
  public ControlConfigPollingWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, loggerProvider.get(), controlConfigManagerProvider.get());
  }
}
