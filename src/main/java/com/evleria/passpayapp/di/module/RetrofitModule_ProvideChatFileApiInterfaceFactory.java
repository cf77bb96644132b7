/*
 * Produces a ChatFileApi from whichever Retrofit its provider yields, through
 * RetrofitModule.provideChatFileApiInterface. The module's result is checked for null before
 * anyone receives it.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.network.ChatFileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for RetrofitModule.provideChatFileApiInterface; each get() asks the module again,
 * so sharing comes only from the scope the component puts around it.
 */
public final class RetrofitModule_ProvideChatFileApiInterfaceFactory implements Factory<ChatFileApi> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideChatFileApiInterfaceFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatFileApi get() {
    // The Retrofit is resolved at call time, not at construction, so the factory can be built
    // before the network stack exists.
    return provideChatFileApiInterface(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideChatFileApiInterfaceFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideChatFileApiInterfaceFactory(module, retrofitProvider);
  }

  /**
   * Lets a caller skip the factory instance and pass a Retrofit directly; throws
   * NullPointerException when the module returns null.
   */
  public static ChatFileApi provideChatFileApiInterface(
      RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatFileApiInterface(retrofit));
  }
}
