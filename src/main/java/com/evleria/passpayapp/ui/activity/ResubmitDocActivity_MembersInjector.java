/*
 * Fills ResubmitDocActivity's mViewModelFactory from a Provider. create wraps the provider, and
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
public final class ResubmitDocActivity_MembersInjector implements MembersInjector<ResubmitDocActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ResubmitDocActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ResubmitDocActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ResubmitDocActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ResubmitDocActivity instance) {
    // get is called on every injection, so the provider decides whether instances are shared
    // between activities.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(ResubmitDocActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
