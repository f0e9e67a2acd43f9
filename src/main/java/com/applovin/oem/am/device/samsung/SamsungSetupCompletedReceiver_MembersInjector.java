/*
 * Fills the three public fields of SamsungSetupCompletedReceiver from providers. injectMembers
 * sets them in the order OOBE controller, logger, config manager. The static inject methods set a
 * single field each and can also be called on their own.
 */
package com.applovin.oem.am.device.samsung;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.oem.am.oobe.OOBEController;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SamsungSetupCompletedReceiver_MembersInjector implements MembersInjector<SamsungSetupCompletedReceiver> {
  private final Provider<OOBEController> oobeControllerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Providers are kept rather than their values, so each injection asks for fresh instances.
   */
  public SamsungSetupCompletedReceiver_MembersInjector(Provider<OOBEController> oobeControllerProvider,
      Provider<Logger> loggerProvider, Provider<ConfigManager> configManagerProvider) {
    this.oobeControllerProvider = oobeControllerProvider;
    this.loggerProvider = loggerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Static factory used by generated code; same as calling the constructor.
   */
  public static MembersInjector<SamsungSetupCompletedReceiver> create(
      Provider<OOBEController> oobeControllerProvider, Provider<Logger> loggerProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new SamsungSetupCompletedReceiver_MembersInjector(oobeControllerProvider, loggerProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(SamsungSetupCompletedReceiver instance) {
    // Each provider's get runs once per injection, so the provider's scope decides whether
    // receivers share instances.
    injectOobeController(instance, oobeControllerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectOobeController(SamsungSetupCompletedReceiver instance,
      OOBEController oobeController) {
    instance.oobeController = oobeController;
  }

  public static void injectLogger(SamsungSetupCompletedReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectConfigManager(SamsungSetupCompletedReceiver instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
