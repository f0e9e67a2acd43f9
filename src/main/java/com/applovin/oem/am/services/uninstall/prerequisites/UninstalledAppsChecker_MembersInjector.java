package com.applovin.oem.am.services.uninstall.prerequisites;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;

import r9.a_2;

import t8.b_2;

/**
 * Fills the public logger and loader fields of a checker that has already been constructed.
 */
public final class UninstalledAppsChecker_MembersInjector implements b_2<UninstalledAppsChecker> {
  private final a_2<Logger> loggerProvider;

  private final a_2<InstalledApplicationsLoader> installedApplicationsLoaderProvider;

  public UninstalledAppsChecker_MembersInjector(a_2<Logger> loggerProvider,
      a_2<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
    this.loggerProvider = loggerProvider;
    this.installedApplicationsLoaderProvider = installedApplicationsLoaderProvider;
  }

  public static b_2<UninstalledAppsChecker> create(
      a_2<Logger> loggerProvider,
      a_2<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
    return new UninstalledAppsChecker_MembersInjector(loggerProvider, installedApplicationsLoaderProvider);
  }

  public static void injectLogger(UninstalledAppsChecker instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectInstalledApplicationsLoader(UninstalledAppsChecker instance, InstalledApplicationsLoader loader) {
    instance.installedApplicationsLoader = loader;
  }

  @Override
  public void injectMembers(UninstalledAppsChecker instance) {
    // Each call takes fresh values from both providers and overwrites whatever the fields held.
    // The order does not matter, since neither setter reads the other field.
    injectLogger(instance, loggerProvider.get());
    injectInstalledApplicationsLoader(instance, installedApplicationsLoaderProvider.get());
  }
}
