/*
 * Builds UninstallPrerequisiteChecker instances for dependency injection: get() creates a bare
 * checker with the no-argument constructor, then sets its context field through the members
 * injector, asking the provider for a Context on every call.
 */
package com.applovin.oem.am.services.uninstall.prerequisites;

import android.content.Context;
import javax.inject.Provider;


public final class UninstallPrerequisiteChecker_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public UninstallPrerequisiteChecker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static UninstallPrerequisiteChecker_Factory create(Provider<Context> contextProvider) {
    return new UninstallPrerequisiteChecker_Factory(contextProvider);
  }

  public static UninstallPrerequisiteChecker newInstance() {
    return new UninstallPrerequisiteChecker();
  }

  @Override
  public UninstallPrerequisiteChecker get() {
    UninstallPrerequisiteChecker instance = newInstance();
    // The checker takes its Context through a public field rather than a constructor argument, so
    // it has to be set after construction.
    UninstallPrerequisiteChecker_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }
}
