/*
 * Dagger members injector that fills a PersonalDataWebActivity's dependencies from six providers.
 * create and the constructor only store the providers. injectMembers pulls one instance from each:
 * it first hands the config manager, string manager and logger to the base web activity's
 * injector, then sets this activity's own ControlConfigManager, LanguageStringManager and Logger
 * fields through the static inject methods.
 */
package com.applovin.oem.am.android.settings;

import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.web.WebBaseActivity_MembersInjector;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.LanguageStringManager;
import com.applovin.oem.am.control.config.ControlConfigManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PersonalDataWebActivity_MembersInjector implements MembersInjector<PersonalDataWebActivity> {
  /**
   * These three providers feed the base web activity's fields, and the three whose names end in 2
   * feed this class's own fields.
   */
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<LanguageStringManager> stringManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ControlConfigManager> configManagerProvider2;

  private final Provider<LanguageStringManager> stringManagerProvider2;

  private final Provider<Logger> loggerProvider2;

  public PersonalDataWebActivity_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider, Provider<Logger> loggerProvider,
      Provider<ControlConfigManager> configManagerProvider2,
      Provider<LanguageStringManager> stringManagerProvider2, Provider<Logger> loggerProvider2) {
    this.configManagerProvider = configManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.loggerProvider = loggerProvider;
    this.configManagerProvider2 = configManagerProvider2;
    this.stringManagerProvider2 = stringManagerProvider2;
    this.loggerProvider2 = loggerProvider2;
  }

  public static MembersInjector<PersonalDataWebActivity> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider, Provider<Logger> loggerProvider,
      Provider<ControlConfigManager> configManagerProvider2,
      Provider<LanguageStringManager> stringManagerProvider2, Provider<Logger> loggerProvider2) {
    return new PersonalDataWebActivity_MembersInjector(configManagerProvider, stringManagerProvider, loggerProvider, configManagerProvider2, stringManagerProvider2, loggerProvider2);
  }

  @Override
  public void injectMembers(PersonalDataWebActivity instance) {
    // get() is called once per provider on each injectMembers call. Whether it returns a fresh or
    // shared object depends on the provider's binding.
    WebBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    WebBaseActivity_MembersInjector.injectStringManager(instance, stringManagerProvider.get());
    WebBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The activity's own fields are set after the base-class ones, so both sets are filled before
    // injectMembers returns.
    injectConfigManager(instance, configManagerProvider2.get());
    injectStringManager(instance, stringManagerProvider2.get());
    injectLogger(instance, loggerProvider2.get());
  }

  /**
   * Static so a single field can be set without an injector instance. Each of these setters is a
   * plain field assignment.
   */
  public static void injectConfigManager(PersonalDataWebActivity instance,
      ControlConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectStringManager(PersonalDataWebActivity instance,
      LanguageStringManager stringManager) {
    instance.stringManager = stringManager;
  }

  public static void injectLogger(PersonalDataWebActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
