/*
 * Sets the dependencies of an UninstallCoordinator that already exists, using Dagger's
 * MembersInjector interface. injectMembers asks each of the seven providers for a value and passes
 * it to a static setter that writes the matching public field directly. The factory's get() calls
 * these same static setters, so each field is assigned in exactly one place. No setter checks its
 * argument, so a provider that returns null leaves that field null.
 */
package com.applovin.oem.am.services.uninstall;

import com.applovin.array.common.logger.Logger;
import com.applovin.oem.am.android.utils.UninstallLifecycleBroadcaster;
import com.applovin.oem.am.db.app_uninstall.AppUninstallInfoDao;
import com.applovin.oem.am.services.uninstall.prerequisites.UninstallPrerequisiteChecker;
import com.applovin.oem.am.services.uninstall.prerequisites.UninstalledAppsChecker;
import com.applovin.oem.am.services.uninstall.uninstaller.Uninstaller;

import java.util.concurrent.Executor;
import dagger.MembersInjector;
import javax.inject.Provider;



@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UninstallCoordinator_MembersInjector implements MembersInjector<UninstallCoordinator> {
  // These are the same seven providers, in the same order, that the factory holds.
  private final Provider<Logger> loggerProvider;

  private final Provider<AppUninstallInfoDao> appUninstallInfoDaoProvider;

  private final Provider<UninstallLifecycleBroadcaster> uninstallLifecycleBroadcasterProvider;

  private final Provider<UninstallPrerequisiteChecker> uninstallPrerequisiteCheckerProvider;

  private final Provider<UninstalledAppsChecker> uninstalledAppsCheckerProvider;

  private final Provider<Uninstaller> uninstallerProvider;

  private final Provider<Executor> uninstallCoordinatorExecutorProvider;

  // Stores the providers without calling them. Values are fetched only when injectMembers runs.
  public UninstallCoordinator_MembersInjector(Provider<Logger> loggerProvider,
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

  // Static equivalent of the constructor, returned as the MembersInjector interface type.
  public static MembersInjector<UninstallCoordinator> create(Provider<Logger> loggerProvider,
      Provider<AppUninstallInfoDao> appUninstallInfoDaoProvider,
      Provider<UninstallLifecycleBroadcaster> uninstallLifecycleBroadcasterProvider,
      Provider<UninstallPrerequisiteChecker> uninstallPrerequisiteCheckerProvider,
      Provider<UninstalledAppsChecker> uninstalledAppsCheckerProvider,
      Provider<Uninstaller> uninstallerProvider,
      Provider<Executor> uninstallCoordinatorExecutorProvider) {
    return new UninstallCoordinator_MembersInjector(loggerProvider, appUninstallInfoDaoProvider, uninstallLifecycleBroadcasterProvider, uninstallPrerequisiteCheckerProvider, uninstalledAppsCheckerProvider, uninstallerProvider, uninstallCoordinatorExecutorProvider);
  }

  // Fills an instance created elsewhere. It calls each provider once per invocation and uses the
  // same order as the factory's get(). Calling it again replaces every field with fresh provider
  // values.
  @Override
  public void injectMembers(UninstallCoordinator instance) {
    injectLogger(instance, loggerProvider.get());
    injectAppUninstallInfoDao(instance, appUninstallInfoDaoProvider.get());
    injectUninstallLifecycleBroadcaster(instance, uninstallLifecycleBroadcasterProvider.get());
    injectUninstallPrerequisiteChecker(instance, uninstallPrerequisiteCheckerProvider.get());
    injectUninstalledAppsChecker(instance, uninstalledAppsCheckerProvider.get());
    injectUninstaller(instance, uninstallerProvider.get());
    injectUninstallCoordinatorExecutor(instance, uninstallCoordinatorExecutorProvider.get());
  }

  // A plain field write with no null check. Changing how the logger is injected only needs this
  // method, since the factory calls it too.
  public static void injectLogger(UninstallCoordinator instance, Logger logger) {
    instance.logger = logger;
  }

  // Replaces the DAO that receives both the upserted rows and the status updates.
  public static void injectAppUninstallInfoDao(UninstallCoordinator instance,
      AppUninstallInfoDao appUninstallInfoDao) {
    instance.appUninstallInfoDao = appUninstallInfoDao;
  }

  // Replaces the broadcaster used for every status change, including request-level failures.
  public static void injectUninstallLifecycleBroadcaster(UninstallCoordinator instance,
      UninstallLifecycleBroadcaster uninstallLifecycleBroadcaster) {
    instance.uninstallLifecycleBroadcaster = uninstallLifecycleBroadcaster;
  }

  public static void injectUninstallPrerequisiteChecker(UninstallCoordinator instance,
      UninstallPrerequisiteChecker uninstallPrerequisiteChecker) {
    instance.uninstallPrerequisiteChecker = uninstallPrerequisiteChecker;
  }

  public static void injectUninstalledAppsChecker(UninstallCoordinator instance,
      UninstalledAppsChecker uninstalledAppsChecker) {
    instance.uninstalledAppsChecker = uninstalledAppsChecker;
  }

  public static void injectUninstaller(UninstallCoordinator instance, Uninstaller uninstaller) {
    instance.uninstaller = uninstaller;
  }

  // Replaces the executor on which the coordinator's completion listeners run.
  public static void injectUninstallCoordinatorExecutor(UninstallCoordinator instance,
      Executor uninstallCoordinatorExecutor) {
    instance.uninstallCoordinatorExecutor = uninstallCoordinatorExecutor;
  }
}
