/*
 * Sets SelectCompanyActivity's mViewModelFactory field from a provider. injectMembers asks the
 * provider for a value on every call and passes it to the static setter, which injection code can
 * also call without building an instance of this class.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SelectCompanyActivity's injected ViewModelFactory field from its provider.
 */
public final class SelectCompanyActivity_MembersInjector implements MembersInjector<SelectCompanyActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SelectCompanyActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SelectCompanyActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SelectCompanyActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectCompanyActivity instance) {
    // The provider is asked again on each injection, so whether two activities share one factory
    // is up to the provider.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(SelectCompanyActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
