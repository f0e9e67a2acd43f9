/*
 * Builds OfflineManager instances for Dagger from four Providers. get() constructs a bare object
 * and then fills logger, ControlConfigManager, context and Tracking through the static setters of
 * OfflineManager_MembersInjector. Because OfflineManager's constructor stores itself in a static
 * field, each get() call also changes what OfflineManager.getInstance returns.
 */
package com.applovin.oem.am.services.offline;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.tracking.Tracking;
import javax.inject.Provider;


public final class OfflineManager_Factory implements Provider<OfflineManager> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ControlConfigManager> controlConfigManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Tracking> trackingProvider;

  public OfflineManager_Factory(Provider<Logger> loggerProvider,
      Provider<ControlConfigManager> controlConfigManagerProvider, Provider<Context> contextProvider,
      Provider<Tracking> trackingProvider) {
    this.loggerProvider = loggerProvider;
    this.controlConfigManagerProvider = controlConfigManagerProvider;
    this.contextProvider = contextProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Each call pulls a fresh value from every provider and returns a new object; fields are
   * assigned only after construction.
   */
  @Override
  public OfflineManager get() {
    OfflineManager instance = newInstance();
    OfflineManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    OfflineManager_MembersInjector.injectControlConfigManager(instance, controlConfigManagerProvider.get());
    OfflineManager_MembersInjector.injectContext(instance, contextProvider.get());
    OfflineManager_MembersInjector.injectTracking(instance, trackingProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; no provider is queried until get() is called.
   */
  public static OfflineManager_Factory create(Provider<Logger> loggerProvider,
      Provider<ControlConfigManager> controlConfigManagerProvider, Provider<Context> contextProvider,
      Provider<Tracking> trackingProvider) {
    return new OfflineManager_Factory(loggerProvider, controlConfigManagerProvider, contextProvider, trackingProvider);
  }

  /**
   * Returns an object whose four fields are still null until injected.
   */
  public static OfflineManager newInstance() {
    return new OfflineManager();
  }
}
