/*
 * Dagger factory that supplies the InstalledAppInfoDao. It gets the database from its provider and
 * asks AmDatabaseModule.provideAppCategoryInfoDao for the DAO. The static create and provide
 * methods let component code either build this factory or call the module directly, and both paths
 * end in the same null check.
 */
package com.applovin.oem.am.db;

import com.applovin.oem.am.widget.db.InstalledAppInfoDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmDatabaseModule_ProvideAppCategoryInfoDaoFactory implements Provider<InstalledAppInfoDao> {
  private final AmDatabaseModule module;

  private final Provider<AmDatabase> amDatabaseProvider;

  public AmDatabaseModule_ProvideAppCategoryInfoDaoFactory(AmDatabaseModule module,
      Provider<AmDatabase> amDatabaseProvider) {
    this.module = module;
    this.amDatabaseProvider = amDatabaseProvider;
  }

  @Override
  public InstalledAppInfoDao get() {
    // The database provider is queried on every call, so whether callers share one database
    // depends on what that provider returns.
    return provideAppCategoryInfoDao(module, amDatabaseProvider.get());
  }

  public static AmDatabaseModule_ProvideAppCategoryInfoDaoFactory create(AmDatabaseModule module,
      Provider<AmDatabase> amDatabaseProvider) {
    return new AmDatabaseModule_ProvideAppCategoryInfoDaoFactory(module, amDatabaseProvider);
  }

  public static InstalledAppInfoDao provideAppCategoryInfoDao(AmDatabaseModule instance,
      AmDatabase db) {
    InstalledAppInfoDao dao = instance.provideAppCategoryInfoDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
