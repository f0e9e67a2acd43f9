package com.applovin.oem.am.services.uninstall.prerequisites;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;

import r9.a_2;

/**
 * Creates a new checker on every get(), so two callers never share an instance through this
 * factory.
 */
public final class UninstalledAppsChecker_Factory implements a_2 {
  private final a_2<Logger> loggerProvider;

  private final a_2<InstalledApplicationsLoader> installedApplicationsLoaderProvider;

  public UninstalledAppsChecker_Factory(a_2<Logger> loggerProvider,
      a_2<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
    this.loggerProvider = loggerProvider;
    this.installedApplicationsLoaderProvider = installedApplicationsLoaderProvider;
  }

  public static UninstalledAppsChecker_Factory create(a_2<Logger> loggerProvider,
      a_2<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
    return new UninstalledAppsChecker_Factory(loggerProvider, installedApplicationsLoaderProvider);
  }

  public static UninstalledAppsChecker newInstance() {
    return new UninstalledAppsChecker();
  }

  @Override
  public UninstalledAppsChecker get() {
    UninstalledAppsChecker instance = newInstance();
    // Both fields are set after construction because the checker has only a no-argument
    // constructor. Each provider is queried once per get().
    UninstalledAppsChecker_MembersInjector.injectLogger(instance, loggerProvider.get());
    UninstalledAppsChecker_MembersInjector.injectInstalledApplicationsLoader(instance, installedApplicationsLoaderProvider.get());
    return instance;
  }
}
