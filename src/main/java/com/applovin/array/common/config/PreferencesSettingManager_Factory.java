package com.applovin.array.common.config;

import android.content.Context;

import com.applovin.array.common.logger.Logger;

import r9.a_2;

public final class PreferencesSettingManager_Factory implements a_2<PreferencesSettingManager> {
  private final a_2<Logger> loggerProvider;

  private final a_2<Context> contextProvider;

  public PreferencesSettingManager_Factory(a_2<Logger> loggerProvider,
      a_2<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new instance on every call and asks each provider once, injecting logger before
   * context.
   */
  @Override
  public PreferencesSettingManager get() {
    PreferencesSettingManager instance = newInstance();
    PreferencesSettingManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    PreferencesSettingManager_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static PreferencesSettingManager_Factory create(a_2<Logger> loggerProvider,
      a_2<Context> contextProvider) {
    return new PreferencesSettingManager_Factory(loggerProvider, contextProvider);
  }

  /**
   * Returns an instance whose logger and context are still null.
   */
  public static PreferencesSettingManager newInstance() {
    return new PreferencesSettingManager();
  }
}
