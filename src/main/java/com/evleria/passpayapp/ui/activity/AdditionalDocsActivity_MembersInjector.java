/*
 * Sets the additional-docs screen's ViewModelFactory field. create wraps a factory provider, and
 * injectMembers takes one factory from it per call and assigns it.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalDocsActivity_MembersInjector implements MembersInjector<AdditionalDocsActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public AdditionalDocsActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AdditionalDocsActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new AdditionalDocsActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AdditionalDocsActivity instance) {
    // Calls get() on every injection, so whether screens share a factory depends on the provider's
    // scoping.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(AdditionalDocsActivity instance,
      ViewModelFactory mViewModelFactory) {
    // Needs the target field to be visible within this package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
