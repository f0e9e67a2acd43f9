/*
 * Supplies ScheduleAppUpdateManager instances to the Dagger graph. get() constructs an empty
 * manager and then sets its context, logger, condition checker and preferences manager through the
 * static setters of ScheduleAppUpdateManager_MembersInjector. Each provider is asked for a value
 * on every call, so a new manager is built each time unless the graph scopes this binding.
 * create() only stores the four providers.
 */
package com.applovin.oem.am.services.update;

import android.content.Context;

import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.services.update.utils.UpdateConditionChecker;

import javax.inject.Provider;

public final class ScheduleAppUpdateManager_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UpdateConditionChecker> updateConditionCheckerProvider;

  private final Provider<PreferencesSettingManager> preferencesSettingManagerProvider;

  public ScheduleAppUpdateManager_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<UpdateConditionChecker> updateConditionCheckerProvider,
      Provider<PreferencesSettingManager> preferencesSettingManagerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.updateConditionCheckerProvider = updateConditionCheckerProvider;
    this.preferencesSettingManagerProvider = preferencesSettingManagerProvider;
  }

  @Override
  public ScheduleAppUpdateManager get() {
    // The manager's start methods read all four fields, so every setter below must run before the
    // instance is used.
    ScheduleAppUpdateManager instance = newInstance();
    ScheduleAppUpdateManager_MembersInjector.injectContext(instance, contextProvider.get());
    ScheduleAppUpdateManager_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScheduleAppUpdateManager_MembersInjector.injectUpdateConditionChecker(instance, updateConditionCheckerProvider.get());
    ScheduleAppUpdateManager_MembersInjector.injectPreferencesSettingManager(instance, preferencesSettingManagerProvider.get());
    return instance;
  }

  /**
   * The arguments are passed in the same order as the constructor, because the two Provider types
   * that share a type argument cannot be told apart at a call site.
   */
  public static ScheduleAppUpdateManager_Factory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<UpdateConditionChecker> updateConditionCheckerProvider,
      Provider<PreferencesSettingManager> preferencesSettingManagerProvider) {
    return new ScheduleAppUpdateManager_Factory(contextProvider, loggerProvider,
        updateConditionCheckerProvider, preferencesSettingManagerProvider);
  }

  /**
   * Returns a manager whose fields are all null, because the class has no constructor parameters
   * and relies on field injection.
   */
  public static ScheduleAppUpdateManager newInstance() {
    return new ScheduleAppUpdateManager();
  }
}
