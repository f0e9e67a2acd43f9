/*
 * Dagger factory that yields an AmDatabase by taking a Context from its provider and passing it to
 * AmDatabaseModule.provideAmDatabase. Nothing is cached here: each get() fetches the Context again
 * and builds another database.
 */
package com.applovin.oem.am.db;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AmDatabaseModule_ProvideAmDatabaseFactory implements Provider<AmDatabase> {
  private final AmDatabaseModule module;

  private final Provider<Context> contextProvider;

  public AmDatabaseModule_ProvideAmDatabaseFactory(AmDatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AmDatabase get() {
    return provideAmDatabase(module, contextProvider.get());
  }

  public static AmDatabaseModule_ProvideAmDatabaseFactory create(AmDatabaseModule module,
      Provider<Context> contextProvider) {
    return new AmDatabaseModule_ProvideAmDatabaseFactory(module, contextProvider);
  }

  public static AmDatabase provideAmDatabase(AmDatabaseModule instance, Context context) {
    AmDatabase database = instance.provideAmDatabase(context);
    // Throws if the module method returned null, so the failure happens at injection time.
    Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
