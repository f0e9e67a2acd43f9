package com.applovin.oem.am.services.offline;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.tracking.Tracking;

import r9.a_2;

import t8.b_2;

public final class OfflineManager_MembersInjector implements b_2<OfflineManager> {
  private final a_2<Logger> loggerProvider;

  private final a_2<ControlConfigManager> controlConfigManagerProvider;

  private final a_2<Context> contextProvider;

  private final a_2<Tracking> trackingProvider;

  public OfflineManager_MembersInjector(a_2<Logger> loggerProvider,
      a_2<ControlConfigManager> controlConfigManagerProvider, a_2<Context> contextProvider,
      a_2<Tracking> trackingProvider) {
    this.loggerProvider = loggerProvider;
    this.controlConfigManagerProvider = controlConfigManagerProvider;
    this.contextProvider = contextProvider;
    this.trackingProvider = trackingProvider;
  }

  public static b_2<OfflineManager> create(a_2<Logger> loggerProvider,
      a_2<ControlConfigManager> controlConfigManagerProvider, a_2<Context> contextProvider,
      a_2<Tracking> trackingProvider) {
    return new OfflineManager_MembersInjector(loggerProvider, controlConfigManagerProvider, contextProvider, trackingProvider);
  }

  @Override
  public void injectMembers(OfflineManager instance) {
    injectLogger(instance, loggerProvider.get());
    injectControlConfigManager(instance, controlConfigManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  public static void injectLogger(OfflineManager instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectControlConfigManager(OfflineManager instance,
      ControlConfigManager controlConfigManager) {
    instance.controlConfigManager = controlConfigManager;
  }

  public static void injectContext(OfflineManager instance, Context context) {
    instance.context = context;
  }

  public static void injectTracking(OfflineManager instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
