/*
 * Dagger factory for the AppUninstallInfoDao. get() obtains the database through the injected
 * provider, then delegates to AmDatabaseModule.provideAppUninstallInfoDao. The static create
 * method builds the factory, and the static provide method can be called on its own with a module
 * and database already in hand.
 */
package com.applovin.oem.am.db;

import com.applovin.oem.am.db.app_uninstall.AppUninstallInfoDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmDatabaseModule_ProvideAppUninstallInfoDaoFactory implements Provider<AppUninstallInfoDao> {
  private final AmDatabaseModule module;

  private final Provider<AmDatabase> amDatabaseProvider;

  public AmDatabaseModule_ProvideAppUninstallInfoDaoFactory(AmDatabaseModule module,
      Provider<AmDatabase> amDatabaseProvider) {
    this.module = module;
    this.amDatabaseProvider = amDatabaseProvider;
  }

  @Override
  public AppUninstallInfoDao get() {
    return provideAppUninstallInfoDao(module, amDatabaseProvider.get());
  }

  public static AmDatabaseModule_ProvideAppUninstallInfoDaoFactory create(AmDatabaseModule module,
      Provider<AmDatabase> amDatabaseProvider) {
    return new AmDatabaseModule_ProvideAppUninstallInfoDaoFactory(module, amDatabaseProvider);
  }

  public static AppUninstallInfoDao provideAppUninstallInfoDao(AmDatabaseModule instance,
      AmDatabase db) {
    AppUninstallInfoDao dao = instance.provideAppUninstallInfoDao(db);
    // A null from the module method is rejected here with an exception, which rules out a null DAO
    // being injected.
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
