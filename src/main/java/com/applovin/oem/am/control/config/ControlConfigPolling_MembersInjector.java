/*
 * Assigns ControlConfigPolling's three public dependency fields for Dagger. injectMembers pulls
 * one value from each stored provider, and the static inject methods perform the single
 * assignments. ControlConfigPolling_Factory calls those static methods directly.
 */
package com.applovin.oem.am.control.config;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class ControlConfigPolling_MembersInjector implements MembersInjector<ControlConfigPolling> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ControlConfigManager> configManagerProvider;

  /**
   * Providers are kept rather than values, so every injectMembers call fetches the dependencies
   * again.
   */
  public ControlConfigPolling_MembersInjector(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<ControlConfigManager> configManagerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<ControlConfigPolling> create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<ControlConfigManager> configManagerProvider) {
    return new ControlConfigPolling_MembersInjector(contextProvider, loggerProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(ControlConfigPolling instance) {
    injectContext(instance, contextProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  /**
   * The context is what start passes to WorkManagerImpl.getInstance.
   */
  public static void injectContext(ControlConfigPolling instance, Context context) {
    instance.context = context;
  }

  public static void injectLogger(ControlConfigPolling instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * start reads the poll interval through this manager's own manager field, so both must be set
   * before start runs.
   */
  public static void injectConfigManager(ControlConfigPolling instance,
      ControlConfigManager configManager) {
    instance.configManager = configManager;
  }
}
