/*
 * Implements the assisted factory by passing WorkManager's Context and WorkerParameters to
 * ControlConfigPollingWorker_Factory, which adds the injected logger and config manager.
 */
package com.applovin.oem.am.control.config;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ControlConfigPollingWorker_AssistedFactory_Impl implements ControlConfigPollingWorker_AssistedFactory {
  private final ControlConfigPollingWorker_Factory delegateFactory;

  public ControlConfigPollingWorker_AssistedFactory_Impl(ControlConfigPollingWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ControlConfigPollingWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * InstanceFactory returns this single wrapper on every get, so one delegate factory serves all
   * workers created later.
   */
  public static Provider<ControlConfigPollingWorker_AssistedFactory> create(
      ControlConfigPollingWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ControlConfigPollingWorker_AssistedFactory_Impl(delegateFactory));
  }
}
