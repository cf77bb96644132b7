/*
 * Copies a ViewModelFactory into DeliveryDetailsActivity's mViewModelFactory field. The provider
 * is kept at construction, either through the constructor or through create. injectMembers then
 * asks the provider for a factory and hands it to the static injectMViewModelFactory, which can
 * also be called directly with a factory already in hand.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DeliveryDetailsActivity's injected ViewModelFactory field from its provider.
 */
public final class DeliveryDetailsActivity_MembersInjector implements MembersInjector<DeliveryDetailsActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public DeliveryDetailsActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<DeliveryDetailsActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new DeliveryDetailsActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeliveryDetailsActivity instance) {
    // The provider is asked again on every injectMembers call, so each activity gets whatever the
    // provider returns at that moment.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(DeliveryDetailsActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
