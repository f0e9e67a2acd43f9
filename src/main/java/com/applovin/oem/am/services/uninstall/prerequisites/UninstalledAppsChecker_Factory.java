/*
 * Creates UninstalledAppsChecker instances for injection. create() and the constructor only store
 * the two providers, so nothing is resolved until get() is called. get() then builds an empty
 * checker and fills its logger and installedApplicationsLoader fields through the members
 * injector, calling each provider once.
 */
package com.applovin.oem.am.services.uninstall.prerequisites;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.common.utils.InstalledApplicationsLoader;
import javax.inject.Provider;


public final class UninstalledAppsChecker_Factory implements Provider {
  private final Provider<Logger> loggerProvider;

  private final Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider;

  public UninstalledAppsChecker_Factory(Provider<Logger> loggerProvider,
      Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
    this.loggerProvider = loggerProvider;
    this.installedApplicationsLoaderProvider = installedApplicationsLoaderProvider;
  }

  public static UninstalledAppsChecker_Factory create(Provider<Logger> loggerProvider,
      Provider<InstalledApplicationsLoader> installedApplicationsLoaderProvider) {
    return new UninstalledAppsChecker_Factory(loggerProvider, installedApplicationsLoaderProvider);
  }

  public static UninstalledAppsChecker newInstance() {
    return new UninstalledAppsChecker();
  }

  @Override
  public UninstalledAppsChecker get() {
    UninstalledAppsChecker instance = newInstance();
    UninstalledAppsChecker_MembersInjector.injectLogger(instance, loggerProvider.get());
    // loadUninstalledPackageNames reads this field, so the loader must be in place before the
    // instance is handed out.
    UninstalledAppsChecker_MembersInjector.injectInstalledApplicationsLoader(instance, installedApplicationsLoaderProvider.get());
    return instance;
  }
}
