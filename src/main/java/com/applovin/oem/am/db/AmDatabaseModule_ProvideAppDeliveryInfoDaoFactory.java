/*
 * Dagger factory for the AppDeliveryInfoDao. get() pulls an AmDatabase from the injected provider
 * and hands it to AmDatabaseModule.provideAppDeliveryInfoDao. The static helper does the call plus
 * a null check, so a module that returns null fails right here instead of later at the point of
 * use.
 */
package com.applovin.oem.am.db;

import com.applovin.oem.am.db.app_delivery.AppDeliveryInfoDao;

import dagger.internal.Preconditions;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmDatabaseModule_ProvideAppDeliveryInfoDaoFactory implements Provider<AppDeliveryInfoDao> {
  private final AmDatabaseModule module;

  private final Provider<AmDatabase> amDatabaseProvider;

  public AmDatabaseModule_ProvideAppDeliveryInfoDaoFactory(AmDatabaseModule module,
      Provider<AmDatabase> amDatabaseProvider) {
    this.module = module;
    this.amDatabaseProvider = amDatabaseProvider;
  }

  @Override
  public AppDeliveryInfoDao get() {
    // No result is kept between calls, so each get() asks the database provider again and returns
    // whatever DAO that instance gives.
    return provideAppDeliveryInfoDao(module, amDatabaseProvider.get());
  }

  public static AmDatabaseModule_ProvideAppDeliveryInfoDaoFactory create(AmDatabaseModule module,
      Provider<AmDatabase> amDatabaseProvider) {
    return new AmDatabaseModule_ProvideAppDeliveryInfoDaoFactory(module, amDatabaseProvider);
  }

  public static AppDeliveryInfoDao provideAppDeliveryInfoDao(AmDatabaseModule instance,
      AmDatabase db) {
    AppDeliveryInfoDao dao = instance.provideAppDeliveryInfoDao(db);
    Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
