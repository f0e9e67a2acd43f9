/*
 * Fills the context field of an existing UninstallPrerequisiteChecker. The factory calls the
 * static injectContext with a Context it already resolved. injectMembers asks the held provider
 * for a Context each time it runs, so calling it again replaces whatever context the checker held.
 */
package com.applovin.oem.am.services.uninstall.prerequisites;

import android.content.Context;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class UninstallPrerequisiteChecker_MembersInjector implements MembersInjector<UninstallPrerequisiteChecker> {
  private final Provider<Context> contextProvider;

  public UninstallPrerequisiteChecker_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<UninstallPrerequisiteChecker> create(
      Provider<Context> contextProvider) {
    return new UninstallPrerequisiteChecker_MembersInjector(contextProvider);
  }

  public static void injectContext(UninstallPrerequisiteChecker instance, Context context) {
    instance.context = context;
  }

  @Override
  public void injectMembers(UninstallPrerequisiteChecker instance) {
    injectContext(instance, contextProvider.get());
  }
}
