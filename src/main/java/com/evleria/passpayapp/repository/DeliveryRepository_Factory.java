/*
 * Supplies DeliveryRepository instances to the injector: get takes a DeliveryApi from the held
 * provider each time and passes it to the repository constructor, so every get call builds a new
 * repository.
 */
package com.evleria.passpayapp.repository;

import com.evleria.passpayapp.repository.network.DeliveryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryRepository_Factory implements Factory<DeliveryRepository> {
  private final Provider<DeliveryApi> apiInterfaceProvider;

  public DeliveryRepository_Factory(Provider<DeliveryApi> apiInterfaceProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public DeliveryRepository get() {
    return newInstance(apiInterfaceProvider.get());
  }

  public static DeliveryRepository_Factory create(Provider<DeliveryApi> apiInterfaceProvider) {
    return new DeliveryRepository_Factory(apiInterfaceProvider);
  }

  public static DeliveryRepository newInstance(DeliveryApi apiInterface) {
    return new DeliveryRepository(apiInterface);
  }
}
