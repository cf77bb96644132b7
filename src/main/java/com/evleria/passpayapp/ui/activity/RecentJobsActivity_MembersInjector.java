/*
 * Fills RecentJobsActivity's mViewModelFactory from a Provider. create wraps the provider, and
 * each injectMembers call takes a factory from it and writes the field through the static
 * injectMViewModelFactory. That static method can also be called directly with a ready factory.
 * Because it writes the field directly, the field must not be private.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentJobsActivity_MembersInjector implements MembersInjector<RecentJobsActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public RecentJobsActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<RecentJobsActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new RecentJobsActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecentJobsActivity instance) {
    // get is called on every injection, so the provider decides whether instances are shared
    // between activities.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(RecentJobsActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
