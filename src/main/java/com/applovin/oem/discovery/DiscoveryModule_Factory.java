/*
 * Supplies DiscoveryModule objects through javax.inject's Provider. Each get() builds a new module
 * with its no-argument constructor, then fills its three manager fields through the members
 * injector's static setters, using values taken from the three providers. Nothing is cached, so
 * repeated get() calls return separate modules and ask each provider once per call.
 */
package com.applovin.oem.discovery;

import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.FrequencyCapManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import javax.inject.Provider;


public final class DiscoveryModule_Factory implements Provider<DiscoveryModule> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<FrequencyCapManager> frequencyCapManagerProvider;

  private final Provider<LanguageStringManager> languageStringManagerProvider;

  public DiscoveryModule_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<FrequencyCapManager> frequencyCapManagerProvider,
      Provider<LanguageStringManager> languageStringManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.frequencyCapManagerProvider = frequencyCapManagerProvider;
    this.languageStringManagerProvider = languageStringManagerProvider;
  }

  @Override
  public DiscoveryModule get() {
    // The module starts with null manager fields; the three lines below fill them before it is
    // returned.
    DiscoveryModule instance = newInstance();
    DiscoveryModule_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    DiscoveryModule_MembersInjector.injectFrequencyCapManager(instance, frequencyCapManagerProvider.get());
    DiscoveryModule_MembersInjector.injectLanguageStringManager(instance, languageStringManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor that keeps the same provider order: config, frequency
   * cap, language strings.
   */
  public static DiscoveryModule_Factory create(
      Provider<ConfigManager> configManagerProvider,
      Provider<FrequencyCapManager> frequencyCapManagerProvider,
      Provider<LanguageStringManager> languageStringManagerProvider) {
    return new DiscoveryModule_Factory(configManagerProvider, frequencyCapManagerProvider, languageStringManagerProvider);
  }

  /**
   * Returns a bare module whose manager fields are still null; only get() fills them.
   */
  public static DiscoveryModule newInstance() {
    return new DiscoveryModule();
  }
}
