/*
 * Sets the cancel-reasons screen's ViewModelFactory field. create wraps a factory provider, and
 * injectMembers takes one factory from it per call and assigns it.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityCancelJobReasons_MembersInjector implements MembersInjector<ActivityCancelJobReasons> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ActivityCancelJobReasons_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ActivityCancelJobReasons> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ActivityCancelJobReasons_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ActivityCancelJobReasons instance) {
    // Calls get() on every injection, so whether screens share a factory depends on how the
    // provider is scoped.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ActivityCancelJobReasons instance,
      ViewModelFactory mViewModelFactory) {
    // A direct field write, which only works because the field is package-visible rather than
    // private.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
