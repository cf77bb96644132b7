/*
 * Writes the ViewModelFactory from its provider into PassAppHistoryActivity's injected field.
 * injectMembers fetches one factory per call and hands it to the static injectMViewModelFactory,
 * which only assigns the field.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets PassAppHistoryActivity's injected ViewModelFactory field from its provider.
 */
public final class PassAppHistoryActivity_MembersInjector implements MembersInjector<PassAppHistoryActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public PassAppHistoryActivity_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PassAppHistoryActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new PassAppHistoryActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PassAppHistoryActivity instance) {
    // The provider is asked on every injection, so each activity instance gets whatever factory
    // the provider returns at that time.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(PassAppHistoryActivity instance,
      ViewModelFactory mViewModelFactory) {
    // The field is package-private, which lets this class, in the same package, assign it
    // directly.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
