/*
 * Dagger members injector for PreferencesWebViewActivity, built from five providers. injectMembers
 * takes one instance from each provider. The config manager, string manager and first logger go to
 * the base web activity's injector, while the second logger and the PreferencesSettingManager are
 * assigned to this activity's own fields through the static inject methods.
 */
package com.applovin.oem.am.android.settings;

import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.common.logger.Logger;
import com.applovin.array.common.web.WebBaseActivity_MembersInjector;
import com.applovin.array.sdk.config.ConfigManager;
import com.applovin.array.sdk.config.LanguageStringManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PreferencesWebViewActivity_MembersInjector implements MembersInjector<PreferencesWebViewActivity> {
  /**
   * The first three providers serve the base web activity, and loggerProvider2 and
   * preferencesSettingManagerProvider serve this class.
   */
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<LanguageStringManager> stringManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Logger> loggerProvider2;

  private final Provider<PreferencesSettingManager> preferencesSettingManagerProvider;

  public PreferencesWebViewActivity_MembersInjector(
      Provider<ConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider, Provider<Logger> loggerProvider,
      Provider<Logger> loggerProvider2,
      Provider<PreferencesSettingManager> preferencesSettingManagerProvider) {
    this.configManagerProvider = configManagerProvider;
    this.stringManagerProvider = stringManagerProvider;
    this.loggerProvider = loggerProvider;
    this.loggerProvider2 = loggerProvider2;
    this.preferencesSettingManagerProvider = preferencesSettingManagerProvider;
  }

  public static MembersInjector<PreferencesWebViewActivity> create(
      Provider<ConfigManager> configManagerProvider,
      Provider<LanguageStringManager> stringManagerProvider, Provider<Logger> loggerProvider,
      Provider<Logger> loggerProvider2,
      Provider<PreferencesSettingManager> preferencesSettingManagerProvider) {
    return new PreferencesWebViewActivity_MembersInjector(configManagerProvider, stringManagerProvider, loggerProvider, loggerProvider2, preferencesSettingManagerProvider);
  }

  @Override
  public void injectMembers(PreferencesWebViewActivity instance) {
    WebBaseActivity_MembersInjector.injectConfigManager(instance, configManagerProvider.get());
    WebBaseActivity_MembersInjector.injectStringManager(instance, stringManagerProvider.get());
    WebBaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    // onTrigger dereferences preferencesSettingManager, so injection must finish before the page
    // sends a preference trigger.
    injectLogger(instance, loggerProvider2.get());
    injectPreferencesSettingManager(instance, preferencesSettingManagerProvider.get());
  }

  public static void injectLogger(PreferencesWebViewActivity instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Plain field assignment with no null check, so a null from the provider is stored as it is.
   */
  public static void injectPreferencesSettingManager(PreferencesWebViewActivity instance,
      PreferencesSettingManager preferencesSettingManager) {
    instance.preferencesSettingManager = preferencesSettingManager;
  }
}
