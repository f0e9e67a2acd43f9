package com.applovin.oem.am.services.uninstall.prerequisites;

import android.content.Context;

import r9.a_2;

/**
 * Each get() builds a new checker and fills its context from the provider. Nothing is cached.
 */
public final class UninstallPrerequisiteChecker_Factory implements a_2 {
  private final a_2<Context> contextProvider;

  public UninstallPrerequisiteChecker_Factory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static UninstallPrerequisiteChecker_Factory create(a_2<Context> contextProvider) {
    return new UninstallPrerequisiteChecker_Factory(contextProvider);
  }

  public static UninstallPrerequisiteChecker newInstance() {
    return new UninstallPrerequisiteChecker();
  }

  @Override
  public UninstallPrerequisiteChecker get() {
    // The checker has only a no-argument constructor, so context is set after construction.
    UninstallPrerequisiteChecker instance = newInstance();
    UninstallPrerequisiteChecker_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
