/*
 * Fills the mViewModelFactory field of a BusinessLicenseActivity with a factory taken from the
 * provider passed in at construction. The constructor and create build the same injector. Each
 * injectMembers call asks the provider for a value and passes it to the static setter, which
 * writes the field and can also be called directly.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusinessLicenseActivity_MembersInjector implements
        MembersInjector<BusinessLicenseActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public BusinessLicenseActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<BusinessLicenseActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new BusinessLicenseActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BusinessLicenseActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(BusinessLicenseActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
