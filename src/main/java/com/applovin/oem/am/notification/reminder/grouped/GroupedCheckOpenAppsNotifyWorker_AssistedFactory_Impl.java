/*
 * Implements the assisted factory by forwarding each create call to
 * GroupedCheckOpenAppsNotifyWorker_Factory, which draws a Logger from its provider and constructs
 * the worker.
 */
package com.applovin.oem.am.notification.reminder.grouped;

import android.content.Context;

import androidx.work.WorkerParameters;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;


public final class GroupedCheckOpenAppsNotifyWorker_AssistedFactory_Impl implements GroupedCheckOpenAppsNotifyWorker_AssistedFactory {
  private final GroupedCheckOpenAppsNotifyWorker_Factory delegateFactory;

  public GroupedCheckOpenAppsNotifyWorker_AssistedFactory_Impl(
      GroupedCheckOpenAppsNotifyWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GroupedCheckOpenAppsNotifyWorker create(Context context, WorkerParameters parameters) {
    return delegateFactory.get(context, parameters);
  }

  /**
   * Wraps a single Impl in an InstanceFactory, so every get() on the returned Provider yields that
   * same factory object, while each create call on it still builds a new worker.
   */
  public static Provider<GroupedCheckOpenAppsNotifyWorker_AssistedFactory> create(
      GroupedCheckOpenAppsNotifyWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GroupedCheckOpenAppsNotifyWorker_AssistedFactory_Impl(delegateFactory));
  }
}
