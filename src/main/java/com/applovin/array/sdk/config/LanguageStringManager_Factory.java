/*
 * Provider that creates a LanguageStringManager with its no-argument constructor, then sets
 * configManager through LanguageStringManager_MembersInjector. Each get call returns a new
 * instance and asks the provider for a ConfigManager once.
 */
package com.applovin.array.sdk.config;

import javax.inject.Provider;


public final class LanguageStringManager_Factory implements Provider<LanguageStringManager> {
  private final Provider<ConfigManager> configManagerProvider;

  public LanguageStringManager_Factory(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public LanguageStringManager get() {
    LanguageStringManager instance = newInstance();
    // Until this runs, getString would fail on the null configManager.
    LanguageStringManager_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    return instance;
  }

  public static LanguageStringManager_Factory create(Provider<ConfigManager> configManagerProvider) {
    return new LanguageStringManager_Factory(configManagerProvider);
  }

  public static LanguageStringManager newInstance() {
    return new LanguageStringManager();
  }
}
