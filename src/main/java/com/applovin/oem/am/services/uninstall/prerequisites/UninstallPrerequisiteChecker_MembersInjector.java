package com.applovin.oem.am.services.uninstall.prerequisites;

import android.content.Context;

import r9.a_2;

import t8.b_2;

public final class UninstallPrerequisiteChecker_MembersInjector implements b_2<UninstallPrerequisiteChecker> {
  private final a_2<Context> contextProvider;

  public UninstallPrerequisiteChecker_MembersInjector(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static b_2<UninstallPrerequisiteChecker> create(
      a_2<Context> contextProvider) {
    return new UninstallPrerequisiteChecker_MembersInjector(contextProvider);
  }

  /**
   * Assigns the public context field directly. The factory calls this right after newInstance().
   */
  public static void injectContext(UninstallPrerequisiteChecker instance, Context context) {
    instance.context = context;
  }

  @Override
  public void injectMembers(UninstallPrerequisiteChecker instance) {
    // Takes a fresh provider value on each call and overwrites any context already set.
    injectContext(instance, contextProvider.get());
  }
}
