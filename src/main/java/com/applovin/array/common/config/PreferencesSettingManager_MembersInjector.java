/*
 * Fills the public logger and context fields of an already built PreferencesSettingManager from
 * two providers. This happens either through injectMembers, which fetches fresh values from both
 * providers, or through the static setters, which the factory calls directly with values it
 * fetched itself.
 */
package com.applovin.array.common.config;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class PreferencesSettingManager_MembersInjector implements MembersInjector<PreferencesSettingManager> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  public PreferencesSettingManager_MembersInjector(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<PreferencesSettingManager> create(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    return new PreferencesSettingManager_MembersInjector(loggerProvider, contextProvider);
  }

  @Override
  public void injectMembers(PreferencesSettingManager instance) {
    // Each call asks both providers again, so a provider that creates new values gives every
    // injected instance its own.
    injectLogger(instance, loggerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectLogger(PreferencesSettingManager instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectContext(PreferencesSettingManager instance, Context context) {
    instance.context = context;
  }
}
