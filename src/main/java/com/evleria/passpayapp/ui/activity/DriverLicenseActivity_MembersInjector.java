/*
 * Dagger members injector that fills DriverLicenseActivity's mViewModelFactory field from a
 * Provider.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverLicenseActivity_MembersInjector implements MembersInjector<DriverLicenseActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public DriverLicenseActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<DriverLicenseActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new DriverLicenseActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DriverLicenseActivity instance) {
    // Calls the provider again on each injectMembers call, so the provider's binding decides
    // whether activities share one factory.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(DriverLicenseActivity instance,
      ViewModelFactory mViewModelFactory) {
    // Assigns the field directly, so the field must stay visible to this package for injection to
    // compile.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
