/*
 * Fills the three injected fields of a WebBaseActivity from Dagger providers. The constructor or
 * create stores one provider per field; injectMembers then calls get on each provider once per
 * activity and assigns the results through the static helpers. Those helpers can also be called
 * alone to set a single field.
 */
package com.applovin.array.common.web;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebBaseActivity_MembersInjector implements MembersInjector<WebBaseActivity> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<LanguageStringManager> stringManagerProvider;

  private final Provider<Logger> loggerProvider;

  public WebBaseActivity_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider, Provider<Logger> loggerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<WebBaseActivity> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider, Provider<Logger> loggerProvider) {
    return new WebBaseActivity_MembersInjector(configManagerProvider, stringManagerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(WebBaseActivity instance) {
    // Each helper is a plain assignment with no dependency on the others, so the order config,
    // strings, logger carries no requirement.
    injectConfigManager(instance, configManagerProvider.get());
    injectStringManager(instance, stringManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Writing the field directly from another class is why the activity's injected fields cannot be
   * private.
   */
  public static void injectConfigManager(WebBaseActivity instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectStringManager(WebBaseActivity instance,
      LanguageStringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectLogger(WebBaseActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
