/*
 * Writes the four dependencies of OfflineManager into its public fields, which its methods need
 * before they run. injectMembers pulls one value from each provider and assigns all of them, in
 * the same order as OfflineManager_Factory.get. The static inject methods set one field each and
 * are shared with that factory, so both paths fill an instance the same way.
 */
package com.applovin.oem.am.services.offline;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.tracking.Tracking;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class OfflineManager_MembersInjector implements MembersInjector<OfflineManager> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ControlConfigManager> controlConfigManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Tracking> trackingProvider;

  public OfflineManager_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ControlConfigManager> controlConfigManagerProvider, Provider<Context> contextProvider,
      Provider<Tracking> trackingProvider) {
    this.loggerProvider = loggerProvider;
    this.controlConfigManagerProvider = controlConfigManagerProvider;
    this.contextProvider = contextProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<OfflineManager> create(Provider<Logger> loggerProvider,
      Provider<ControlConfigManager> controlConfigManagerProvider, Provider<Context> contextProvider,
      Provider<Tracking> trackingProvider) {
    return new OfflineManager_MembersInjector(loggerProvider, controlConfigManagerProvider, contextProvider, trackingProvider);
  }

  /**
   * Each provider's get() is called once per injection, so a provider that returns new objects
   * gives each instance its own.
   */
  @Override
  public void injectMembers(OfflineManager instance) {
    injectLogger(instance, loggerProvider.get());
    injectControlConfigManager(instance, controlConfigManagerProvider.get());
    injectContext(instance, contextProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null logger makes OfflineManager's logging calls
   * fail later.
   */
  public static void injectLogger(OfflineManager instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectControlConfigManager(OfflineManager instance,
      ControlConfigManager controlConfigManager) {
    instance.controlConfigManager = controlConfigManager;
  }

  /**
   * The stored Context is what OfflineManager uses for shared preferences, WorkManager and the
   * files directory.
   */
  public static void injectContext(OfflineManager instance, Context context) {
    instance.context = context;
  }

  public static void injectTracking(OfflineManager instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
