/*
 * Supplies a ChatApi by taking a Retrofit from its provider and passing it to
 * RetrofitModule.provideChatApiInterface. A null return from the module fails right here instead
 * of surfacing later at an injection site.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for RetrofitModule.provideChatApiInterface; each get() asks the module again, so
 * sharing comes only from the scope the component puts around it.
 */
public final class RetrofitModule_ProvideChatApiInterfaceFactory implements Factory<ChatApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideChatApiInterfaceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatApi get() {
    // Retrofit is fetched again on each call, so whether two ChatApi instances share one Retrofit
    // depends on how that provider is scoped.
    return provideChatApiInterface(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideChatApiInterfaceFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideChatApiInterfaceFactory(module, retrofitProvider);
  }

  /**
   * Static form for a caller holding a Retrofit already; throws NullPointerException if the module
   * returns null.
   */
  public static ChatApi provideChatApiInterface(RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatApiInterface(retrofit));
  }
}
