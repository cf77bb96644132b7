/*
 * Assigns the injected ViewModelFactory field of InfoFragment. create wraps a Provider, and
 * injectMembers asks that provider for a factory on every call. It passes the factory to the
 * static injectMViewModelFactory, which writes the package-private field directly, so that field
 * cannot be made private.
 */
package com.evleria.passpayapp.ui.fragment;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public InfoFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<InfoFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new InfoFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(InfoFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
