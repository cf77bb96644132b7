/*
 * Fills PassAppFunctionsActivity's injected mViewModelFactory from a Provider. create wraps the
 * provider, and injectMembers asks it for one factory per call and hands it to the static helper,
 * which writes the field.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassAppFunctionsActivity_MembersInjector implements MembersInjector<PassAppFunctionsActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public PassAppFunctionsActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PassAppFunctionsActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new PassAppFunctionsActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PassAppFunctionsActivity instance) {
    // Each injection calls get(), so whether activities share a factory depends on the provider.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(PassAppFunctionsActivity instance,
      ViewModelFactory mViewModelFactory) {
    // A plain field write; it must run before the activity's getViewModel uses the factory.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
