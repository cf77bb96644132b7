/*
 * Supplies a DriverApi by passing the Retrofit from its provider to
 * RetrofitModule.provideDriverApiInterface. A null return fails at once with a
 * NullPointerException.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.DriverApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for RetrofitModule.provideDriverApiInterface; each get() asks the module again,
 * so sharing comes only from the scope the component puts around it.
 */
public final class RetrofitModule_ProvideDriverApiInterfaceFactory implements Factory<DriverApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideDriverApiInterfaceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DriverApi get() {
    // The Retrofit is fetched anew on each call, and whether API instances share one depends on
    // that provider's scope.
    return provideDriverApiInterface(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideDriverApiInterfaceFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideDriverApiInterfaceFactory(module, retrofitProvider);
  }

  /**
   * Static variant for a caller that already holds a Retrofit; it applies the same null check as
   * get().
   */
  public static DriverApi provideDriverApiInterface(RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDriverApiInterface(retrofit));
  }
}
