/*
 * Builds a ChatRepository by handing the ChatApi from its provider to
 * RetrofitModule.provideChatRepository. The module's return value is null-checked, so a failure
 * shows up at the point of creation.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.ChatRepository;
import com.evleria.passpayapp.repository.network.ChatApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RetrofitModule.provideChatRepository; each get() asks the module again, so
 * sharing comes only from the scope the component puts around it.
 */
public final class RetrofitModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final RetrofitModule module;

  private final Provider<ChatApi> apiInterfaceProvider;

  /**
   * Keeps the module and provider without resolving anything yet, which keeps construction cheap
   * and free of network setup.
   */
  public RetrofitModule_ProvideChatRepositoryFactory(
      RetrofitModule module, Provider<ChatApi> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public ChatRepository get() {
    // The ChatApi is requested anew here on every call; sharing one instance across repositories
    // depends on that provider's scope.
    return provideChatRepository(module, apiInterfaceProvider.get());
  }

  public static RetrofitModule_ProvideChatRepositoryFactory create(
      RetrofitModule module, Provider<ChatApi> apiInterfaceProvider) {
    return new RetrofitModule_ProvideChatRepositoryFactory(module, apiInterfaceProvider);
  }

  /**
   * Static variant taking a ready ChatApi; throws NullPointerException on a null return from the
   * module.
   */
  public static ChatRepository provideChatRepository(
      RetrofitModule instance, ChatApi apiInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideChatRepository(apiInterface));
  }
}
