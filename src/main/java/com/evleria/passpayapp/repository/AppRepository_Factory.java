/*
 * Dagger factory that builds an AppRepository from three providers: one for the driver API, one
 * for the location DAO and one for the executor. Dagger-built code calls create once with the
 * providers, then calls get whenever a repository is needed. newInstance lets callers construct
 * the repository straight from dependencies they already hold.
 */
package com.evleria.passpayapp.repository;

import com.evleria.passpayapp.data.response.AppExecutor;
import com.evleria.passpayapp.database.LatLongDao;
import com.evleria.passpayapp.repository.network.DriverApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<DriverApi> apiInterfaceProvider;

  private final Provider<LatLongDao> latLongDaoProvider;

  private final Provider<AppExecutor> executorProvider;

  public AppRepository_Factory(Provider<DriverApi> apiInterfaceProvider,
      Provider<LatLongDao> latLongDaoProvider, Provider<AppExecutor> executorProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.latLongDaoProvider = latLongDaoProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public AppRepository get() {
    // Resolves all three providers on every call and builds a new repository each time, so this
    // factory does no caching of its own.
    return newInstance(apiInterfaceProvider.get(), latLongDaoProvider.get(), executorProvider.get());
  }

  public static AppRepository_Factory create(Provider<DriverApi> apiInterfaceProvider,
      Provider<LatLongDao> latLongDaoProvider, Provider<AppExecutor> executorProvider) {
    return new AppRepository_Factory(apiInterfaceProvider, latLongDaoProvider, executorProvider);
  }

  public static AppRepository newInstance(DriverApi apiInterface, LatLongDao latLongDao,
      AppExecutor executor) {
    return new AppRepository(apiInterface, latLongDao, executor);
  }
}
