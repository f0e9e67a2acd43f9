/*
 * Fills the configManager field of an existing LanguageStringManager from a provider.
 * injectMembers fetches one ConfigManager and hands it to the static setter, which the factory
 * also uses.
 */
package com.applovin.array.sdk.config;

import dagger.MembersInjector;
import javax.inject.Provider;


public final class LanguageStringManager_MembersInjector implements MembersInjector<LanguageStringManager> {
  private final Provider<ConfigManager> configManagerProvider;

  public LanguageStringManager_MembersInjector(Provider<ConfigManager> configManagerProvider) {
    this.configManagerProvider = configManagerProvider;
  }

  public static MembersInjector<LanguageStringManager> create(
      Provider<ConfigManager> configManagerProvider) {
    return new LanguageStringManager_MembersInjector(configManagerProvider);
  }

  @Override
  public void injectMembers(LanguageStringManager instance) {
    injectConfigManager(instance, configManagerProvider.get());
  }

  public static void injectConfigManager(LanguageStringManager instance,
      ConfigManager configManager) {
    // Overwrites any earlier value. getString reads localeTexts from this object on every call, so
    // later changes to that field are seen.
    instance.configManager = configManager;
  }
}
