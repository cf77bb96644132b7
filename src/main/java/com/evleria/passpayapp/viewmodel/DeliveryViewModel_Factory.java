/*
 * Creates DeliveryViewModel instances for Dagger. get() takes a DeliveryRepository from the held
 * Provider and passes it to newInstance, so each get() builds a new ViewModel. create() only wraps
 * the provider.
 */
package com.evleria.passpayapp.viewmodel;

import com.evleria.passpayapp.repository.DeliveryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryViewModel_Factory implements Factory<DeliveryViewModel> {
  private final Provider<DeliveryRepository> deliveryRepositoryProvider;

  public DeliveryViewModel_Factory(Provider<DeliveryRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public DeliveryViewModel get() {
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static DeliveryViewModel_Factory create(
      Provider<DeliveryRepository> deliveryRepositoryProvider) {
    return new DeliveryViewModel_Factory(deliveryRepositoryProvider);
  }

  /**
   * Builds the ViewModel straight from a repository already in hand, with no Provider.
   */
  public static DeliveryViewModel newInstance(DeliveryRepository deliveryRepository) {
    return new DeliveryViewModel(deliveryRepository);
  }
}
