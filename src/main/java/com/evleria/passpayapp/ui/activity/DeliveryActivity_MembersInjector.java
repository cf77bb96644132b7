/*
 * injectMembers asks the provider for a factory on every call and passes it to the static setter,
 * which writes straight into the activity's field. create only wraps the constructor.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DeliveryActivity's injected ViewModelFactory field from its provider.
 */
public final class DeliveryActivity_MembersInjector implements MembersInjector<DeliveryActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public DeliveryActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<DeliveryActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new DeliveryActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeliveryActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * This is static so a factory can be assigned without going through a provider, and it needs the
   * field to be non-private and in this package.
   */
  public static void injectMViewModelFactory(DeliveryActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
