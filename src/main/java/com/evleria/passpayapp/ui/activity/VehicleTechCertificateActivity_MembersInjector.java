/*
 * Fills the view-model factory field of a VehicleTechCertificateActivity: injectMembers takes a
 * value from the stored provider and hands it to the static setter, which assigns the field
 * directly. That direct assignment needs the field to be visible from this package.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleTechCertificateActivity_MembersInjector implements MembersInjector<VehicleTechCertificateActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public VehicleTechCertificateActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<VehicleTechCertificateActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new VehicleTechCertificateActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VehicleTechCertificateActivity instance) {
    // get() runs on each injection, so sharing of the factory across activities follows the
    // provider's scope.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(VehicleTechCertificateActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
