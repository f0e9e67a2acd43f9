/*
 * Sets the four public dependency fields of a ScheduleAppUpdateManager that already exists.
 * injectMembers takes one value from each provider and passes it to the matching static setter.
 * These setters are the same ones the factory calls after construction, so both paths produce a
 * manager set up the same way. The fields are public so that these setters can assign them
 * directly from this package.
 */
package com.applovin.oem.am.services.update;

import android.content.Context;

import com.applovin.array.common.config.PreferencesSettingManager;
import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.services.update.utils.UpdateConditionChecker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleAppUpdateManager_MembersInjector implements MembersInjector<ScheduleAppUpdateManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UpdateConditionChecker> updateConditionCheckerProvider;

  private final Provider<PreferencesSettingManager> preferencesSettingManagerProvider;

  public ScheduleAppUpdateManager_MembersInjector(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider,
      Provider<UpdateConditionChecker> updateConditionCheckerProvider,
      Provider<PreferencesSettingManager> preferencesSettingManagerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.updateConditionCheckerProvider = updateConditionCheckerProvider;
    this.preferencesSettingManagerProvider = preferencesSettingManagerProvider;
  }

  public static MembersInjector<ScheduleAppUpdateManager> create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<UpdateConditionChecker> updateConditionCheckerProvider,
      Provider<PreferencesSettingManager> preferencesSettingManagerProvider) {
    return new ScheduleAppUpdateManager_MembersInjector(contextProvider, loggerProvider,
        updateConditionCheckerProvider, preferencesSettingManagerProvider);
  }

  @Override
  public void injectMembers(ScheduleAppUpdateManager instance) {
    // Each setter writes a separate field, so the order does not matter. All four must run,
    // though, or the start methods will use a null dependency.
    injectContext(instance, contextProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectUpdateConditionChecker(instance, updateConditionCheckerProvider.get());
    injectPreferencesSettingManager(instance, preferencesSettingManagerProvider.get());
  }

  /**
   * The context is later passed to WorkManagerImpl.getInstance and to the condition checker.
   */
  public static void injectContext(ScheduleAppUpdateManager instance, Context context) {
    instance.context = context;
  }

  public static void injectLogger(ScheduleAppUpdateManager instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * This checker decides whether either kind of update is enqueued at all.
   */
  public static void injectUpdateConditionChecker(
      ScheduleAppUpdateManager instance, UpdateConditionChecker updateConditionChecker) {
    instance.updateConditionChecker = updateConditionChecker;
  }

  /**
   * This manager is read only by start3rdAppUpdate, for the user's app-update setting; self update
   * does not consult it.
   */
  public static void injectPreferencesSettingManager(
      ScheduleAppUpdateManager instance, PreferencesSettingManager preferencesSettingManager) {
    instance.preferencesSettingManager = preferencesSettingManager;
  }
}
