/*
 * Sets SOSActivity's ViewModelFactory field from a Provider, getting a value from it on each
 * injectMembers call.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * GENERATED FILE.
 */

public final class SOSActivity_MembersInjector implements MembersInjector<SOSActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SOSActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SOSActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SOSActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SOSActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  /**
   * Static so it can be called without an injector instance. It writes the package-private field
   * directly, which works only because both classes are in the same package.
   */
  public static void injectMViewModelFactory(SOSActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
