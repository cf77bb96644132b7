/*
 * Creates a ChatFileRepository by feeding the ChatFileApi from its provider into
 * RetrofitModule.provideChatFileRepository. A null result is rejected before it is returned. The
 * factory holds no repository of its own between calls.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.ChatFileRepository;
import com.evleria.passpayapp.repository.network.ChatFileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RetrofitModule.provideChatFileRepository; each get() asks the module again,
 * so sharing comes only from the scope the component puts around it.
 */
public final class RetrofitModule_ProvideChatFileRepositoryFactory implements Factory<ChatFileRepository> {
  private final RetrofitModule module;

  private final Provider<ChatFileApi> apiInterfaceProvider;

  /**
   * Only references are kept here, and the ChatFileApi provider is not touched until the first
   * get().
   */
  public RetrofitModule_ProvideChatFileRepositoryFactory(
      RetrofitModule module, Provider<ChatFileApi> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public ChatFileRepository get() {
    // One ChatFileApi is requested per call, so an unscoped API binding would build a fresh API
    // object for every repository.
    return provideChatFileRepository(module, apiInterfaceProvider.get());
  }

  public static RetrofitModule_ProvideChatFileRepositoryFactory create(
      RetrofitModule module, Provider<ChatFileApi> apiInterfaceProvider) {
    return new RetrofitModule_ProvideChatFileRepositoryFactory(module, apiInterfaceProvider);
  }

  /**
   * Static path for a caller that already has the ChatFileApi; throws NullPointerException if the
   * module returns null.
   */
  public static ChatFileRepository provideChatFileRepository(
      RetrofitModule instance, ChatFileApi apiInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatFileRepository(apiInterface));
  }
}
