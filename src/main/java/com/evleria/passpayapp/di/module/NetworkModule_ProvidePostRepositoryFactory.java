/*
 * Supplies a PostRepository in two steps: the PostApi provider is resolved, then
 * NetworkModule.providePostRepository builds the repository on that API, and a null result is
 * rejected. No result is kept here, so repeated get() calls repeat both steps.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.PostRepository;
import com.evleria.passpayapp.repository.network.PostApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidePostRepositoryFactory implements Factory<PostRepository> {
  private final NetworkModule module;

  /**
   * Source of the PostApi handed to the repository; it is queried once per get().
   */
  private final Provider<PostApi> apiInterfaceProvider;

  public NetworkModule_ProvidePostRepositoryFactory(NetworkModule module,
      Provider<PostApi> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public PostRepository get() {
    return provideInstance(module, apiInterfaceProvider);
  }

  public static PostRepository provideInstance(NetworkModule module,
      Provider<PostApi> apiInterfaceProvider) {
    return proxyProvidePostRepository(module, apiInterfaceProvider.get());
  }

  public static NetworkModule_ProvidePostRepositoryFactory create(NetworkModule module,
      Provider<PostApi> apiInterfaceProvider) {
    return new NetworkModule_ProvidePostRepositoryFactory(module, apiInterfaceProvider);
  }

  public static PostRepository proxyProvidePostRepository(NetworkModule instance,
      PostApi apiInterface) {
    // A null repository from the module fails here with a NullPointerException carrying this
    // message, so it never reaches callers.
    return Preconditions.checkNotNull(
        instance.providePostRepository(apiInterface),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
