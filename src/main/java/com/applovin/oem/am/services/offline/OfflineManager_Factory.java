package com.applovin.oem.am.services.offline;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.tracking.Tracking;

import r9.a_2;

public final class OfflineManager_Factory implements a_2<OfflineManager> {
  private final a_2<Logger> loggerProvider;

  private final a_2<ControlConfigManager> controlConfigManagerProvider;

  private final a_2<Context> contextProvider;

  private final a_2<Tracking> trackingProvider;

  public OfflineManager_Factory(a_2<Logger> loggerProvider,
      a_2<ControlConfigManager> controlConfigManagerProvider, a_2<Context> contextProvider,
      a_2<Tracking> trackingProvider) {
    this.loggerProvider = loggerProvider;
    this.controlConfigManagerProvider = controlConfigManagerProvider;
    this.contextProvider = contextProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public OfflineManager get() {
    OfflineManager instance = newInstance();
    OfflineManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    OfflineManager_MembersInjector.injectControlConfigManager(instance, controlConfigManagerProvider.get());
    OfflineManager_MembersInjector.injectContext(instance, contextProvider.get());
    OfflineManager_MembersInjector.injectTracking(instance, trackingProvider.get());
    return instance;
  }

  public static OfflineManager_Factory create(a_2<Logger> loggerProvider,
      a_2<ControlConfigManager> controlConfigManagerProvider, a_2<Context> contextProvider,
      a_2<Tracking> trackingProvider) {
    return new OfflineManager_Factory(loggerProvider, controlConfigManagerProvider, contextProvider, trackingProvider);
  }

  public static OfflineManager newInstance() {
    return new OfflineManager();
  }
}
