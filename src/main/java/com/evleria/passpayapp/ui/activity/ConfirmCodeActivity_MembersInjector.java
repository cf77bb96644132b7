/*
 * Dagger members injector for ConfirmCodeActivity. Each injectMembers call takes one
 * ViewModelFactory from the held provider and writes it into the activity's package-visible field.
 * The static create method builds the injector; the static injectMViewModelFactory sets the field
 * directly when a component already has the factory.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ConfirmCodeActivity's injected ViewModelFactory field from its provider.
 */
public final class ConfirmCodeActivity_MembersInjector implements MembersInjector<ConfirmCodeActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ConfirmCodeActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ConfirmCodeActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ConfirmCodeActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmCodeActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ConfirmCodeActivity instance,
      ViewModelFactory mViewModelFactory) {
    // A plain field write, which works only because the activity's field is not private.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
