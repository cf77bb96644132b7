/*
 * Supplies a PostApi to the Dagger graph by taking a Retrofit from the injected provider and
 * passing it to the module's providePostApiInterface method. The static create and
 * providePostApiInterface methods let callers build the factory, or run the provision directly
 * without one.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.PostApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvidePostApiInterfaceFactory implements Factory<PostApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvidePostApiInterfaceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PostApi get() {
    // Asks the provider on every call, so whether each PostApi is built from one shared Retrofit
    // depends on how that provider is scoped.
    return providePostApiInterface(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvidePostApiInterfaceFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvidePostApiInterfaceFactory(module, retrofitProvider);
  }

  public static PostApi providePostApiInterface(RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providePostApiInterface(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
