/*
 * Fills the mViewModelFactory field of a TransferActivity under Dagger's MembersInjector contract.
 * The provider is kept from construction and asked on every injectMembers call, so each injection
 * receives whatever factory the provider returns at that moment. The static
 * injectMViewModelFactory lets a caller assign a factory it already holds.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferActivity_MembersInjector implements MembersInjector<TransferActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public TransferActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<TransferActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new TransferActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TransferActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(TransferActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
