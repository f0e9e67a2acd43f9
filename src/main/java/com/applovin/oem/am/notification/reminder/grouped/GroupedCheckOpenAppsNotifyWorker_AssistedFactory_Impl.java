package com.applovin.oem.am.notification.reminder.grouped;

import android.content.Context;

import androidx.work.WorkerParameters;

import c9.b_2;
import r9.a_2;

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
   * Static entry used when wiring the binding; the result holds a single Impl around the given
   * delegate.
   */
  public static a_2<GroupedCheckOpenAppsNotifyWorker_AssistedFactory> create(
      GroupedCheckOpenAppsNotifyWorker_Factory delegateFactory) {
    return new b_2<>(new GroupedCheckOpenAppsNotifyWorker_AssistedFactory_Impl(delegateFactory));
  }
}
