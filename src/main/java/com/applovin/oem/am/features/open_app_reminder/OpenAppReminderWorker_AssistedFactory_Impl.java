/*
 * Assisted factory implementation that forwards every create call to
 * OpenAppReminderWorker_Factory.get with the same context and parameters. The static create wraps
 * one new instance in InstanceFactory, so that provider returns the same object each time.
 */
package com.applovin.oem.am.features.open_app_reminder;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OpenAppReminderWorker_AssistedFactory_Impl implements OpenAppReminderWorker_AssistedFactory {
  private final OpenAppReminderWorker_Factory delegateFactory;

  public OpenAppReminderWorker_AssistedFactory_Impl(OpenAppReminderWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OpenAppReminderWorker create(Context context, WorkerParameters workerParams) {
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<OpenAppReminderWorker_AssistedFactory> create(
      OpenAppReminderWorker_Factory delegateFactory) {
    return InstanceFactory.create(new OpenAppReminderWorker_AssistedFactory_Impl(delegateFactory));
  }
}
