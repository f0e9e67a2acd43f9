package com.applovin.array.common.web;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import dagger.MembersInjector;
import r9.a_2;

public final class WebBaseActivity_MembersInjector implements MembersInjector<WebBaseActivity> {
  private final a_2<ConfigManager> configManagerProvider;

  private final a_2<LanguageStringManager> stringManagerProvider;

  private final a_2<Logger> loggerProvider;

  public WebBaseActivity_MembersInjector(a_2<ConfigManager> configManagerProvider,
      a_2<LanguageStringManager> stringManagerProvider, a_2<Logger> loggerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<WebBaseActivity> create(
      a_2<ConfigManager> configManagerProvider,
      a_2<LanguageStringManager> stringManagerProvider, a_2<Logger> loggerProvider) {
    return new WebBaseActivity_MembersInjector(configManagerProvider, stringManagerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(WebBaseActivity instance) {
    injectConfigManager(instance, configManagerProvider.get());
    injectStringManager(instance, stringManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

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
