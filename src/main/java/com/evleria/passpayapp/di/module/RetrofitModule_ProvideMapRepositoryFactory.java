/*
 * Supplies a MapRepository by resolving a MapApi from its provider and passing it to
 * RetrofitModule.provideMapRepository. get() does that lookup again on every call and caches
 * nothing. The static helper builds a repository from a MapApi the caller has already resolved,
 * and it still enforces a non-null result.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.MapRepository;
import com.evleria.passpayapp.repository.network.MapApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvideMapRepositoryFactory implements Factory<MapRepository> {
  private final RetrofitModule module;

  private final Provider<MapApi> mapApiInterfaceProvider;

  public RetrofitModule_ProvideMapRepositoryFactory(
      RetrofitModule module, Provider<MapApi> mapApiInterfaceProvider) {
    this.module = module;
    this.mapApiInterfaceProvider = mapApiInterfaceProvider;
  }

  @Override
  public MapRepository get() {
    return provideMapRepository(module, mapApiInterfaceProvider.get());
  }

  public static RetrofitModule_ProvideMapRepositoryFactory create(
      RetrofitModule module, Provider<MapApi> mapApiInterfaceProvider) {
    return new RetrofitModule_ProvideMapRepositoryFactory(module, mapApiInterfaceProvider);
  }

  public static MapRepository provideMapRepository(
      RetrofitModule instance, MapApi mapApiInterface) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // rather than letting null into the graph.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMapRepository(mapApiInterface));
  }
}
