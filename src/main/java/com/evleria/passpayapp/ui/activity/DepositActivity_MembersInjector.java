/*
 * injectMembers pulls one ViewModelFactory from the provider on each call and hands it to the
 * static setter, which assigns the activity's field directly, so that field cannot be private.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DepositActivity's injected ViewModelFactory field from its provider.
 */
public final class DepositActivity_MembersInjector implements MembersInjector<DepositActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public DepositActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<DepositActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new DepositActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DepositActivity instance) {
    // Each injection asks the provider again; whether that yields a shared or a new factory
    // depends on how the binding is scoped.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(DepositActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
