/*
 * Produces a DeliveryRepository from the DeliveryApi its provider yields, through
 * RetrofitModule.provideDeliveryRepository. The result is null-checked before it is handed out.
 * The factory holds no repository between calls.
 */
package com.evleria.passpayapp.di.module;

import com.evleria.passpayapp.repository.DeliveryRepository;
import com.evleria.passpayapp.repository.network.DeliveryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for RetrofitModule.provideDeliveryRepository; each get() asks the module again,
 * so sharing comes only from the scope the component puts around it.
 */
public final class RetrofitModule_ProvideDeliveryRepositoryFactory implements Factory<DeliveryRepository> {
  private final RetrofitModule module;

  private final Provider<DeliveryApi> apiInterfaceProvider;

  /**
   * Stores references only; the DeliveryApi provider is not called until the first get().
   */
  public RetrofitModule_ProvideDeliveryRepositoryFactory(
      RetrofitModule module, Provider<DeliveryApi> apiInterfaceProvider) {
    this.module = module;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  @Override
  public DeliveryRepository get() {
    // One DeliveryApi is requested per call, so an unscoped API binding gives each repository its
    // own API object.
    return provideDeliveryRepository(module, apiInterfaceProvider.get());
  }

  public static RetrofitModule_ProvideDeliveryRepositoryFactory create(
      RetrofitModule module, Provider<DeliveryApi> apiInterfaceProvider) {
    return new RetrofitModule_ProvideDeliveryRepositoryFactory(module, apiInterfaceProvider);
  }

  /**
   * Static form taking an already built DeliveryApi; throws NullPointerException on a null return
   * from the module.
   */
  public static DeliveryRepository provideDeliveryRepository(
      RetrofitModule instance, DeliveryApi apiInterface) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeliveryRepository(apiInterface));
  }
}
