package com.applovin.oem.am.ui.ads;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.LanguageStringManager;

import r9.a_2;

import t8.b_2;

/**
 * Fills the activity's logger, configManager and stringManager fields from the providers given at
 * construction.
 */
public final class AppPrivacyPolicyActivity_MembersInjector implements b_2<AppPrivacyPolicyActivity> {
  private final a_2<Logger> loggerProvider;

  private final a_2<ConfigManager> configManagerProvider;

  private final a_2<LanguageStringManager> stringManagerProvider;

  public AppPrivacyPolicyActivity_MembersInjector(a_2<Logger> loggerProvider,
      a_2<ConfigManager> configManagerProvider,
      a_2<LanguageStringManager> stringManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.configManagerProvider = configManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  public static b_2<AppPrivacyPolicyActivity> create(a_2<Logger> loggerProvider,
      a_2<ConfigManager> configManagerProvider,
      a_2<LanguageStringManager> stringManagerProvider) {
    return new AppPrivacyPolicyActivity_MembersInjector(loggerProvider, configManagerProvider, stringManagerProvider);
  }

  @Override
  public void injectMembers(AppPrivacyPolicyActivity instance) {
    // Each provider's get() is called once per injectMembers call. The results must be in place
    // before onCreate reads them.
    injectLogger(instance, loggerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectStringManager(instance, stringManagerProvider.get());
  }

  /**
   * Static, so a single field can be set without creating an injector instance.
   */
  public static void injectLogger(AppPrivacyPolicyActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectConfigManager(AppPrivacyPolicyActivity instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectStringManager(AppPrivacyPolicyActivity instance,
      LanguageStringManager stringManager) {
    instance.stringManager = stringManager;
  }
}
