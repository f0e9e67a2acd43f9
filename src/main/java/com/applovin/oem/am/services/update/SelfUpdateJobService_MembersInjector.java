/*
 * Sets the four injected fields of a SelfUpdateJobService from providers captured at construction
 * or through create. injectMembers resolves each provider with get() and assigns the result
 * through a static inject method. The order is logger, app start manager, config manager, then
 * OOBE controller. All four are resolved eagerly; none is wrapped in a Lazy.
 */
package com.applovin.oem.am.services.update;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.AppStartManager;
import com.applovin.oem.am.control.config.ControlConfigManager;
import com.applovin.oem.am.oobe.OOBEController;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SelfUpdateJobService_MembersInjector implements MembersInjector<SelfUpdateJobService> {
  private final Provider<Logger> loggerProvider;

  private final Provider<AppStartManager> appStartManagerProvider;

  private final Provider<ControlConfigManager> configManagerProvider;

  private final Provider<OOBEController> oobeControllerProvider;

  /**
   * Stores the providers only; no dependency is resolved until injectMembers is called.
   */
  public SelfUpdateJobService_MembersInjector(Provider<Logger> loggerProvider,
      Provider<AppStartManager> appStartManagerProvider,
      Provider<ControlConfigManager> configManagerProvider,
      Provider<OOBEController> oobeControllerProvider) {
    this.loggerProvider = loggerProvider;
    this.appStartManagerProvider = appStartManagerProvider;
    this.configManagerProvider = configManagerProvider;
    this.oobeControllerProvider = oobeControllerProvider;
  }

  public static MembersInjector<SelfUpdateJobService> create(Provider<Logger> loggerProvider,
      Provider<AppStartManager> appStartManagerProvider,
      Provider<ControlConfigManager> configManagerProvider,
      Provider<OOBEController> oobeControllerProvider) {
    return new SelfUpdateJobService_MembersInjector(loggerProvider, appStartManagerProvider, configManagerProvider, oobeControllerProvider);
  }

  /**
   * Must run before the service's job callbacks, since onStartJob, onStopJob and needKeepActive
   * use these fields without null checks.
   */
  @Override
  public void injectMembers(SelfUpdateJobService instance) {
    injectLogger(instance, loggerProvider.get());
    injectAppStartManager(instance, appStartManagerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectOobeController(instance, oobeControllerProvider.get());
  }

  /**
   * These static setters write the service's public fields directly and can be used alone, for
   * example to replace one dependency after injection.
   */
  public static void injectLogger(SelfUpdateJobService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAppStartManager(SelfUpdateJobService instance,
      AppStartManager appStartManager) {
    instance.appStartManager = appStartManager;
  }

  public static void injectConfigManager(SelfUpdateJobService instance,
      ControlConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectOobeController(SelfUpdateJobService instance,
      OOBEController oobeController) {
    instance.oobeController = oobeController;
  }
}
