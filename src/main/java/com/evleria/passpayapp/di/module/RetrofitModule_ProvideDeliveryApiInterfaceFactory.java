/*
 * Supplies a DeliveryApi by giving the Retrofit from its provider to
 * RetrofitModule.provideDeliveryApiInterface. A null return from the module is rejected here
 * instead of reaching an injection site.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.DeliveryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for RetrofitModule.provideDeliveryApiInterface; each get() asks the module again,
 * so sharing comes only from the scope the component puts around it.
 */
public final class RetrofitModule_ProvideDeliveryApiInterfaceFactory implements Factory<DeliveryApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideDeliveryApiInterfaceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeliveryApi get() {
    // The Retrofit is looked up only when get() runs, so which Retrofit backs the API is decided
    // by the component's wiring of this provider.
    return provideDeliveryApiInterface(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideDeliveryApiInterfaceFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideDeliveryApiInterfaceFactory(module, retrofitProvider);
  }

  /**
   * Static shortcut for a caller that already has a Retrofit; throws NullPointerException if the
   * module returns null.
   */
  public static DeliveryApi provideDeliveryApiInterface(
      RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryApiInterface(retrofit));
  }
}
