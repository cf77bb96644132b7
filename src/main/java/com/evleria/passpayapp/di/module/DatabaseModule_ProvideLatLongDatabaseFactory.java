/*
 * Supplies LatLongDatabase by fetching the Application from its provider and calling
 * DatabaseModule.provideLatLongDatabase. Each get() runs the Room builder again and this class
 * keeps no instance, so reusing one database relies on how the factory is used.
 */
package com.evleria.passpayapp.di.module;

import android.app.Application;

import com.evleria.passpayapp.database.LatLongDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvideLatLongDatabaseFactory implements Factory<LatLongDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvideLatLongDatabaseFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LatLongDatabase get() {
    // applicationProvider.get() is called on every get(), so the Application is resolved again
    // each time.
    return provideLatLongDatabase(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvideLatLongDatabaseFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvideLatLongDatabaseFactory(module, applicationProvider);
  }

  public static LatLongDatabase provideLatLongDatabase(DatabaseModule instance,
      Application application) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideLatLongDatabase(application));
  }
}
