/*
 * Injects an UninstallService's logger and uninstall coordinator from Dagger providers: the
 * constructor or create stores the providers, and injectMembers fetches one instance from each,
 * logger first, and assigns it through the matching static method.
 */
package com.applovin.oem.am.android;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.services.uninstall.UninstallCoordinator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UninstallService_MembersInjector implements MembersInjector<UninstallService> {
  private final Provider<Logger> loggerProvider;

  private final Provider<UninstallCoordinator> uninstallCoordinatorProvider;

  public UninstallService_MembersInjector(Provider<Logger> loggerProvider,
      Provider<UninstallCoordinator> uninstallCoordinatorProvider) {
    this.loggerProvider = loggerProvider;
    this.uninstallCoordinatorProvider = uninstallCoordinatorProvider;
  }

  /**
   * Creates a new injector on every call.
   */
  public static MembersInjector<UninstallService> create(Provider<Logger> loggerProvider,
      Provider<UninstallCoordinator> uninstallCoordinatorProvider) {
    return new UninstallService_MembersInjector(loggerProvider, uninstallCoordinatorProvider);
  }

  /**
   * If the coordinator provider throws, the logger has already been assigned.
   */
  @Override
  public void injectMembers(UninstallService instance) {
    injectLogger(instance, loggerProvider.get());
    injectUninstallCoordinator(instance, uninstallCoordinatorProvider.get());
  }

  public static void injectLogger(UninstallService instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Plain assignment without a null check.
   */
  public static void injectUninstallCoordinator(UninstallService instance,
      UninstallCoordinator uninstallCoordinator) {
    instance.uninstallCoordinator = uninstallCoordinator;
  }
}
