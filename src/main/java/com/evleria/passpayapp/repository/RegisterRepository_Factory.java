/*
 * Supplies RegisterRepository instances through the dagger Factory interface. get pulls a
 * RegisterApi from the stored provider and passes it to newInstance, so each get call builds a new
 * repository. create wraps a provider in a new factory.
 */
package com.evleria.passpayapp.repository;

import com.evleria.passpayapp.repository.network.RegisterApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterRepository_Factory implements Factory<RegisterRepository> {
  private final Provider<RegisterApi> apiInterfaceProvider;

  public RegisterRepository_Factory(Provider<RegisterApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public RegisterRepository get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static RegisterRepository_Factory create(Provider<RegisterApi> apiInterfaceProvider) {
    return new RegisterRepository_Factory(apiInterfaceProvider);
  }

  // Builds a repository directly from an existing RegisterApi, without a provider.
  public static RegisterRepository newInstance(RegisterApi apiInterface) {
    return new RegisterRepository(apiInterface);
  }
}
