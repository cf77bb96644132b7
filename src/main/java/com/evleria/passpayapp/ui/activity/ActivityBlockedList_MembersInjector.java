/*
 * Dagger members injector that sets ActivityBlockedList's mViewModelFactory field from a Provider.
 * Each injectMembers call takes one factory from the provider and hands it to the static
 * injectMViewModelFactory.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityBlockedList_MembersInjector implements MembersInjector<ActivityBlockedList> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ActivityBlockedList_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ActivityBlockedList> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ActivityBlockedList_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivityBlockedList instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ActivityBlockedList instance,
      ViewModelFactory mViewModelFactory) {
    // Writes the field directly, which works only because mViewModelFactory is package-private and
    // this class shares its package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
