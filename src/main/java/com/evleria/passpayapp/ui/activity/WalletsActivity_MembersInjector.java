/*
 * Dagger members injector that sets the package-private mViewModelFactory field of
 * WalletsActivity. It holds a Provider rather than a factory, and it asks that Provider again on
 * each injectMembers call; whether this yields a shared or a fresh factory depends on the
 * binding's scope. The static injectMViewModelFactory lets callers assign an instance they already
 * have.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletsActivity_MembersInjector implements MembersInjector<WalletsActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public WalletsActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<WalletsActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new WalletsActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WalletsActivity instance) {
    // The factory is fetched at injection time, not when this injector is built.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(WalletsActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
