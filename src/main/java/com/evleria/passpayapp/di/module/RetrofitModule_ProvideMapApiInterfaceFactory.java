/*
 * Builds the MapApi binding. Each get() resolves a Retrofit from the injected provider and hands
 * it to the module. The module's result must be non-null or checkNotNullFromProvides throws. The
 * static create and provideMapApiInterface let component code build the factory or call the module
 * without one.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.MapApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for RetrofitModule.provideMapApiInterface; each get() asks the module again, so
 * sharing comes only from the scope the component puts around it.
 */
public final class RetrofitModule_ProvideMapApiInterfaceFactory implements Factory<MapApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideMapApiInterfaceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapApi get() {
    // The Retrofit is looked up at each call, not held here, so its own binding decides whether
    // the same instance comes back.
    return provideMapApiInterface(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideMapApiInterfaceFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideMapApiInterfaceFactory(module, retrofitProvider);
  }

  public static MapApi provideMapApiInterface(RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapApiInterface(retrofit));
  }
}
