/*
 * Dagger members injector that fills ForceUpdateActivity's mViewModelFactory field from a
 * Provider.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceUpdateActivity_MembersInjector implements MembersInjector<ForceUpdateActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ForceUpdateActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ForceUpdateActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ForceUpdateActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ForceUpdateActivity instance) {
    // Calls the provider again on each injectMembers call, so the provider's binding decides
    // whether activities share one factory.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ForceUpdateActivity instance,
      ViewModelFactory mViewModelFactory) {
    // Assigns the package-private field directly, which works only because this class is in the
    // activity's package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
