/*
 * Fills the mViewModelFactory field of an AgentsLocationActivity with a factory taken from the
 * provider passed in at construction. The constructor and create build the same injector. Each
 * injectMembers call asks the provider for a value and passes it to the static setter, which
 * writes the field and can also be called directly.
 */
package com.evleria.passpayapp.ui.activity;

import com.evleria.passpayapp.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentsLocationActivity_MembersInjector implements
        MembersInjector<AgentsLocationActivity> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public AgentsLocationActivity_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AgentsLocationActivity> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new AgentsLocationActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AgentsLocationActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(AgentsLocationActivity instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
