/*
 * Dagger-style provider that builds a new PreferencesSettingManager on each get. It calls the
 * no-argument constructor, then fills logger and context from the two providers through the
 * members injector.
 */
package com.applovin.array.common.config;

import android.content.Context;

import com.applovin.array.common.logger.Logger;
import javax.inject.Provider;


public final class PreferencesSettingManager_Factory implements Provider<PreferencesSettingManager> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Context> contextProvider;

  public PreferencesSettingManager_Factory(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesSettingManager get() {
    // There is no scoping here, so each call returns a distinct instance and asks both providers
    // again.
    PreferencesSettingManager instance = newInstance();
    PreferencesSettingManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    PreferencesSettingManager_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  /**
   * create only wraps the providers; nothing is fetched from them until get is called.
   */
  public static PreferencesSettingManager_Factory create(Provider<Logger> loggerProvider,
      Provider<Context> contextProvider) {
    return new PreferencesSettingManager_Factory(loggerProvider, contextProvider);
  }

  public static PreferencesSettingManager newInstance() {
    return new PreferencesSettingManager();
  }
}
