/*
 * Builds an AppRepository from three dependencies: a DriverApi, a LatLongDao and an AppExecutor.
 * Each comes from its own provider and is handed to RetrofitModule.provideAppRepository. The
 * module's result is null-checked before it is returned, so a null repository never reaches an
 * injection site.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.data.response.AppExecutor;
import com.evleria.passpayapp.database.LatLongDao;
import com.evleria.passpayapp.repository.AppRepository;
import com.evleria.passpayapp.repository.network.DriverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RetrofitModule.provideAppRepository; each get() asks the module again, so
 * sharing comes only from the scope the component puts around it.
 */
public final class RetrofitModule_ProvideAppRepositoryFactory implements Factory<AppRepository> {
  private final RetrofitModule module;

  private final Provider<DriverApi> apiInterfaceProvider;

  private final Provider<LatLongDao> latLongDaoProvider;

  private final Provider<AppExecutor> appExecutorProvider;

  /**
   * The constructor only stores the providers and calls none of them, so nothing upstream is built
   * until get() runs.
   */
  public RetrofitModule_ProvideAppRepositoryFactory(
      RetrofitModule module, Provider<DriverApi> apiInterfaceProvider, Provider<LatLongDao> latLongDaoProvider, Provider<AppExecutor> appExecutorProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.latLongDaoProvider = latLongDaoProvider;
    this.appExecutorProvider = appExecutorProvider;
  }

  @Override
  public AppRepository get() {
    // Every call pulls all three providers in argument order, so with an unscoped AppExecutor
    // binding each new repository gets its own executor.
    return provideAppRepository(module, apiInterfaceProvider.get(), latLongDaoProvider.get(), appExecutorProvider.get());
  }

  public static RetrofitModule_ProvideAppRepositoryFactory create(
      RetrofitModule module, Provider<DriverApi> apiInterfaceProvider, Provider<LatLongDao> latLongDaoProvider, Provider<AppExecutor> appExecutorProvider) {
    return new RetrofitModule_ProvideAppRepositoryFactory(module, apiInterfaceProvider, latLongDaoProvider, appExecutorProvider);
  }

  /**
   * Static entry point for a caller that already holds the three instances; it throws
   * NullPointerException if the module method returns null.
   */
  public static AppRepository provideAppRepository(
      RetrofitModule instance, DriverApi apiInterface, LatLongDao latLongDao, AppExecutor appExecutor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppRepository(apiInterface, latLongDao, appExecutor));
  }
}
