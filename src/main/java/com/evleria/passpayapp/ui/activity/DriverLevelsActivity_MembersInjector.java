/*
 * Dagger members injector that fills DriverLevelsActivity's mViewModelFactory field from a
 * Provider.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverLevelsActivity_MembersInjector implements MembersInjector<DriverLevelsActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public DriverLevelsActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<DriverLevelsActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new DriverLevelsActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DriverLevelsActivity instance) {
    // Calls the provider again on each injectMembers call, so the provider's binding decides
    // whether activities share one factory.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(DriverLevelsActivity instance,
      ViewModelFactory mViewModelFactory) {
    // Writes the package-private field directly, which only works because this class is in the
    // activity's package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
