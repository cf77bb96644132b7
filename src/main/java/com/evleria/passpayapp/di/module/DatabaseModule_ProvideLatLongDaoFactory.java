/*
 * Supplies LatLongDao by taking a LatLongDatabase from its provider on each get() and asking
 * DatabaseModule for the DAO. The static create and provideLatLongDao methods let callers build
 * the factory, or run the provider method, without holding an instance.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.database.LatLongDao;
import com.evleria.passpayapp.database.LatLongDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideLatLongDaoFactory implements Factory<LatLongDao> {
  private final DatabaseModule module;

  private final Provider<LatLongDatabase> databaseProvider;

  public DatabaseModule_ProvideLatLongDaoFactory(DatabaseModule module,
      Provider<LatLongDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LatLongDao get() {
    return provideLatLongDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideLatLongDaoFactory create(DatabaseModule module,
      Provider<LatLongDatabase> databaseProvider) {
    return new DatabaseModule_ProvideLatLongDaoFactory(module, databaseProvider);
  }

  public static LatLongDao provideLatLongDao(DatabaseModule instance, LatLongDatabase database) {
    // Throws NullPointerException if the module returns a null DAO, rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideLatLongDao(database));
  }
}
