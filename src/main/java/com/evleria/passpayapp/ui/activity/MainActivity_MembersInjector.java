/*
 * Sets MainActivity's mViewModelFactory from a Provider. create wraps the provider, and each
 * injectMembers call takes one factory from it and writes it into the field through the static
 * helper.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public MainActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new MainActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(MainActivity instance,
      ViewModelFactory mViewModelFactory) {
    // A direct field write, so the field must not be private and must be reachable from this
    // package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
