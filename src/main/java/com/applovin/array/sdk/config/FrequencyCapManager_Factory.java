/*
 * Provider that builds a FrequencyCapManager with the no-argument constructor, then fills its
 * context, logger and configManager fields through the static helpers of
 * FrequencyCapManager_MembersInjector. Each get call makes a new instance and queries each
 * provider once. create only wraps the three providers.
 */
package com.applovin.array.sdk.config;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import javax.inject.Provider;


public final class FrequencyCapManager_Factory implements Provider<FrequencyCapManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public FrequencyCapManager_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<ConfigManager> configManagerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public FrequencyCapManager get() {
    // The dependencies are set after construction, so an instance from newInstance alone still has
    // null fields, and checkSendNotification would fail on it.
    FrequencyCapManager instance = newInstance();
    FrequencyCapManager_MembersInjector.injectContext(instance, contextProvider.get());
    FrequencyCapManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    FrequencyCapManager_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    return instance;
  }

  public static FrequencyCapManager_Factory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<ConfigManager> configManagerProvider) {
    return new FrequencyCapManager_Factory(contextProvider, loggerProvider, configManagerProvider);
  }

  public static FrequencyCapManager newInstance() {
    return new FrequencyCapManager();
  }
}
