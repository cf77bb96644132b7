package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DeliveryReceiptActivity's injected ViewModelFactory field from its provider.
 */
public final class DeliveryReceiptActivity_MembersInjector implements MembersInjector<DeliveryReceiptActivity> {
  /**
   * Only the provider is held; each injectMembers call asks it for a factory anew.
   */
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public DeliveryReceiptActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Static factory matching the constructor; both build the same injector.
   */
  public static MembersInjector<DeliveryReceiptActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new DeliveryReceiptActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeliveryReceiptActivity instance) {
    // A factory is taken from the provider on each injection, as the provider's scope decides.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance.
   */
  public static void injectMViewModelFactory(DeliveryReceiptActivity instance,
      ViewModelFactory mViewModelFactory) {
    // Direct field write; the field must stay non-private for this to compile.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
