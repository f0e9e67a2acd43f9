/*
 * Sets the three public dependency fields of an existing FrequencyCapManager. injectMembers pulls
 * one value from each provider and assigns it through the static inject methods, which the factory
 * also calls directly. Each static method overwrites one field, so calling it again replaces the
 * earlier value.
 */
package com.applovin.array.sdk.config;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class FrequencyCapManager_MembersInjector implements MembersInjector<FrequencyCapManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  public FrequencyCapManager_MembersInjector(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<ConfigManager> configManagerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<FrequencyCapManager> create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<ConfigManager> configManagerProvider) {
    return new FrequencyCapManager_MembersInjector(contextProvider, loggerProvider, configManagerProvider);
  }

  @Override
  public void injectMembers(FrequencyCapManager instance) {
    // The three assignments are independent, so their order does not matter. All three must run
    // before checkSendNotification, which uses configManager, logger and context.
    injectContext(instance, contextProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectContext(FrequencyCapManager instance, Context context) {
    instance.context = context;
  }

  public static void injectLogger(FrequencyCapManager instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectConfigManager(FrequencyCapManager instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
