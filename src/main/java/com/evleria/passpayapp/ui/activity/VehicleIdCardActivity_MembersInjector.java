/*
 * Fills the view-model factory field of a VehicleIdCardActivity: injectMembers takes a value from
 * the stored provider and hands it to the static setter, which writes the field directly. That
 * direct write needs the field to be visible from this package.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VehicleIdCardActivity_MembersInjector implements MembersInjector<VehicleIdCardActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public VehicleIdCardActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<VehicleIdCardActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new VehicleIdCardActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VehicleIdCardActivity instance) {
    // get() is called on every injection, so whether activities share one factory depends on how
    // the provider is scoped.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(VehicleIdCardActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
