/*
 * Builds a PostRepository in two steps: a PostApi is taken from the injected provider, then handed
 * to the module's providePostRepository method, and the result is checked before it is returned.
 * The PostApi provider is usually the factory that turns a Retrofit into that interface, so one
 * get() can pull the whole chain.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.PostRepository;
import com.evleria.passpayapp.repository.network.PostApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RetrofitModule_ProvidePostRepositoryFactory implements Factory<PostRepository> {
  private final RetrofitModule module;

  private final Provider<PostApi> apiInterfaceProvider;

  public RetrofitModule_ProvidePostRepositoryFactory(
      RetrofitModule module, Provider<PostApi> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public PostRepository get() {
    return providePostRepository(module, apiInterfaceProvider.get());
  }

  public static RetrofitModule_ProvidePostRepositoryFactory create(
      RetrofitModule module, Provider<PostApi> apiInterfaceProvider) {
    return new RetrofitModule_ProvidePostRepositoryFactory(module, apiInterfaceProvider);
  }

  public static PostRepository providePostRepository(RetrofitModule instance, PostApi apiInterface) {
    // If the module returns null, this throws a NullPointerException with the message below
    // instead of passing null on to classes that depend on the repository.
    return Preconditions.checkNotNull(
        instance.providePostRepository(apiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
