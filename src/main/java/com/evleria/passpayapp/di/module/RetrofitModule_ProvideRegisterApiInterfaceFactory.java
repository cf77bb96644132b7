/*
 * Supplies a RegisterApi by taking a Retrofit from the injected provider and handing it to the
 * module's provideRegisterApiInterface method. The result is checked for null before it reaches
 * the graph.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.RegisterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRegisterApiInterfaceFactory
    implements Factory<RegisterApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideRegisterApiInterfaceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegisterApi get() {
    // A new provider lookup happens on every call; whether the Retrofit behind each RegisterApi is
    // shared depends on the provider's scope.
    return provideRegisterApiInterface(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideRegisterApiInterfaceFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideRegisterApiInterfaceFactory(module, retrofitProvider);
  }

  public static RegisterApi provideRegisterApiInterface(
      RetrofitModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideRegisterApiInterface(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
