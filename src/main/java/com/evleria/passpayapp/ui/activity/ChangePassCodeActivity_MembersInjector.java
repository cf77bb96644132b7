/*
 * Fills the activity's mViewModelFactory field from a Provider. create builds the injector;
 * injectMembers calls the provider's get on each injection and passes the result to the static
 * helper, which writes the field.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePassCodeActivity_MembersInjector implements MembersInjector<ChangePassCodeActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ChangePassCodeActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ChangePassCodeActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ChangePassCodeActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ChangePassCodeActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, which works because it is package-private and this class is in the
   * same package.
   */
  public static void injectMViewModelFactory(ChangePassCodeActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
