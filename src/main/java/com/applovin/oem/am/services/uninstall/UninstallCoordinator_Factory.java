/*
 * Builds a fully wired UninstallCoordinator for dependency injection. It holds one javax.inject
 * Provider per coordinator field. get() creates a bare instance through the no-argument
 * constructor and then sets each field through the static setters of
 * UninstallCoordinator_MembersInjector. Each call to get() returns a new coordinator and asks
 * every provider again, so whether the coordinators share a logger, DAO or executor depends on the
 * providers.
 */
package com.applovin.oem.am.services.uninstall;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.UninstallLifecycleBroadcaster;
import com.applovin.oem.am.db.app_uninstall.AppUninstallInfoDao;
import com.applovin.oem.am.services.uninstall.prerequisites.UninstallPrerequisiteChecker;
import com.applovin.oem.am.services.uninstall.prerequisites.UninstalledAppsChecker;
import com.applovin.oem.am.services.uninstall.uninstaller.Uninstaller;

import java.util.concurrent.Executor;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UninstallCoordinator_Factory implements Provider<UninstallCoordinator> {
  // There is one provider for each of the seven injected fields, and each is read once per get()
  // call.
  private final Provider<Logger> loggerProvider;

  private final Provider<AppUninstallInfoDao> appUninstallInfoDaoProvider;

  private final Provider<UninstallLifecycleBroadcaster> uninstallLifecycleBroadcasterProvider;

  private final Provider<UninstallPrerequisiteChecker> uninstallPrerequisiteCheckerProvider;

  private final Provider<UninstalledAppsChecker> uninstalledAppsCheckerProvider;

  private final Provider<Uninstaller> uninstallerProvider;

  private final Provider<Executor> uninstallCoordinatorExecutorProvider;

  // Only stores the providers. No dependency is resolved until get() is called.
  public UninstallCoordinator_Factory(Provider<Logger> loggerProvider,
      Provider<AppUninstallInfoDao> appUninstallInfoDaoProvider,
      Provider<UninstallLifecycleBroadcaster> uninstallLifecycleBroadcasterProvider,
      Provider<UninstallPrerequisiteChecker> uninstallPrerequisiteCheckerProvider,
      Provider<UninstalledAppsChecker> uninstalledAppsCheckerProvider,
      Provider<Uninstaller> uninstallerProvider,
      Provider<Executor> uninstallCoordinatorExecutorProvider) {
    this.loggerProvider = loggerProvider;
    this.appUninstallInfoDaoProvider = appUninstallInfoDaoProvider;
    this.uninstallLifecycleBroadcasterProvider = uninstallLifecycleBroadcasterProvider;
    this.uninstallPrerequisiteCheckerProvider = uninstallPrerequisiteCheckerProvider;
    this.uninstalledAppsCheckerProvider = uninstalledAppsCheckerProvider;
    this.uninstallerProvider = uninstallerProvider;
    this.uninstallCoordinatorExecutorProvider = uninstallCoordinatorExecutorProvider;
  }

  @Override
  public UninstallCoordinator get() {
    // After this line every field is still null; they are filled one by one below, from the logger
    // through to the executor.
    UninstallCoordinator instance = newInstance();
    UninstallCoordinator_MembersInjector.injectLogger(instance, loggerProvider.get());
    UninstallCoordinator_MembersInjector.injectAppUninstallInfoDao(instance, appUninstallInfoDaoProvider.get());
    UninstallCoordinator_MembersInjector.injectUninstallLifecycleBroadcaster(instance, uninstallLifecycleBroadcasterProvider.get());
    UninstallCoordinator_MembersInjector.injectUninstallPrerequisiteChecker(instance, uninstallPrerequisiteCheckerProvider.get());
    UninstallCoordinator_MembersInjector.injectUninstalledAppsChecker(instance, uninstalledAppsCheckerProvider.get());
    UninstallCoordinator_MembersInjector.injectUninstaller(instance, uninstallerProvider.get());
    UninstallCoordinator_MembersInjector.injectUninstallCoordinatorExecutor(instance, uninstallCoordinatorExecutorProvider.get());
    // Any provider that throws stops get() before this return, and the partly filled instance is
    // discarded.
    return instance;
  }

  // Static equivalent of the constructor, taking the same seven providers in the same order.
  public static UninstallCoordinator_Factory create(Provider<Logger> loggerProvider,
      Provider<AppUninstallInfoDao> appUninstallInfoDaoProvider,
      Provider<UninstallLifecycleBroadcaster> uninstallLifecycleBroadcasterProvider,
      Provider<UninstallPrerequisiteChecker> uninstallPrerequisiteCheckerProvider,
      Provider<UninstalledAppsChecker> uninstalledAppsCheckerProvider,
      Provider<Uninstaller> uninstallerProvider,
      Provider<Executor> uninstallCoordinatorExecutorProvider) {
    return new UninstallCoordinator_Factory(loggerProvider, appUninstallInfoDaoProvider, uninstallLifecycleBroadcasterProvider, uninstallPrerequisiteCheckerProvider, uninstalledAppsCheckerProvider, uninstallerProvider, uninstallCoordinatorExecutorProvider);
  }

  // Returns a coordinator with every field null; get() or the members injector must fill it before
  // startUninstall is used.
  public static UninstallCoordinator newInstance() {
    return new UninstallCoordinator();
  }
}
