/*
 * Fills the activity's logger, configManager and stringManager fields from three providers. create
 * only wraps the constructor. injectMembers pulls one value from each provider in that fixed order
 * and passes it to the matching static setter, which just assigns the public field. The static
 * setters can also be called directly with ready-made values.
 */
package com.applovin.oem.am.ui.ads;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class AppPrivacyPolicyActivity_MembersInjector implements MembersInjector<AppPrivacyPolicyActivity> {
  /**
   * Providers are stored rather than values, so each injectMembers call calls get() again; whether
   * that yields a new or a shared instance depends on the provider.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<LanguageStringManager> stringManagerProvider;

  public AppPrivacyPolicyActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.configManagerProvider = configManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
  }

  public static MembersInjector<AppPrivacyPolicyActivity> create(Provider<Logger> loggerProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider) {
    return new AppPrivacyPolicyActivity_MembersInjector(loggerProvider, configManagerProvider, stringManagerProvider);
  }

  @Override
  public void injectMembers(AppPrivacyPolicyActivity instance) {
    // No null check is made, so whatever get() returns is stored in the field.
    injectLogger(instance, loggerProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectStringManager(instance, stringManagerProvider.get());
  }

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
