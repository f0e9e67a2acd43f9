/*
 * Sets the logger and installedApplicationsLoader fields of an existing UninstalledAppsChecker.
 * The static inject methods take values the caller has already resolved, which is how the factory
 * uses them. injectMembers instead pulls a fresh value from each stored provider on every call.
 */
package com.applovin.oem.am.services.uninstall.prerequisites;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import dagger.MembersInjector;
import javax.inject.Provider;



public final class UninstalledAppsChecker_MembersInjector implements MembersInjector<UninstalledAppsChecker> {
  private final Provider<Logger> loggerProvider;

  private final Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider;

  public UninstalledAppsChecker_MembersInjector(Provider<Logger> loggerProvider,
      Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
    this.loggerProvider = loggerProvider;
    this.installedApplicationsLoaderProvider = installedApplicationsLoaderProvider;
  }

  public static MembersInjector<UninstalledAppsChecker> create(
      Provider<Logger> loggerProvider,
      Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
    return new UninstalledAppsChecker_MembersInjector(loggerProvider, installedApplicationsLoaderProvider);
  }

  /**
   * Assigns the field directly and does not check for null.
   */
  public static void injectLogger(UninstalledAppsChecker instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectInstalledApplicationsLoader(UninstalledAppsChecker instance, InstalledApplicationsLoader loader) {
    instance.installedApplicationsLoader = loader;
  }

  @Override
  public void injectMembers(UninstalledAppsChecker instance) {
    // Each call resolves both providers again, so the checker receives whatever instances those
    // providers return at that moment.
    injectLogger(instance, loggerProvider.get());
    injectInstalledApplicationsLoader(instance, installedApplicationsLoaderProvider.get());
  }
}
