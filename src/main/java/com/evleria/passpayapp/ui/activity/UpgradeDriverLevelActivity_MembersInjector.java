/*
 * Dagger members injector that sets the activity's ViewModelFactory field from a provider when the
 * activity is injected.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeDriverLevelActivity_MembersInjector implements MembersInjector<UpgradeDriverLevelActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public UpgradeDriverLevelActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<UpgradeDriverLevelActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new UpgradeDriverLevelActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpgradeDriverLevelActivity instance) {
    // Fetches a factory from the provider on each injection.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(UpgradeDriverLevelActivity instance,
      ViewModelFactory mViewModelFactory) {
    // Assigns the field directly, which needs it visible in this package, so it can't be private.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
