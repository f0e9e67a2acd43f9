/*
 * Builds ControlConfigPolling instances for Dagger by calling the no-argument constructor and then
 * assigning its context, logger and config manager through ControlConfigPolling_MembersInjector.
 * Each get call creates a new instance and asks each of the three providers for one value.
 */
package com.applovin.oem.am.control.config;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import javax.inject.Provider;


public final class ControlConfigPolling_Factory implements Provider<ControlConfigPolling> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ControlConfigManager> configManagerProvider;

  public ControlConfigPolling_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<ControlConfigManager> configManagerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static ControlConfigPolling_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<ControlConfigManager> configManagerProvider) {
    return new ControlConfigPolling_Factory(contextProvider, loggerProvider, configManagerProvider);
  }

  /**
   * Returns an object with null fields. Calling start on it before injection throws a
   * NullPointerException when it reads configManager.
   */
  public static ControlConfigPolling newInstance() {
    return new ControlConfigPolling();
  }

  @Override
  public ControlConfigPolling get() {
    // All three fields are set before the instance is returned, so start can run right away.
    ControlConfigPolling instance = newInstance();
    ControlConfigPolling_MembersInjector.injectContext(instance, contextProvider.get());
    ControlConfigPolling_MembersInjector.injectLogger(instance, loggerProvider.get());
    ControlConfigPolling_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    return instance;
  }
}
