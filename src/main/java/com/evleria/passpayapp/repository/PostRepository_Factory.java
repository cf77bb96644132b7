/*
 * Supplies PostRepository instances through the dagger Factory interface. get pulls a PostApi from
 * the stored provider and passes it to newInstance, so each get call builds a new repository.
 */
package com.evleria.passpayapp.repository;

import com.evleria.passpayapp.repository.network.PostApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostRepository_Factory implements Factory<PostRepository> {
  private final Provider<PostApi> apiInterfaceProvider;

  public PostRepository_Factory(Provider<PostApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public PostRepository get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static PostRepository_Factory create(Provider<PostApi> apiInterfaceProvider) {
    return new PostRepository_Factory(apiInterfaceProvider);
  }

  // Builds a repository directly from an existing PostApi without going through a provider.
  public static PostRepository newInstance(PostApi apiInterface) {
    return new PostRepository(apiInterface);
  }
}
