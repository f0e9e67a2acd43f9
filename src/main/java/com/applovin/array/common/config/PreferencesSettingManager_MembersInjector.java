package com.applovin.array.common.config;

import android.content.Context;

import com.applovin.array.common.logger.Logger;

import r9.a_2;

import t8.b_2;

public final class PreferencesSettingManager_MembersInjector implements b_2<PreferencesSettingManager> {
  private final a_2<Logger> loggerProvider;

  private final a_2<Context> contextProvider;

  public PreferencesSettingManager_MembersInjector(a_2<Logger> loggerProvider,
      a_2<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  public static b_2<PreferencesSettingManager> create(a_2<Logger> loggerProvider,
      a_2<Context> contextProvider) {
    return new PreferencesSettingManager_MembersInjector(loggerProvider, contextProvider);
  }

  /**
   * Fills both fields on an existing instance in the same order as the factory: logger, then
   * context.
   */
  @Override
  public void injectMembers(PreferencesSettingManager instance) {
    injectLogger(instance, loggerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Plain field assignment with no null check; a null from the provider is stored as is.
   */
  public static void injectLogger(PreferencesSettingManager instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectContext(PreferencesSettingManager instance, Context context) {
    instance.context = context;
  }
}
