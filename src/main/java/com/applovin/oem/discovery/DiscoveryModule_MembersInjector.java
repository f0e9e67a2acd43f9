/*
 * Sets the three public manager fields of an existing DiscoveryModule by implementing Dagger's
 * MembersInjector. injectMembers takes one value from each provider and passes it to a static
 * setter. The factory calls these same static setters directly, so both paths fill the fields the
 * same way. The setters only assign fields and make no checks, so a null from a provider leaves
 * that field null.
 */
package com.applovin.oem.discovery;

import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.FrequencyCapManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class DiscoveryModule_MembersInjector implements MembersInjector<DiscoveryModule> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<FrequencyCapManager> frequencyCapManagerProvider;

  private final Provider<LanguageStringManager> languageStringManagerProvider;

  public DiscoveryModule_MembersInjector(Provider<ConfigManager> configManagerProvider,
      Provider<FrequencyCapManager> frequencyCapManagerProvider,
      Provider<LanguageStringManager> languageStringManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.frequencyCapManagerProvider = frequencyCapManagerProvider;
    this.languageStringManagerProvider = languageStringManagerProvider;
  }

  /**
   * Static factory that keeps the constructor's provider order: config, frequency cap, language
   * strings.
   */
  public static MembersInjector<DiscoveryModule> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<FrequencyCapManager> frequencyCapManagerProvider,
      Provider<LanguageStringManager> languageStringManagerProvider) {
    return new DiscoveryModule_MembersInjector(configManagerProvider, frequencyCapManagerProvider, languageStringManagerProvider);
  }

  /**
   * Queries each provider once per call, in field order. A second call overwrites all three fields
   * with fresh provider values.
   */
  @Override
  public void injectMembers(DiscoveryModule instance) {
    injectConfigManager(instance, configManagerProvider.get());
    injectFrequencyCapManager(instance, frequencyCapManagerProvider.get());
    injectLanguageStringManager(instance, languageStringManagerProvider.get());
  }

  /**
   * Public and static, so the factory can set a single field without holding an injector instance.
   */
  public static void injectConfigManager(DiscoveryModule instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectFrequencyCapManager(DiscoveryModule instance,
      FrequencyCapManager frequencyCapManager) {
    instance.frequencyCapManager = frequencyCapManager;
  }

  public static void injectLanguageStringManager(DiscoveryModule instance,
      LanguageStringManager languageStringManager) {
    instance.languageStringManager = languageStringManager;
  }
}
